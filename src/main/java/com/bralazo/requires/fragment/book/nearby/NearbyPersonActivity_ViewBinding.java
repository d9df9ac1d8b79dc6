/*
 * Implements ButterKnife's Unbinder for NearbyPersonActivity: the constructor looks up the title
 * TextView and the relat_layout RelativeLayout and stores them in the activity's fields, and
 * unbind clears them again.
 */
package com.bralazo.requires.fragment.book.nearby;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class NearbyPersonActivity_ViewBinding implements Unbinder {
  private NearbyPersonActivity target;

  public NearbyPersonActivity_ViewBinding(NearbyPersonActivity target) {
    // With no view given, lookups search the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyPersonActivity_ViewBinding(NearbyPersonActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NearbyPersonActivity target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
  }
}
