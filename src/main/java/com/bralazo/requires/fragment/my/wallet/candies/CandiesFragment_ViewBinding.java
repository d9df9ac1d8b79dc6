/*
 * Fills CandiesFragment's four view fields from the given root view, and unbind nulls them again.
 * A second unbind throws because target is already cleared.
 */
package com.bralazo.requires.fragment.my.wallet.candies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CandiesFragment_ViewBinding implements Unbinder {
  private CandiesFragment target;

  /**
   * Each lookup throws if its id is missing or the view has a different class, so the layout must
   * contain all four views.
   */
  public CandiesFragment_ViewBinding(CandiesFragment target, View source) {
    this.target = target;

    target.tvCandy = Utils.findRequiredViewAsType(source, R.id.tv_candy, "field 'tvCandy'", TextView.class);
    target.recyclerTg = Utils.findRequiredViewAsType(source, R.id.recycler_tg, "field 'recyclerTg'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tvTodayGold = Utils.findRequiredViewAsType(source, R.id.tv_todayGold, "field 'tvTodayGold'", TextView.class);
  }

  @Override
  public void unbind() {
    CandiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCandy = null;
    target.recyclerTg = null;
    target.smartrefresh = null;
    target.tvTodayGold = null;
  }
}
