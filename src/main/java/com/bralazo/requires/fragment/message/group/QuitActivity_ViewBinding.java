/*
 * Binds QuitActivity's single title field from its layout and clears it in unbind. The first
 * unbind nulls target, so a second call throws IllegalStateException.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class QuitActivity_ViewBinding implements Unbinder {
  private QuitActivity target;

  public QuitActivity_ViewBinding(QuitActivity target) {
    // Uses the window's decor view as the lookup root, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public QuitActivity_ViewBinding(QuitActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
