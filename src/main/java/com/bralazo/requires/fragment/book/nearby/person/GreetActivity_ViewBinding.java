/*
 * ButterKnife Unbinder for GreetActivity: the constructor fills tvTitle, relatLayout and imgRight
 * from a source view, throwing if an id is missing or has the wrong type, and unbind sets all
 * three fields back to null.
 */
package com.bralazo.requires.fragment.book.nearby.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class GreetActivity_ViewBinding implements Unbinder {
  private GreetActivity target;

  public GreetActivity_ViewBinding(GreetActivity target) {
    // Defaults the source to the window's decor view, which holds the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GreetActivity_ViewBinding(GreetActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    GreetActivity target = this.target;
    // Guards against unbinding twice; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.imgRight = null;
  }
}
