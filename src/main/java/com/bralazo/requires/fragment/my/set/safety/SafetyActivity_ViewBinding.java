/*
 * Fills SafetyActivity's view fields by looking up each id in a root view and casting it to the
 * field's type, and nulls the fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind may run only once, since it clears target
 * first and throws when target is already null.
 */
package com.bralazo.requires.fragment.my.set.safety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(SafetyActivity target, View source) {
    this.target = target;

    // Each lookup requires the view with the matching type; a missing id or wrong type fails here.
    // tv_title comes from com.od.R, the others from com.bralazo.requires.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.imgGetCode = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_get_code, "field 'imgGetCode'", TextView.class);
    target.etPasword = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_pasword, "field 'etPasword'", EditText.class);
    target.etPaswordok = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_paswordok, "field 'etPaswordok'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_code, "field 'etCode'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.btnLogin, "field 'btnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.relatLayout = null;
    target.tvAccount = null;
    target.imgGetCode = null;
    target.etPasword = null;
    target.etPaswordok = null;
    target.etCode = null;
    target.btnLogin = null;
  }
}
