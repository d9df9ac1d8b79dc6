/*
 * Binds the activity's view fields by looking up each id in a source view and casting it to the
 * field's type, and clears them again on unbind. The ids come from two different R classes.
 */
package com.bralazo.requires.fragment.my.autonym;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class AutonyActivity_ViewBinding implements Unbinder {
  private AutonyActivity target;

  public AutonyActivity_ViewBinding(AutonyActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AutonyActivity_ViewBinding(AutonyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type; the string names the
    // field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_account, "field 'etAccount'", TextView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_name, "field 'etName'", EditText.class);
    target.relarivePass = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_pass, "field 'relarivePass'", RelativeLayout.class);
    target.etNameok = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_nameok, "field 'etNameok'", TextView.class);
    target.etAccountok = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_accountok, "field 'etAccountok'", TextView.class);
    target.etYqm = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_yqm, "field 'etYqm'", TextView.class);
    target.etYqmok = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.et_yqmok, "field 'etYqmok'", TextView.class);
    target.relariveOne = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_one, "field 'relariveOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutonyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the activity no longer holds them after
    // unbinding.
    target.tvTitle = null;
    target.relatLayout = null;
    target.etAccount = null;
    target.imgAlipay = null;
    target.etName = null;
    target.relarivePass = null;
    target.etNameok = null;
    target.etAccountok = null;
    target.etYqm = null;
    target.etYqmok = null;
    target.relariveOne = null;
  }
}
