/*
 * ButterKnife-style binder that fills SetActivity's eleven view fields from a view tree and clears
 * them again. The one-argument constructor uses the activity window's decor view as the tree, so
 * it must run after the content view is set. Every lookup is required: a missing id or a view of
 * the wrong type fails the binding rather than leaving a field null. unbind nulls the same fields
 * and drops its target, so it can be called only once.
 */
package com.bralazo.requires.fragment.my.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;

    public SetActivity_ViewBinding(SetActivity target) {
        // Delegates so both constructors share one lookup path.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(SetActivity target, View source) {
        this.target = target;

        // tv_title comes from com.od.R and the other ids from com.bralazo.requires.R, so each id
        // must exist in the R class named.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The quoted field name appears only in the error raised when this id is missing.
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
        target.relativeSafety = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_safety, "field 'relativeSafety'", RelativeLayout.class);
        target.relativeExit = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_exit, "field 'relativeExit'", RelativeLayout.class);
        target.relayoutMessage = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relayout_message, "field 'relayoutMessage'", RelativeLayout.class);
        target.relativeTask = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relative_task, "field 'relativeTask'", RelativeLayout.class);
        target.relayClear = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relay_clear, "field 'relayClear'", RelativeLayout.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_CacheSize, "field 'tvCacheSize'", TextView.class);
        target.tvVersionsId = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_versions_id, "field 'tvVersionsId'", TextView.class);
        target.relayPrivacy = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relay_privacy, "field 'relayPrivacy'", RelativeLayout.class);
        target.layoutNotice = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.layout_notice, "field 'layoutNotice'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binder no longer holds the activity.
        this.target = null;

        target.tvTitle = null;
        target.relatLayout = null;
        target.relativeSafety = null;
        target.relativeExit = null;
        target.relayoutMessage = null;
        target.relativeTask = null;
        target.relayClear = null;
        target.tvCacheSize = null;
        target.tvVersionsId = null;
        target.relayPrivacy = null;
        target.layoutNotice = null;
    }
}
