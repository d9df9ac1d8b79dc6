/*
 * Connects ActiveFragment's view fields to the views of its inflated layout in the ButterKnife
 * way. The constructor looks up each id in source, checks its type and assigns the view to the
 * matching package-private field of target. Utils.findRequiredViewAsType throws an exception
 * naming the field when a view is missing or has another type. unbind reverses this by nulling the
 * same fields and dropping the target reference, and a second unbind throws.
 */
package com.bralazo.requires.fragment.my.task.active;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveFragment_ViewBinding implements Unbinder {
    private ActiveFragment target;

    public ActiveFragment_ViewBinding(ActiveFragment target, View source) {
        this.target = target;

        // Each id here must match the @BindView on the field it is assigned to. A new bound view
        // needs a line here and a matching null in unbind.
        target.layoutActive = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layoutActive'", LinearLayout.class);
        target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layoutScroll'", LinearLayout.class);
        target.layoutUnderway = Utils.findRequiredViewAsType(source, R.id.layout_underway, "field 'layoutUnderway'", LinearLayout.class);
        target.layoutAccomplish = Utils.findRequiredViewAsType(source, R.id.layout_accomplish, "field 'layoutAccomplish'", LinearLayout.class);
        target.tvScroll = Utils.findRequiredViewAsType(source, R.id.tv_scroll, "field 'tvScroll'", TextView.class);
        target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tv_underway, "field 'tvUnderway'", TextView.class);
        target.tvAccomplish = Utils.findRequiredViewAsType(source, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
        target.tvGetActivity = Utils.findRequiredViewAsType(source, R.id.tv_get_activity, "field 'tvGetActivity'", TextView.class);
        target.realRecycleY = Utils.findRequiredViewAsType(source, R.id.realRecycle_y, "field 'realRecycleY'", RecyclerView.class);
        target.realRecycleE = Utils.findRequiredViewAsType(source, R.id.realRecycle_e, "field 'realRecycleE'", RecyclerView.class);
        target.realRecycleS = Utils.findRequiredViewAsType(source, R.id.realRecycle_s, "field 'realRecycleS'", RecyclerView.class);
        target.tvGetCandies = Utils.findRequiredViewAsType(source, R.id.tv_get_candies, "field 'tvGetCandies'", TextView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.layoutCandies = Utils.findRequiredViewAsType(source, R.id.layout_candies, "field 'layoutCandies'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActiveFragment target = this.target;
        // target is cleared first, so a second call finds null and throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutActive = null;
        target.layoutScroll = null;
        target.layoutUnderway = null;
        target.layoutAccomplish = null;
        target.tvScroll = null;
        target.tvUnderway = null;
        target.tvAccomplish = null;
        target.tvGetActivity = null;
        target.realRecycleY = null;
        target.realRecycleE = null;
        target.realRecycleS = null;
        target.tvGetCandies = null;
        target.smartrefresh = null;
        target.layoutCandies = null;
    }
}
