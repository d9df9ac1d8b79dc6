/*
 * Binds ProtocolActivity's title, header layout and WebView fields to views found under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.bralazo.requires.activity.register;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.webView = null;
  }
}
