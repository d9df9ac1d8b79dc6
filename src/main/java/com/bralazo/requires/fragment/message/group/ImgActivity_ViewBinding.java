/*
 * Assigns ImgActivity's title field from a root view, which defaults to the window's decor view,
 * and nulls the field on unbind.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ImgActivity_ViewBinding implements Unbinder {
    private ImgActivity target;

    public ImgActivity_ViewBinding(ImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImgActivity_ViewBinding(ImgActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw at the check above.
        this.target = null;

        target.tvTitle = null;
    }
}
