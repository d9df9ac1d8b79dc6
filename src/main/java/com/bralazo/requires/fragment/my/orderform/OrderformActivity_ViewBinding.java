/*
 * Binds OrderformActivity's view fields by finding each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set. The two-argument constructor accepts any root that contains
 * the ids. Every lookup is required, so a missing id or a wrong view type fails here with an
 * exception naming the field, rather than later with a null.
 */
package com.bralazo.requires.fragment.my.orderform;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderformActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark this binding as spent.
   */
  private OrderformActivity target;

  @UiThread
  public OrderformActivity_ViewBinding(OrderformActivity target) {
    // The decor view is the window's top view, so every view set through setContentView lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderformActivity_ViewBinding(OrderformActivity target, View source) {
    this.target = target;

    // The title id is taken from com.od.R while the rest come from com.bralazo.requires.R. Either
    // way, the id must exist in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_all, "field 'tvAll'", TextView.class);
    // Underlines are bound as plain View, so no type cast is checked. findRequiredView still
    // throws if the id is missing.
    target.viewAll = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_all, "field 'viewAll'");
    target.relativeAll = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_all, "field 'relativeAll'", RelativeLayout.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.viewPayment = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_payment, "field 'viewPayment'");
    target.relativePayment = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_payment, "field 'relativePayment'", RelativeLayout.class);
    target.tvReceiving = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
    target.viewReceiving = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_receiving, "field 'viewReceiving'");
    target.relativeReceiving = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_receiving, "field 'relativeReceiving'", RelativeLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.viewEvaluate = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_evaluate, "field 'viewEvaluate'");
    target.relativeEvaluate = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_evaluate, "field 'relativeEvaluate'", RelativeLayout.class);
    target.realRecycleY = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle_y, "field 'realRecycleY'", RecyclerView.class);
    target.realRecycleE = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle_e, "field 'realRecycleE'", RecyclerView.class);
    target.realRecycleS = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle_s, "field 'realRecycleS'", RecyclerView.class);
    target.realRecycleFour = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle_four, "field 'realRecycleFour'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderformActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer keeps the activity reachable.
    this.target = null;

    // After unbind, any use of these fields fails with a NullPointerException instead of acting on
    // views that may no longer be shown.
    target.tvTitle = null;
    target.relatLayout = null;
    target.tvAll = null;
    target.viewAll = null;
    target.relativeAll = null;
    target.tvPayment = null;
    target.viewPayment = null;
    target.relativePayment = null;
    target.tvReceiving = null;
    target.viewReceiving = null;
    target.relativeReceiving = null;
    target.tvEvaluate = null;
    target.viewEvaluate = null;
    target.relativeEvaluate = null;
    target.realRecycleY = null;
    target.realRecycleE = null;
    target.realRecycleS = null;
    target.realRecycleFour = null;
    target.smartrefresh = null;
  }
}
