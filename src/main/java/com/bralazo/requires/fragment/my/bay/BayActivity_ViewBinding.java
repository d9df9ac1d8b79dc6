/*
 * Fills the three view fields of BayActivity from a view tree and nulls them again on unbind.
 * tv_title is resolved through com.od.R and the other two through the app's own R; a lookup fails
 * if an id is absent or its view has another type.
 */
package com.bralazo.requires.fragment.my.bay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class BayActivity_ViewBinding implements Unbinder {
  private BayActivity target;

  public BayActivity_ViewBinding(BayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BayActivity_ViewBinding(BayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.butBayy = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.but_bayy, "field 'butBayy'", Button.class);
  }

  @Override
  public void unbind() {
    BayActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.butBayy = null;
  }
}
