/*
 * Connects MyFragment to its inflated layout. Each required view is found under the given root and
 * cast to its field's type, and each clickable view gets a debouncing listener that forwards to
 * onViewClicked. The clickable views are also kept so unbind can detach their listeners and null
 * every field, after which the fragment holds no views from this layout. The fragment must pass
 * its root view, because no constructor here looks it up.
 */
package com.bralazo.requires.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private MyFragment target;

    /**
     * Each clickable view is kept apart from the fragment's field so its listener can still be
     * removed after the fragment's fields are nulled.
     */
    private View imgQrCodeView;
    private View imgHeadView;
    private View layoutAutonymView;
    private View layoutMemberView;
    private View layoutWalletView;
    private View layoutOrderformView;
    private View layoutTaskView;
    private View layoutSetView;
    private View layoutHelpView;
    private View layoutIntelligentView;
    private View layoutCollectView;
    private View imgCompileView;
    private View layoutBayView;
    private View reayoutShoppingView;

    /**
     * If a view is missing from source or is the wrong type, the Utils lookups throw with the
     * quoted field description. A layout that drops an id therefore fails when binding, not at a
     * later click.
     */
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are first looked up as a plain View, so the same object can be cast into
        // the field, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode' and method 'onViewClicked'");
        // castView checks the widget class and fails with the field description if the layout uses
        // a different one.
        target.imgQrCode = Utils.castView(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        imgQrCodeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap does not open two screens. The anonymous class captures
        // target, so the view keeps the fragment reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        imgHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // imgVip has no click handler, so it is looked up and cast in one step and no View is kept
        // for it.
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_autonym, "field 'layoutAutonym' and method 'onViewClicked'");
        target.layoutAutonym = Utils.castView(view, R.id.layout_autonym, "field 'layoutAutonym'", RelativeLayout.class);
        layoutAutonymView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_member, "field 'layoutMember' and method 'onViewClicked'");
        target.layoutMember = Utils.castView(view, R.id.layout_member, "field 'layoutMember'", RelativeLayout.class);
        layoutMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wallet, "field 'layoutWallet' and method 'onViewClicked'");
        target.layoutWallet = Utils.castView(view, R.id.layout_wallet, "field 'layoutWallet'", RelativeLayout.class);
        layoutWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_orderform, "field 'layoutOrderform' and method 'onViewClicked'");
        target.layoutOrderform = Utils.castView(view, R.id.layout_orderform, "field 'layoutOrderform'", RelativeLayout.class);
        layoutOrderformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_task, "field 'layoutTask' and method 'onViewClicked'");
        target.layoutTask = Utils.castView(view, R.id.layout_task, "field 'layoutTask'", RelativeLayout.class);
        layoutTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_set, "field 'layoutSet' and method 'onViewClicked'");
        target.layoutSet = Utils.castView(view, R.id.layout_set, "field 'layoutSet'", RelativeLayout.class);
        layoutSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_help, "field 'layoutHelp' and method 'onViewClicked'");
        target.layoutHelp = Utils.castView(view, R.id.layout_help, "field 'layoutHelp'", RelativeLayout.class);
        layoutHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_intelligent, "field 'layoutIntelligent' and method 'onViewClicked'");
        target.layoutIntelligent = Utils.castView(view, R.id.layout_intelligent, "field 'layoutIntelligent'", RelativeLayout.class);
        layoutIntelligentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
        target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", RelativeLayout.class);
        layoutCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_compile, "field 'imgCompile' and method 'onViewClicked'");
        target.imgCompile = Utils.castView(view, R.id.img_compile, "field 'imgCompile'", ImageView.class);
        imgCompileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two texts and the refresh layout are only bound here; the fragment attaches the
        // refresh listener itself.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvBxId = Utils.findRequiredViewAsType(source, R.id.tv_bxId, "field 'tvBxId'", TextView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        // layoutBay and reayoutShopping are wired the same way as the earlier tiles; their
        // position does not matter because each lookup stands alone.
        view = Utils.findRequiredView(source, R.id.layout_bay, "field 'layoutBay' and method 'onViewClicked'");
        target.layoutBay = Utils.castView(view, R.id.layout_bay, "field 'layoutBay'", RelativeLayout.class);
        layoutBayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The description string uses the field name as declared, so lookup errors name
        // reayoutShopping exactly.
        view = Utils.findRequiredView(source, R.id.reayout_shopping, "field 'reayoutShopping' and method 'onViewClicked'");
        target.reayoutShopping = Utils.castView(view, R.id.reayout_shopping, "field 'reayoutShopping'", RelativeLayout.class);
        reayoutShoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Undoes everything the constructor set up and may run only once per binding.
     */
    @Override
    public void unbind() {
        // The local copy lets the instance field be nulled while the fragment's fields are still
        // cleared through it.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the binding counts as used up before any
        // field is touched.
        this.target = null;

        // After this the fragment no longer references this layout's views, and using one of these
        // fields gives a NullPointerException.
        target.imgQrCode = null;
        target.imgHead = null;
        target.imgVip = null;
        target.layoutAutonym = null;
        target.layoutMember = null;
        target.layoutWallet = null;
        target.layoutOrderform = null;
        target.layoutTask = null;
        target.layoutSet = null;
        target.layoutHelp = null;
        target.layoutIntelligent = null;
        target.layoutCollect = null;
        target.imgCompile = null;
        target.tvNickName = null;
        target.tvBxId = null;
        target.smartrefresh = null;
        target.layoutBay = null;
        target.reayoutShopping = null;

        // Removing each listener cuts the link from the view back to the fragment. Every clickable
        // view stored by the constructor is handled here, so a new clickable binding needs a
        // matching pair of lines.
        imgQrCodeView.setOnClickListener(null);
        imgQrCodeView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        layoutAutonymView.setOnClickListener(null);
        layoutAutonymView = null;
        layoutMemberView.setOnClickListener(null);
        layoutMemberView = null;
        layoutWalletView.setOnClickListener(null);
        layoutWalletView = null;
        layoutOrderformView.setOnClickListener(null);
        layoutOrderformView = null;
        layoutTaskView.setOnClickListener(null);
        layoutTaskView = null;
        layoutSetView.setOnClickListener(null);
        layoutSetView = null;
        layoutHelpView.setOnClickListener(null);
        layoutHelpView = null;
        layoutIntelligentView.setOnClickListener(null);
        layoutIntelligentView = null;
        layoutCollectView.setOnClickListener(null);
        layoutCollectView = null;
        imgCompileView.setOnClickListener(null);
        imgCompileView = null;
        layoutBayView.setOnClickListener(null);
        layoutBayView = null;
        // After this line the binding holds no references and can be discarded.
        reayoutShoppingView.setOnClickListener(null);
        reayoutShoppingView = null;
    }
}
