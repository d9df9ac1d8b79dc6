/*
 * Assigns NoActiveActivity's title, layout and expandable list fields from a root view, the
 * window's decor view by default, and nulls all three on unbind.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class NoActiveActivity_ViewBinding implements Unbinder {
    private NoActiveActivity target;

    public NoActiveActivity_ViewBinding(NoActiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoActiveActivity_ViewBinding(NoActiveActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type; the title id comes
        // from com.od.R and the other two from the app's R.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
        target.elv = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.elv, "field 'elv'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        NoActiveActivity target = this.target;
        // Unbinding a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
        // Only the fields are cleared; listeners the activity set on these views stay in place.
        target.elv = null;
    }
}
