/*
 * Binds WalletActivity's view fields to views found by id and clears them again on unbind. The
 * constructor fills every field at once, and unbind nulls them and refuses to run a second time.
 */
package com.bralazo.requires.fragment.my.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // tv_title is resolved through the imported com.od.R, while every other id uses
    // com.bralazo.requires.R. findRequiredViewAsType throws if the view is missing or has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each typed lookup throws if its id is missing or the view is not of the requested class, so
    // a layout change that drops or retypes one of these views fails at bind time.
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvLoosechange = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_loosechange, "field 'tvLoosechange'", TextView.class);
    // This field and viewCandies are plain View, so no class is checked, but the lookup still
    // throws if the id is absent.
    target.viewLoosechange = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_loosechange, "field 'viewLoosechange'");
    target.relativeLoosechange = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_loosechange, "field 'relativeLoosechange'", RelativeLayout.class);
    target.tvCandies = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_candies, "field 'tvCandies'", TextView.class);
    target.viewCandies = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_candies, "field 'viewCandies'");
    target.relativeCandies = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_candies, "field 'relativeCandies'", RelativeLayout.class);
    target.layouts = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tvLoosechange = null;
    target.viewLoosechange = null;
    target.relativeLoosechange = null;
    target.tvCandies = null;
    target.viewCandies = null;
    target.relativeCandies = null;
    target.layouts = null;
    target.frame = null;
  }
}
