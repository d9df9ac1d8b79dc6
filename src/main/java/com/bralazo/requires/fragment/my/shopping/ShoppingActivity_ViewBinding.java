/*
 * Binds ShoppingActivity's view fields by id. It also wires four clickable views (back area, right
 * title text, select-all checkbox and bottom button) to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. Those four views are also kept in
 * this binder's own View fields, so unbind can remove their listeners. unbind nulls the activity's
 * fields and detaches the listeners, and may run only once. The one-argument constructor searches
 * the window's decor view, so the content view must be set first.
 */
package com.bralazo.requires.fragment.my.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.od.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
    private ShoppingActivity target;

    /**
     * Clickable views kept only so unbind can clear their listeners.
     */
    private View view7f090384;
    private View view7f09069c;
    private View view7f09039d;
    private View view7f0905f9;

    public ShoppingActivity_ViewBinding(ShoppingActivity target) {
        // Searches the whole window content through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
        this.target = target;

        View view;
        // Ids come from both com.od.R and com.bralazo.requires.R. Each lookup throws if a view is
        // missing or has a different type.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        target.mTvLeftText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
        // findRequiredView and castView split the lookup from the type check, so the same view can
        // serve both the field and the click listener.
        view = Utils.findRequiredView(source, com.bralazo.requires.R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
        target.mLlBack = Utils.castView(view, com.bralazo.requires.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        view7f090384 = view;
        // Every one of these listeners calls the same onViewClicked, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, com.bralazo.requires.R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
        target.mTvRightText = Utils.castView(view, com.bralazo.requires.R.id.tv_right_text, "field 'mTvRightText'", AppCompatTextView.class);
        view7f09069c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.bralazo.requires.R.id.mCheckBox, "field 'mMCheckBox' and method 'onViewClicked'");
        target.mMCheckBox = Utils.castView(view, com.bralazo.requires.R.id.mCheckBox, "field 'mMCheckBox'", CheckBox.class);
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutNum = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.layout_num, "field 'mLayoutNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.bralazo.requires.R.id.tv_immediate_payment, "field 'mTvImmediatePayment' and method 'onViewClicked'");
        target.mTvImmediatePayment = Utils.castView(view, com.bralazo.requires.R.id.tv_immediate_payment, "field 'mTvImmediatePayment'", AppCompatTextView.class);
        view7f0905f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBadge = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_badge, "field 'mTvBadge'", AppCompatTextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_total, "field 'tv_total'", AppCompatTextView.class);
        // Fields are assigned in this order, so a missing id throws before any later field is set.
        target.mRvShopping = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.rv_shopping, "field 'mRvShopping'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShoppingActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvLeftText = null;
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mMCheckBox = null;
        target.mLayoutNum = null;
        target.mTvImmediatePayment = null;
        target.mTvBadge = null;
        target.tv_total = null;
        target.mRvShopping = null;

        // Removing the listeners drops their reference to the activity, which each anonymous
        // listener holds through the final target parameter.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f09069c.setOnClickListener(null);
        view7f09069c = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f0905f9.setOnClickListener(null);
        view7f0905f9 = null;
    }
}
