/*
 * Implements the ButterKnife binding for SigninActivity. The constructor looks up each bound view
 * in the given root and assigns it to the activity's field, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.bralazo.requires.fragment.information.signin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  public SigninActivity_ViewBinding(SigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigninActivity_ViewBinding(SigninActivity target, View source) {
    this.target = target;

    // tv_title comes from com.od.R, matching the @BindView on tvTitle. The other ids use
    // com.bralazo.requires.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // an id is missing from the layout or its view has another type. For that reason img_singin
    // must be a Button.
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.layoutJb = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.layout_jb, "field 'layoutJb'", LinearLayout.class);
    target.recySingin = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.recy_singin, "field 'recySingin'", RecyclerView.class);
    target.tvContinuityNum = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_continuityNum, "field 'tvContinuityNum'", TextView.class);
    target.tvTodayGold = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_todayGold, "field 'tvTodayGold'", TextView.class);
    target.imgSingin = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_singin, "field 'imgSingin'", Button.class);
    target.tvGoldCount = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_goldCount, "field 'tvGoldCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first lets the activity be collected even if a caller keeps this
    // binder.
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.layoutJb = null;
    target.recySingin = null;
    target.tvContinuityNum = null;
    target.tvTodayGold = null;
    target.imgSingin = null;
    target.tvGoldCount = null;
  }
}
