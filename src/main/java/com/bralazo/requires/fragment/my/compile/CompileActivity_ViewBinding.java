/*
 * Looks up the four views CompileActivity uses (title, back layout, text field and confirm button)
 * in a view tree, assigns them to its fields and later clears them. Each lookup fails if the id is
 * missing or the view has another type.
 */
package com.bralazo.requires.fragment.my.compile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class CompileActivity_ViewBinding implements Unbinder {
  private CompileActivity target;

  public CompileActivity_ViewBinding(CompileActivity target) {
    // Defaults the root to the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public CompileActivity_ViewBinding(CompileActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.etTagg = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_tagg, "field 'etTagg'", EditText.class);
    target.imgOk = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_ok, "field 'imgOk'", Button.class);
  }

  @Override
  public void unbind() {
    CompileActivity target = this.target;
    // Only the first unbind clears the fields; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.etTagg = null;
    target.imgOk = null;
  }
}
