/*
 * Butterknife-style binder: the constructor looks up five views by id under a root view and writes
 * them into the activity's package-private fields, and unbind nulls those fields and forgets the
 * activity.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class AnswerActivity_ViewBinding implements Unbinder {
    private AnswerActivity target;

    public AnswerActivity_ViewBinding(AnswerActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, so binding fails at once.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnAfter = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.btnAfter, "field 'btnAfter'", Button.class);
        target.btnNext = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.btnNext, "field 'btnNext'", Button.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AnswerActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnAfter = null;
        target.btnNext = null;
        target.viewPager = null;
        target.relatLayout = null;
    }
}
