/*
 * Butter Knife binder for CodeFragment. The constructor finds each annotated view in source,
 * assigns it to the fragment's field and sends clicks on both arrow images to onViewClicked;
 * unbind undoes all of this. The required lookups throw if an id is missing or has the wrong type,
 * so the layout must contain all five views.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.code;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class CodeFragment_ViewBinding implements Unbinder {
  private CodeFragment target;

  /**
   * Kept so that unbind can detach the listener from the img_lastPhoto view after the fragment's
   * field has been nulled.
   */
  private View view7f090153;

  private View view7f09015a;

  public CodeFragment_ViewBinding(final CodeFragment target, View source) {
    this.target = target;

    View view;
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.btnSpphone = Utils.findRequiredViewAsType(source, R.id.btn_spphone, "field 'btnSpphone'", Button.class);
    target.relate = Utils.findRequiredViewAsType(source, R.id.relate, "field 'relate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_lastPhoto, "field 'imgLastPhoto' and method 'onViewClicked'");
    target.imgLastPhoto = Utils.castView(view, R.id.img_lastPhoto, "field 'imgLastPhoto'", ImageView.class);
    view7f090153 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap steps the picture only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nextPhoto, "field 'imgNextPhoto' and method 'onViewClicked'");
    target.imgNextPhoto = Utils.castView(view, R.id.img_nextPhoto, "field 'imgNextPhoto'", ImageView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CodeFragment target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCode = null;
    target.btnSpphone = null;
    target.relate = null;
    target.imgLastPhoto = null;
    target.imgNextPhoto = null;

    // Removing the listeners drops their reference to target, so the views no longer hold the
    // fragment after unbinding.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
  }
}
