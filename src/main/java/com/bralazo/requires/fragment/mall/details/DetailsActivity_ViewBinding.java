/*
 * Binds DetailsActivity's four view fields to views looked up by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root. Only the first unbind succeeds; a second call throws IllegalStateException.
 */
package com.bralazo.requires.fragment.mall.details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        this.target = target;

        // tv_title resolves against com.od.R, while the other three ids use com.bralazo.requires.R.
        // This matches the field annotations.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType fails when the id is absent or the view has another type, and
        // names the field in its message.
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
        target.realRecycle = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.realRecycle, "field 'realRecycle'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
        target.realRecycle = null;
        target.smartrefresh = null;
    }
}
