/*
 * Binds ContextActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The first constructor uses the window's decor view as the root. The second does
 * the lookups and keeps the activity so unbind can null the same fields later.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ContextActivity_ViewBinding implements Unbinder {
  private ContextActivity target;

  public ContextActivity_ViewBinding(ContextActivity target) {
    // Looks up views under the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContextActivity_ViewBinding(ContextActivity target, View source) {
    this.target = target;

    // tvTitle resolves through the imported com.od.R, the others through com.bralazo.requires.R.
    // Each lookup throws if the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.webview, "field 'webview'", WebView.class);
    target.llInformation = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    target.recyContext = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.recy_context, "field 'recyContext'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContextActivity target = this.target;
    // A second unbind call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which marks the binding as spent even if a later
    // step fails.
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.webview = null;
    target.llInformation = null;
    target.recyContext = null;
  }
}
