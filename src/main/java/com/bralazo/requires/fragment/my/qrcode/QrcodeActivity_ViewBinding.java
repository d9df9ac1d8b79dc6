/*
 * Fills the ten view fields of QrcodeActivity from a root view and clears them on unbind. The
 * one-argument constructor uses the window's decor view as that root. Each lookup throws if its id
 * is missing, and the message names the field; the typed lookups also throw on a wrong view type,
 * while viewLoosechange and viewCandies are bound as plain View.
 */
package com.bralazo.requires.fragment.my.qrcode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeActivity_ViewBinding(QrcodeActivity target, View source) {
    this.target = target;

    // tv_title resolves through the imported com.od R class, while every other id is written out
    // with this app's full R name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvLoosechange = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_loosechange, "field 'tvLoosechange'", TextView.class);
    target.viewLoosechange = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_loosechange, "field 'viewLoosechange'");
    target.relativeLoosechange = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_loosechange, "field 'relativeLoosechange'", RelativeLayout.class);
    target.tvCandies = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_candies, "field 'tvCandies'", TextView.class);
    target.viewCandies = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_candies, "field 'viewCandies'");
    target.relativeCandies = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_candies, "field 'relativeCandies'", RelativeLayout.class);
    target.layouts = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeat unbind fails at the null check above
    // instead of touching the activity again.
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.tvLoosechange = null;
    target.viewLoosechange = null;
    target.relativeLoosechange = null;
    target.tvCandies = null;
    target.viewCandies = null;
    target.relativeCandies = null;
    target.layouts = null;
    target.frame = null;
  }
}
