/*
 * Binds RedPacketActivity's four view fields (title, back area, tab bar and pager) by id and nulls
 * them in unbind. No click listeners are attached here, because the activity sets its own back
 * action in initListener. tv_title comes from the imported com.od.R, and the other ids are written
 * out as the app's R.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.od.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    // Uses the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketActivity_ViewBinding(RedPacketActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tabCode = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tab_code, "field 'tabCode'", TabLayout.class);
    target.viewpagerCode = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.viewpager_code, "field 'viewpagerCode'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedPacketActivity target = this.target;
    // The first unbind clears target, so any later call fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tabCode = null;
    target.viewpagerCode = null;
  }
}
