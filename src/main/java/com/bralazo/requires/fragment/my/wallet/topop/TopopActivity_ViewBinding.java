/*
 * Connects the activity's title and back-area fields to views found by id, and nulls them again on
 * unbind.
 */
package com.bralazo.requires.fragment.my.wallet.topop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class TopopActivity_ViewBinding implements Unbinder {
  private TopopActivity target;

  public TopopActivity_ViewBinding(TopopActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopopActivity_ViewBinding(TopopActivity target, View source) {
    this.target = target;

    // The title id comes from com.od.R, while relat_layout comes from the app's own R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
  }
}
