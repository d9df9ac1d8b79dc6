/*
 * Runs the profile tab. On load and on pull-to-refresh it asks MyModel for the user record, and
 * MyModel returns it through the MyView onSuccess callback. That callback fills in the name,
 * number and avatar and stores the identity in SpUtil and two static fields. Taps on the bound
 * tiles are sent by view id to IntentHelp or a toast. Editing the signature is a round trip: the
 * tag goes to CompileActivity, comes back in onActivityResult and is sent to the server through
 * model.toTag.
 */
package com.bralazo.requires.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.my.compile.CompileActivity;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyFragment extends BaseFragment<MyModel> implements MyView {
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.layout_autonym)
    RelativeLayout layoutAutonym;
    @BindView(R.id.layout_member)
    RelativeLayout layoutMember;
    @BindView(R.id.layout_wallet)
    RelativeLayout layoutWallet;
    @BindView(R.id.layout_orderform)
    RelativeLayout layoutOrderform;
    @BindView(R.id.layout_task)
    RelativeLayout layoutTask;
    @BindView(R.id.layout_set)
    RelativeLayout layoutSet;
    @BindView(R.id.layout_help)
    RelativeLayout layoutHelp;
    @BindView(R.id.layout_intelligent)
    RelativeLayout layoutIntelligent;
    @BindView(R.id.layout_collect)
    RelativeLayout layoutCollect;
    @BindView(R.id.img_compile)
    ImageView imgCompile;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_bxId)
    TextView tvBxId;
    private String bxId, nickName;
    /**
     * tag holds the signature: onSuccess sets it from the user record, onActivityResult replaces
     * it with an edit, and it is passed to CompileActivity. It is null until the first response or
     * edit arrives.
     */
    private String birthday, sex, tag;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.layout_bay)
    RelativeLayout layoutBay;
    @BindView(R.id.reayout_shopping)
    RelativeLayout reayoutShopping;
    private ArrayList resultlist;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Each call starts a new user-record request, and onRefresh reuses it, so a refresh fetches
     * the whole profile again.
     */
    @Override
    protected void initData() {
        model.toUserid();

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator closes right after the request starts, not when onSuccess
                // runs, so it does not reflect how long the fetch takes.
                refreshlayout.finishRefresh(true);
            }

        });
    }

    @Override
    protected MyModel initModel() {
        return new MyModel();
    }


    @Override
    public void onSuccess(UserInfoBean data) {
        // An absent or empty list leaves the previous texts, fields and stored values unchanged.
        if (data.getResultlist() == null || data.getResultlist().isEmpty()) {
            return;
        }
        // Only element 0 is read below; appending an empty string turns the id into text for
        // tvBxId.
        bxId = data.getResultlist().get(0).getBxId() + "";//必选号
        nickName = data.getResultlist().get(0).getNickName();
        birthday = data.getResultlist().get(0).getBirthday();//生日时间
        sex = data.getResultlist().get(0).getSex();//性别
        tag = data.getResultlist().get(0).getTag();//个性签名
        // uid, nickname and account are written to SpUtil on every response, replacing the values
        // from the previous fetch.
        SpUtil.put("uid", data.getResultlist().get(0).getUid());
        SpUtil.put("nickname", data.getResultlist().get(0).getNickName());
        SpUtil.put("account", data.getResultlist().get(0).getAccount());
        // A null avatar is not stored, so the last saved avatar stays in SpUtil, but the image
        // load below still receives the null value.
        if (data.getResultlist().get(0).getAvatar() != null) {
            SpUtil.put("avatar", data.getResultlist().get(0).getAvatar());
        }

        LogUtil.infoMsg("Constants.UID:::" + data.getResultlist().get(0).getUid());
        // The same uid is copied into two static fields, so code that reads BaseConstant.uid or
        // BaseApp.MyUid sees it only after this callback has run once.
        BaseConstant.uid = data.getResultlist().get(0).getUid();
        BaseApp.MyUid = data.getResultlist().get(0).getUid();

        GlideUtil.loadCircleImage(context,
                data.getResultlist().get(0).getAvatar(), imgHead);
        tvBxId.setText("必选号：" + bxId);
        tvNickName.setText(data.getResultlist().get(0).getNickName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 6 and an Intent must come back. For example, requestCode 6 with
        // resultCode 0 is ignored, leaving tag unchanged and sending nothing.
        if (requestCode == 6 && resultCode == 6 && data != null) {
            tag = data.getStringExtra("tag");
            model.toTag(tag);
        }
    }

    @OnClick({R.id.img_qr_code, R.id.img_head, R.id.layout_autonym, R.id.layout_bay, R.id.layout_member, R.id.layout_wallet, R.id.layout_orderform,
            R.id.layout_task, R.id.layout_set, R.id.layout_help, R.id.layout_intelligent, R.id.layout_collect, R.id.img_compile,
            R.id.reayout_shopping
    })
    public void onViewClicked(View v) {
        // Dispatches on the clicked view's id; an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.img_qr_code:
                IntentHelp.toQRcode(getContext());
                break;
            case R.id.img_head:
                IntentHelp.toHead(getContext());
                break;
            case R.id.layout_autonym:
                IntentHelp.toAutony(getContext());
                break;
            case R.id.layout_member:
                IntentHelp.toMember(getContext());
                break;
            case R.id.layout_wallet:
                IntentHelp.toWallet(getContext());
                break;
            case R.id.layout_orderform:
                IntentHelp.toOrderform(getContext());
                break;
            case R.id.layout_task:
                IntentHelp.toTask(getContext());
                break;
            case R.id.layout_set:
                IntentHelp.toSet(getContext());
                break;
            case R.id.layout_help:
                IntentHelp.toHelp(getContext());

                break;
            case R.id.layout_intelligent:
                IntentHelp.toIntelligent(getContext());
                break;
            case R.id.layout_collect:
                IntentHelp.toCollect(getContext());
                break;
            case R.id.img_compile:
                // CompileActivity edits the "tag" it is given and answers with result code 6;
                // onActivityResult saves the edit.
                startActivityForResult(new Intent(getContext(), CompileActivity.class).putExtra("tag", tag), 6);
                break;
            // This tile shows a toast and opens no screen.
            case R.id.layout_bay:
                ToastUtil.show("功能开发中");
                break;
            case R.id.reayout_shopping:
                IntentHelp.toShopping(getContext());

                break;
        }

    }
}
