/*
 * Looks up and assigns the two view fields of GroupNameActivity from a root view and clears them
 * again on unbind; the one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class GroupNameActivity_ViewBinding implements Unbinder {
    private GroupNameActivity target;

    public GroupNameActivity_ViewBinding(GroupNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupNameActivity_ViewBinding(GroupNameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // so layout changes must keep both ids and view types.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GroupNameActivity target = this.target;
        // A second unbind call fails here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
    }
}
