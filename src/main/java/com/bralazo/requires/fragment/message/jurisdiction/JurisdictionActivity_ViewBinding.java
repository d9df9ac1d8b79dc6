/*
 * Finds the activity's two view fields in its window and stores them, and clears them again on
 * unbind so the activity no longer references those views.
 */
package com.bralazo.requires.fragment.message.jurisdiction;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class JurisdictionActivity_ViewBinding implements Unbinder {
    private JurisdictionActivity target;

    public JurisdictionActivity_ViewBinding(JurisdictionActivity target) {
        // With no explicit root, the window's decor view is searched; it contains the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public JurisdictionActivity_ViewBinding(JurisdictionActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        JurisdictionActivity target = this.target;
        // A second unbind fails at once because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
    }
}
