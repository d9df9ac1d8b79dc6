/*
 * Fills GroupHeadActivity's three view fields from the activity's decor view or a given root, and
 * nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.bralazo.requires.fragment.message.groupofhead;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class GroupHeadActivity_ViewBinding implements Unbinder {
  private GroupHeadActivity target;

  public GroupHeadActivity_ViewBinding(GroupHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupHeadActivity_ViewBinding(GroupHeadActivity target, View source) {
    this.target = target;

    // tv_title is taken from the imported com.od.R while the other two ids name
    // com.bralazo.requires.R in full, matching the activity's annotations; each lookup throws if
    // the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.imgDot = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_dot, "field 'imgDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.imgDot = null;
  }
}
