/*
 * Finds the activity's title, header and list views by id inside a root view and stores them in
 * its fields, then sets those fields back to null on unbind.
 */
package com.bralazo.requires.fragment.my.intelligent.award;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class AwardActivity_ViewBinding implements Unbinder {
  private AwardActivity target;

  public AwardActivity_ViewBinding(AwardActivity target) {
    // The window's decor view is used as the root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public AwardActivity_ViewBinding(AwardActivity target, View source) {
    this.target = target;

    // This fails with an exception naming the field if the id is missing or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.recyAward = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.recy_award, "field 'recyAward'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AwardActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.recyAward = null;
  }
}
