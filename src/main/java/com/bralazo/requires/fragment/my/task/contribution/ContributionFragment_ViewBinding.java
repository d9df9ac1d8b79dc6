/*
 * Finds the refresh layout and the record list under the fragment's inflated view, stores them in
 * the fragment's fields, and nulls them on unbind.
 */
package com.bralazo.requires.fragment.my.task.contribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds ContributionFragment's fields to views in the inflated fragment view passed as source.
 */
public class ContributionFragment_ViewBinding implements Unbinder {
  private ContributionFragment target;

  public ContributionFragment_ViewBinding(ContributionFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup throw IllegalStateException naming the field.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recyclerContri = Utils.findRequiredViewAsType(source, R.id.recycler_contri, "field 'recyclerContri'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContributionFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefresh = null;
    target.recyclerContri = null;
  }
}
