/*
 * Connects the fragment's seven view fields to the views under a given root, matching each by id,
 * and later clears them. The constructor fills every field; unbind nulls the fields and the stored
 * target.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class LooseChangeFragment_ViewBinding implements Unbinder {
  private LooseChangeFragment target;

  public LooseChangeFragment_ViewBinding(LooseChangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.btMoney = Utils.findRequiredViewAsType(source, R.id.bt_money, "field 'btMoney'", Button.class);
    target.btTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'btTop'", Button.class);
    target.idRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'idRecycler'", RecyclerView.class);
    target.tvForecast = Utils.findRequiredViewAsType(source, R.id.tv_forecast, "field 'tvForecast'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LooseChangeFragment target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMoney = null;
    target.btTop = null;
    target.idRecycler = null;
    target.tvForecast = null;
    target.tvBalance = null;
    target.tvCash = null;
    target.tvTotal = null;
  }
}
