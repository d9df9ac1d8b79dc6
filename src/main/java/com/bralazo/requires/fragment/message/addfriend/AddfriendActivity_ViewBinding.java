/*
 * Connects AddfriendActivity's view fields to the views of its layout and releases them again. The
 * constructor looks up each required id in the source view and stores it in the matching field,
 * failing if a view is missing or of the wrong type. unbind clears the same fields and can run
 * only once.
 */
package com.bralazo.requires.fragment.message.addfriend;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class AddfriendActivity_ViewBinding implements Unbinder {
  private AddfriendActivity target;

  public AddfriendActivity_ViewBinding(AddfriendActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddfriendActivity_ViewBinding(AddfriendActivity target, View source) {
    this.target = target;

    target.mTvRen = Utils.findRequiredViewAsType(source, R.id.tv_ren, "field 'mTvRen'", TextView.class);
    target.mViewRen = Utils.findRequiredView(source, R.id.view_ren, "field 'mViewRen'");
    target.mRelativeRen = Utils.findRequiredViewAsType(source, R.id.relative_ren, "field 'mRelativeRen'", RelativeLayout.class);
    target.mTvQun = Utils.findRequiredViewAsType(source, R.id.tv_qun, "field 'mTvQun'", TextView.class);
    target.mViewQun = Utils.findRequiredView(source, R.id.view_qun, "field 'mViewQun'");
    target.mRelativeQun = Utils.findRequiredViewAsType(source, R.id.relative_qun, "field 'mRelativeQun'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The back button id comes from the com.od resource class rather than the app's own R.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.od.R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AddfriendActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRen = null;
    target.mViewRen = null;
    target.mRelativeRen = null;
    target.mTvQun = null;
    target.mViewQun = null;
    target.mRelativeQun = null;
    target.mRv = null;
    target.mIvBack = null;
    target.mEtSearch = null;
  }
}
