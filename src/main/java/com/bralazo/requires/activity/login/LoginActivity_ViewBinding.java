/*
 * Binds LoginActivity's fields to views in the activity's hierarchy and wires six click targets to
 * onViewClicked. The constructor looks up each id in order, casts the view into the activity field
 * and, for each click target, keeps the view so unbind can remove its listener. The other seven
 * views are looked up only for their fields and get no listener. unbind sets all thirteen fields
 * to null, removes the six listeners, and throws if called twice.
 */
package com.bralazo.requires.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These six click-target views are held apart from target so unbind can still reach them to
   * remove their listeners.
   */
  private View tvRegisterView;

  private View btnLoginView;

  private View tvVerificationCodeView;

  private View tvForgetThePasswordView;

  private View layoutEyeView;

  private View imgAuthV2View;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so each id must exist somewhere in the window's
    // hierarchy; a missing one throws during construction.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView throws
    // if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener drops rapid repeat clicks. Every listener here forwards to the
    // single onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", RelativeLayout.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.imgPsw = Utils.findRequiredViewAsType(source, R.id.img_psw, "field 'imgPsw'", ImageView.class);
    // etPasword must be an AppCompatEditText; a plain EditText at this id fails the type check.
    target.etPasword = Utils.findRequiredViewAsType(source, R.id.et_pasword, "field 'etPasword'", AppCompatEditText.class);
    target.imgIconConceal = Utils.findRequiredViewAsType(source, R.id.img_icon_conceal, "field 'imgIconConceal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", ImageView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
    target.tvForgetThePassword = Utils.castView(view, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", TextView.class);
    tvForgetThePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgQt = Utils.findRequiredViewAsType(source, R.id.img_qt, "field 'imgQt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_eye, "field 'layoutEye' and method 'onViewClicked'");
    target.layoutEye = Utils.castView(view, R.id.layout_eye, "field 'layoutEye'", LinearLayout.class);
    layoutEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_authV2, "field 'imgAuthV2' and method 'onViewClicked'");
    target.imgAuthV2 = Utils.castView(view, R.id.img_authV2, "field 'imgAuthV2'", ImageView.class);
    imgAuthV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is set to null just after this check, so a second unbind always throws instead of
    // running against cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.imgSelect = null;
    target.imgPhone = null;
    target.etUser = null;
    target.imgPsw = null;
    target.etPasword = null;
    target.imgIconConceal = null;
    target.btnLogin = null;
    target.tvVerificationCode = null;
    target.tvForgetThePassword = null;
    target.imgQt = null;
    target.layoutEye = null;
    target.imgAuthV2 = null;

    // Removing the listeners drops their anonymous references to target, so the views no longer
    // keep the activity reachable.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvForgetThePasswordView.setOnClickListener(null);
    tvForgetThePasswordView = null;
    layoutEyeView.setOnClickListener(null);
    layoutEyeView = null;
    imgAuthV2View.setOnClickListener(null);
    imgAuthV2View = null;
  }
}
