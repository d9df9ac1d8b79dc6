/*
 * Binds the thirteen RegisterActivity view fields to views found under a root view and attaches to
 * twelve of them a debouncing click listener that forwards the tap to onViewClicked. The root is
 * the window's decor view unless another is passed. Each clickable view is also kept in its own
 * field so unbind can detach its listener; imgIconConceal is looked up but gets no listener. One
 * unbind call nulls every activity field and listener reference.
 */
package com.bralazo.requires.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private RegisterActivity target;

  /**
   * References to each clicked view, kept only so unbind can remove the listener attached to it.
   */
  private View etUserView;
  private View etPaswordView;
  private View etPaswordokView;
  private View etCodeView;
  private View btnregisterView;
  private View tvLoginView;
  private View etInvitationCodeView;
  private View layoutEyeView;
  private View imgGetCodeView;
  private View checkView;
  private View tvProtocolView;
  private View tvAgreementView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and castView fails on a wrong type; the
    // description strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.et_user, "field 'etUser' and method 'onViewClicked'");
    target.etUser = Utils.castView(view, R.id.et_user, "field 'etUser'", EditText.class);
    etUserView = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until the
    // current click has been handled and the main thread moves on, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each view passes itself, so onViewClicked tells them apart by id.
        target.onViewClicked(v);
      }
    });
    // The same steps repeat for each following view: find, cast into the activity field, remember,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.et_pasword, "field 'etPasword' and method 'onViewClicked'");
    target.etPasword = Utils.castView(view, R.id.et_pasword, "field 'etPasword'", EditText.class);
    etPaswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paswordok, "field 'etPaswordok' and method 'onViewClicked'");
    target.etPaswordok = Utils.castView(view, R.id.et_paswordok, "field 'etPaswordok'", EditText.class);
    etPaswordokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onViewClicked'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    etCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnregister, "field 'btnregister' and method 'onViewClicked'");
    target.btnregister = Utils.castView(view, R.id.btnregister, "field 'btnregister'", Button.class);
    btnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_Invitation_code, "field 'etInvitationCode' and method 'onViewClicked'");
    target.etInvitationCode = Utils.castView(view, R.id.et_Invitation_code, "field 'etInvitationCode'", EditText.class);
    etInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eye, "field 'layoutEye' and method 'onViewClicked'");
    target.layoutEye = Utils.castView(view, R.id.layout_eye, "field 'layoutEye'", LinearLayout.class);
    layoutEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; taps on the eye area arrive through layoutEye's listener instead.
    target.imgIconConceal = Utils.findRequiredViewAsType(source, R.id.img_icon_conceal, "field 'imgIconConceal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_get_code, "field 'imgGetCode' and method 'onViewClicked'");
    target.imgGetCode = Utils.castView(view, R.id.img_get_code, "field 'imgGetCode'", TextView.class);
    imgGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A CheckBox toggles before calling its click listener, so onViewClicked reads the new checked
    // state.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, RegisterActivity's countdown onTick sees imgGetCode as null
    // and skips its update.
    target.etUser = null;
    target.etPasword = null;
    target.etPaswordok = null;
    target.etCode = null;
    target.btnregister = null;
    target.tvLogin = null;
    target.etInvitationCode = null;
    target.layoutEye = null;
    target.imgIconConceal = null;
    target.imgGetCode = null;
    target.check = null;
    target.tvProtocol = null;
    target.tvAgreement = null;

    // Detaches every listener so no stored click handler still refers to the activity, then drops
    // each view reference.
    etUserView.setOnClickListener(null);
    etUserView = null;
    etPaswordView.setOnClickListener(null);
    etPaswordView = null;
    etPaswordokView.setOnClickListener(null);
    etPaswordokView = null;
    etCodeView.setOnClickListener(null);
    etCodeView = null;
    btnregisterView.setOnClickListener(null);
    btnregisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    etInvitationCodeView.setOnClickListener(null);
    etInvitationCodeView = null;
    layoutEyeView.setOnClickListener(null);
    layoutEyeView = null;
    imgGetCodeView.setOnClickListener(null);
    imgGetCodeView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
