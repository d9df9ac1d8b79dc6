/*
 * Wires HeadActivity's four view fields from a root view and routes clicks on the return and
 * select views to onViewClicked. unbind reverses both the field assignments and the listener
 * registrations. The one-argument constructor uses the window's decor view as the root.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.bralazo.requires.widget.CircleBorderImageView;

public class HeadActivity_ViewBinding implements Unbinder {
    private HeadActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's own fields have been
     * nulled.
     */
    private View imgReturnView;
    private View ivSelectdView;

    public HeadActivity_ViewBinding(HeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeadActivity_ViewBinding(final HeadActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_return, "field 'mImgReturn' and method 'onViewClicked'");
        target.mImgReturn = Utils.castView(view, R.id.img_return, "field 'mImgReturn'", ImageView.class);
        imgReturnView = view;
        // DebouncingOnClickListener suppresses a repeated tap that arrives before the previous one
        // has been processed, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title view is looked up with the com.od.R id, matching the annotation on the field
        // in HeadActivity.
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.od.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_selectd, "field 'mIvSelectd' and method 'onViewClicked'");
        target.mIvSelectd = Utils.castView(view, R.id.iv_selectd, "field 'mIvSelectd'", ImageView.class);
        ivSelectdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleBorderImageView.class);
    }

    @Override
    public void unbind() {
        HeadActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgReturn = null;
        target.mTvTitle = null;
        target.mIvSelectd = null;
        target.mIvAvatar = null;

        imgReturnView.setOnClickListener(null);
        imgReturnView = null;
        ivSelectdView.setOnClickListener(null);
        ivSelectdView = null;
    }
}
