/*
 * Binds SetGroupActivity's title, back area and right-hand text by id, and nulls them in unbind.
 * tv_title comes from the imported com.od.R, while relat_layout and tv_right use the fully
 * qualified app R.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class SetGroupActivity_ViewBinding implements Unbinder {
  private SetGroupActivity target;

  public SetGroupActivity_ViewBinding(SetGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetGroupActivity_ViewBinding(SetGroupActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SetGroupActivity target = this.target;
    // The first unbind sets target to null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tvRight = null;
  }
}
