/*
 * Butter Knife binding for TypeFragment. The constructor finds the recycler and the refresh layout
 * in the inflated root by id, assigns them to the fragment's fields, and fails if either view is
 * missing or has the wrong type. unbind sets those fields and the target to null, so a second call
 * throws IllegalStateException.
 */
package com.bralazo.requires.fragment.information.journalism;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TypeFragment_ViewBinding implements Unbinder {
    private TypeFragment target;

    public TypeFragment_ViewBinding(TypeFragment target, View source) {
        this.target = target;

        target.idRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'idRecycler'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idRecycler = null;
        target.smartrefresh = null;
    }
}
