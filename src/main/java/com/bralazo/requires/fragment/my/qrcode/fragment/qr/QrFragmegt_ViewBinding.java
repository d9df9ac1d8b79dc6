/*
 * Binds QrFragmegt's five views from source and sends clicks on the save button to onViewClicked.
 * unbind clears the fields and that listener and may be called only once. A missing or wrongly
 * typed view id makes the constructor throw.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.qr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class QrFragmegt_ViewBinding implements Unbinder {
  private QrFragmegt target;

  private View view7f090092;

  public QrFragmegt_ViewBinding(final QrFragmegt target, View source) {
    this.target = target;

    View view;
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvBxId = Utils.findRequiredViewAsType(source, R.id.tv_bxId, "field 'tvBxId'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sp_phone, "field 'btnSpPhone' and method 'onViewClicked'");
    target.btnSpPhone = Utils.castView(view, R.id.btn_sp_phone, "field 'btnSpPhone'", Button.class);
    // Held so that unbind can remove the click listener, which would otherwise keep a reference to
    // target.
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QrFragmegt target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.tvBxId = null;
    target.imgAvatar = null;
    target.imgCode = null;
    target.btnSpPhone = null;

    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
