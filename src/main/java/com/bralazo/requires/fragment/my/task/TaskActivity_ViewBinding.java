/*
 * Fills TaskActivity's annotated view fields from a layout and clears them again. The one-argument
 * constructor searches from the window's decor view, so the activity's content must already be
 * set, or the required lookups throw. unbind nulls every bound field and works only once.
 */
package com.bralazo.requires.fragment.my.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Delegates with the decor view as root, so lookups cover the whole window.
   */
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field gets the view with its id under source. The AsType variant also casts to the given
   * class and fails with a message naming the field if the view has another type.
   */
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    // tv_title comes from com.od.R while the rest use com.bralazo.requires.R. Every id must be
    // present in the layout, or findRequiredView throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvLiveness = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_liveness, "field 'tvLiveness'", TextView.class);
    // Indicator views are bound as plain View, so no type cast is checked for them.
    target.viewLiveness = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_liveness, "field 'viewLiveness'");
    target.relativeLiveness = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_liveness, "field 'relativeLiveness'", RelativeLayout.class);
    target.tvContribution = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_contribution, "field 'tvContribution'", TextView.class);
    target.viewContribution = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_contribution, "field 'viewContribution'");
    target.relativeContribution = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_contribution, "field 'relativeContribution'", RelativeLayout.class);
    target.tvTask = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_task, "field 'tvTask'", TextView.class);
    target.viewTask = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_task, "field 'viewTask'");
    target.relativeTask = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_task, "field 'relativeTask'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target and then clearing the field makes a second unbind throw instead of silently
    // running again.
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even if the activity object stays
    // reachable.
    target.tvTitle = null;
    target.relatLayout = null;
    target.tvLiveness = null;
    target.viewLiveness = null;
    target.relativeLiveness = null;
    target.tvContribution = null;
    target.viewContribution = null;
    target.relativeContribution = null;
    target.tvTask = null;
    target.viewTask = null;
    target.relativeTask = null;
  }
}
