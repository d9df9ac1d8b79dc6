/*
 * Connects the activity's three view fields to views found by id, and nulls them again on unbind.
 */
package com.bralazo.requires.fragment.my.wallet.money;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(MoneyActivity target, View source) {
    this.target = target;

    // The title id comes from com.od.R, while the other two come from the app's own R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tvPhone = null;
  }
}
