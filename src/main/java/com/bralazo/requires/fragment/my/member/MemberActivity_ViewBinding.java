/*
 * Connects MemberActivity's annotated view fields to the views of its layout and routes clicks on
 * five of them to onViewClicked, then undoes all of it in unbind. The constructor looks every id
 * up under one root view and stores each result in the activity's field. For the clickable views
 * it also keeps a local reference, so unbind can detach each listener later. unbind may run only
 * once, after which the activity's view fields are null.
 */
package com.bralazo.requires.fragment.my.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.od.R;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MemberActivity target;

  /**
   * Local copies of the clickable views; unbind needs them because it nulls the activity's fields
   * before removing listeners.
   */
  private View relatLayoutClick;
  private View imgTopupClick;
  private View layoutMonthClick;
  private View layoutSeasonClick;
  private View layoutYearClick;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. tv_title comes from com.od.R, and every other id comes from com.bralazo.requires.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; the description string names both, so a
    // failed lookup or cast reports which binding broke.
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout' and method 'onViewClicked'");
    target.relatLayout = Utils.castView(view, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    relatLayoutClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed on the main thread, which damps rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, which branches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.img_topup, "field 'imgTopup' and method 'onViewClicked'");
    target.imgTopup = Utils.castView(view, com.bralazo.requires.R.id.img_topup, "field 'imgTopup'", ImageView.class);
    imgTopupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, com.bralazo.requires.R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    layoutMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.layout_season, "field 'layoutSeason' and method 'onViewClicked'");
    target.layoutSeason = Utils.castView(view, com.bralazo.requires.R.id.layout_season, "field 'layoutSeason'", LinearLayout.class);
    layoutSeasonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.layout_year, "field 'layoutYear' and method 'onViewClicked'");
    target.layoutYear = Utils.castView(view, com.bralazo.requires.R.id.layout_year, "field 'layoutYear'", LinearLayout.class);
    layoutYearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text views: bound to fields without any click listener.
    target.tvyName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvy_name, "field 'tvyName'", TextView.class);
    target.tvyDiscountPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvy_discount_price, "field 'tvyDiscountPrice'", TextView.class);
    target.tvyOriginalPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvy_original_price, "field 'tvyOriginalPrice'", TextView.class);
    target.tvjName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvj_name, "field 'tvjName'", TextView.class);
    target.tvjDiscountPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvj_discount_price, "field 'tvjDiscountPrice'", TextView.class);
    target.tvjOriginalPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvj_original_price, "field 'tvjOriginalPrice'", TextView.class);
    target.tvnName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvn_name, "field 'tvnName'", TextView.class);
    target.tvnDiscountPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvn_discount_price, "field 'tvnDiscountPrice'", TextView.class);
    target.tvnOriginalPrice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tvn_original_price, "field 'tvnOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second call finds target null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.relatLayout = null;
    target.imgTopup = null;
    target.layoutMonth = null;
    target.layoutSeason = null;
    target.layoutYear = null;
    target.tvyName = null;
    target.tvyDiscountPrice = null;
    target.tvyOriginalPrice = null;
    target.tvjName = null;
    target.tvjDiscountPrice = null;
    target.tvjOriginalPrice = null;
    target.tvnName = null;
    target.tvnDiscountPrice = null;
    target.tvnOriginalPrice = null;

    // Removing each listener breaks the link from the view back to the binding and its activity.
    // This uses the saved views because the activity's fields are already null.
    relatLayoutClick.setOnClickListener(null);
    relatLayoutClick = null;
    imgTopupClick.setOnClickListener(null);
    imgTopupClick = null;
    layoutMonthClick.setOnClickListener(null);
    layoutMonthClick = null;
    layoutSeasonClick.setOnClickListener(null);
    layoutSeasonClick = null;
    layoutYearClick.setOnClickListener(null);
    layoutYearClick = null;
  }
}
