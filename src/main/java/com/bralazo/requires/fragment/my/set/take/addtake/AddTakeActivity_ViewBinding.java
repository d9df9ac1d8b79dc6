/*
 * Binds each view field of AddTakeActivity to its view by id and clears the fields again on
 * unbind. The one-argument constructor searches the window's decor view, so it only finds views
 * after the content view has been set. Each field is non-null between construction and unbind.
 * unbind may run once per binder instance.
 */
package com.bralazo.requires.fragment.my.set.take.addtake;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.widget.ClearEditText;
import com.od.R;

public class AddTakeActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind. A null value means the bindings are already cleared.
     */
    private AddTakeActivity target;

    public AddTakeActivity_ViewBinding(AddTakeActivity target) {
        // Delegates with the decor view as the root, so the lookups cover the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public AddTakeActivity_ViewBinding(AddTakeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. Ids come from
        // both com.od.R and com.bralazo.requires.R and must match the activity's annotations.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        target.mTvLeftText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
        target.mLlBack = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        // mIvBack and mTvTitle use com.od.R ids. Every other field uses com.bralazo.requires.R, so
        // moving a view between layouts must keep the matching R class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_right_text, "field 'mTvRightText'", AppCompatTextView.class);
        target.mMSwitch = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.mSwitch, "field 'mMSwitch'", Switch.class);
        target.mButAddress = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.but_address, "field 'mButAddress'", Button.class);
        target.mEtName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_name, "field 'mEtName'", ClearEditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        target.mTvSelectProvince = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_select_province, "field 'mTvSelectProvince'", AppCompatTextView.class);
        target.mTvDetailedAddress = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_detailed_address, "field 'mTvDetailedAddress'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        AddTakeActivity target = this.target;
        // The first call sets target to null, so a second unbind on the same binder throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which makes a repeated call fail at the guard above
        // instead of nulling fields twice.
        this.target = null;

        // After these assignments the activity's view fields are all null. Any later access to
        // them from the activity throws NullPointerException.
        target.mIvBack = null;
        target.mTvLeftText = null;
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mMSwitch = null;
        target.mButAddress = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mTvSelectProvince = null;
        target.mTvDetailedAddress = null;
    }
}
