/*
 * Binds the activity's annotated view fields by looking up each id under a root view and casting
 * the result to the field's type, then clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Unbind can succeed only once, because it
 * drops its target reference before nulling the fields.
 */
package com.bralazo.requires.fragment.my.headportrait;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class HeadportraitActivity_ViewBinding implements Unbinder {
  private HeadportraitActivity target;

  public HeadportraitActivity_ViewBinding(HeadportraitActivity target) {
    // The decor view contains the whole layout the activity has set, so this form must run after
    // that layout is in place, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HeadportraitActivity_ViewBinding(HeadportraitActivity target, View source) {
    // The target is kept only so unbind can reach the same activity later.
    this.target = target;

    // tv_title is looked up in the imported com.od.R, and all other ids in com.bralazo.requires.R.
    // Each lookup fails if the view is missing or of another type, and the quoted field name goes
    // into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relatLayout = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relat_layout, "field 'relatLayout'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_head, "field 'imgHead'", ImageView.class);
    target.relariveName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_name, "field 'relariveName'", RelativeLayout.class);
    target.relariveGender = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_gender, "field 'relariveGender'", RelativeLayout.class);
    target.relariveBirthday = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_birthday, "field 'relariveBirthday'", RelativeLayout.class);
    target.relariveLocation = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_location, "field 'relariveLocation'", RelativeLayout.class);
    target.relariveSignature = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.relarive_signature, "field 'relariveSignature'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvBxId = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_bxId, "field 'tvBxId'", TextView.class);
    target.imgOk = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.btn_ok, "field 'imgOk'", Button.class);
    target.tvTag = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTagset = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_tagset, "field 'tvTagset'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_site, "field 'tvSite'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadportraitActivity target = this.target;
    // A second unbind call finds the reference already null and throws, so double unbinding is an
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after this point sees null.
    target.tvTitle = null;
    target.relatLayout = null;
    target.imgHead = null;
    target.relariveName = null;
    target.relariveGender = null;
    target.relariveBirthday = null;
    target.relariveLocation = null;
    target.relariveSignature = null;
    target.tvNickName = null;
    target.tvBxId = null;
    target.imgOk = null;
    target.tvTag = null;
    target.tvTagset = null;
    target.tvBirthday = null;
    target.tvSite = null;
  }
}
