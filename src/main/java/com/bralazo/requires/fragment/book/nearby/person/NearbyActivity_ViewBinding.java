/*
 * ButterKnife Unbinder for NearbyActivity: the constructor resolves four views by id from a source
 * view and assigns them to the activity's fields, and unbind sets those fields back to null so the
 * activity no longer holds them.
 */
package com.bralazo.requires.fragment.book.nearby.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  public NearbyActivity_ViewBinding(NearbyActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout has to be in
    // place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyActivity_ViewBinding(NearbyActivity target, View source) {
    this.target = target;

    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.od.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.imgLook = Utils.findRequiredViewAsType(source, R.id.img_look, "field 'imgLook'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReturn = null;
    target.tvTitle = null;
    target.relatLayout = null;
    target.imgLook = null;
  }
}
