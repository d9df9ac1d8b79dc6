/*
 * Looks up each view field of IntelligentActivity by ID and clears them again, in the form
 * ButterKnife uses for its bindings. The one-argument constructor searches from the activity's
 * window decor view, and the two-argument one does the lookups from any root view. unbind reverses
 * the lookups and may be called only once.
 */
package com.bralazo.requires.fragment.my.intelligent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntelligentActivity_ViewBinding implements Unbinder {
    private IntelligentActivity target;

    public IntelligentActivity_ViewBinding(IntelligentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntelligentActivity_ViewBinding(IntelligentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the ID is missing from
        // the layout or the view has another class, so a layout change that drops one of these IDs
        // fails at binding rather than later through a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
        target.tvYesautonym = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_yesautonym, "field 'tvYesautonym'", TextView.class);
        target.relativeYesautonym = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_yesautonym, "field 'relativeYesautonym'", RelativeLayout.class);
        target.tvNoautonym = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_noautonym, "field 'tvNoautonym'", TextView.class);
        target.relativeNoautonym = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_noautonym, "field 'relativeNoautonym'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_right, "field 'tvRight'", TextView.class);
        // The two underline views are stored as plain View, so they are looked up without a type
        // check.
        target.viewYesautonym = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_yesautonym, "field 'viewYesautonym'");
        target.viewNoautonym = Utils.findRequiredView(source, com.bralazo.requires.R.id.view_noautonym, "field 'viewNoautonym'");
        target.tvActiveUserNum = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_activeUserNum, "field 'tvActiveUserNum'", TextView.class);
        target.tvTeamActive = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_teamActive, "field 'tvTeamActive'", TextView.class);
        target.tvTeamList = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_teamList, "field 'tvTeamList'", TextView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.noRealRecycle = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.noRealRecycle, "field 'noRealRecycle'", RecyclerView.class);
        target.realRecycle = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle, "field 'realRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntelligentActivity target = this.target;
        // Clearing target before the fields are nulled makes a second unbind call fail with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references once unbound; a field added to one list must be added to the other too.
        target.tvTitle = null;
        target.relatLayout = null;
        target.tvYesautonym = null;
        target.relativeYesautonym = null;
        target.tvNoautonym = null;
        target.relativeNoautonym = null;
        target.tvRight = null;
        target.viewYesautonym = null;
        target.viewNoautonym = null;
        target.tvActiveUserNum = null;
        target.tvTeamActive = null;
        target.tvTeamList = null;
        target.smartrefresh = null;
        target.noRealRecycle = null;
        target.realRecycle = null;
    }
}
