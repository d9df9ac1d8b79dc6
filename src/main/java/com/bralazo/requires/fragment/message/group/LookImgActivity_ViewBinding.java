/*
 * Assigns LookImgActivity's title and layout fields from a root view, the window's decor view by
 * default, and nulls them on unbind; the image views the activity uses are not handled here.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class LookImgActivity_ViewBinding implements Unbinder {
    private LookImgActivity target;

    public LookImgActivity_ViewBinding(LookImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookImgActivity_ViewBinding(LookImgActivity target, View source) {
        this.target = target;

        // The title id comes from com.od.R and the layout id from the app's R, mirroring the
        // annotations on the activity's fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LookImgActivity target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
    }
}
