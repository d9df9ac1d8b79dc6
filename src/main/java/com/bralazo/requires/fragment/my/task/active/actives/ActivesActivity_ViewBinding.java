/*
 * Butter Knife-style binder that fills ActivesActivity's three view fields from a view tree and
 * clears them again on unbind.
 */
package com.bralazo.requires.fragment.my.task.active.actives;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ActivesActivity_ViewBinding implements Unbinder {
  private ActivesActivity target;

  public ActivesActivity_ViewBinding(ActivesActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivesActivity_ViewBinding(ActivesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvGetActivity = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_get_activity, "field 'tvGetActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivesActivity target = this.target;
    // Unbind works only once, because the target is cleared first; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tvGetActivity = null;
  }
}
