/*
 * Finds each bound view by id under the source view, casts it and stores it in the activity's
 * field, and clears those fields again on unbind. The one-argument constructor searches the whole
 * window from its decor view.
 */
package com.bralazo.requires.fragment.my.headportrait.mark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

/**
 * Butter Knife binding for HeagNameActivity's title, back layout, nickname field and save button.
 */
public class HeagNameActivity_ViewBinding implements Unbinder {
  private HeagNameActivity target;

  public HeagNameActivity_ViewBinding(HeagNameActivity target) {
    // The decor view only holds the layout once the content view is set, so binding must come
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  public HeagNameActivity_ViewBinding(HeagNameActivity target, View source) {
    this.target = target;

    // tv_title comes from com.od.R and the other ids from the app's own R. A missing id makes
    // findRequiredViewAsType throw IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.etNickName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_nickName, "field 'etNickName'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    HeagNameActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.etNickName = null;
    target.btnOk = null;
  }
}
