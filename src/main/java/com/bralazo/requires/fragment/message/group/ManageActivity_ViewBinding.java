/*
 * Assigns ManageActivity's title field from a root view, using the window's decor view when none
 * is given, and nulls the field on unbind.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ManageActivity_ViewBinding implements Unbinder {
    private ManageActivity target;

    public ManageActivity_ViewBinding(ManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManageActivity_ViewBinding(ManageActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ManageActivity target = this.target;
        // Nulling target here makes a second unbind fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
