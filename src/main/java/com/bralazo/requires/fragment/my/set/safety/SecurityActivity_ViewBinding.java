/*
 * Assigns SecurityActivity's four view fields from id lookups in a root view and clears them on
 * unbind.
 */
package com.bralazo.requires.fragment.my.set.safety;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    this.target = target;

    // tv_title comes from com.od.R and the row ids from com.bralazo.requires.R. Each must exist
    // with the requested type, or the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.relariveLoginPassword = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_login_password, "field 'relariveLoginPassword'", RelativeLayout.class);
    target.relarivePaymentCode = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_payment_code, "field 'relarivePaymentCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // unbind works once: target is cleared before the fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relatLayout = null;
    target.relariveLoginPassword = null;
    target.relarivePaymentCode = null;
  }
}
