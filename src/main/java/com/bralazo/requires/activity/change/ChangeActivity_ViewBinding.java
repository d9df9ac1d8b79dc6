/*
 * Binds ChangeActivity's annotated fields to views found by id and wires its four clickable views
 * to onViewClicked. The constructor finds each view, casts it into the activity's package-visible
 * field and, for each click target, also keeps the view so unbind can remove its listener later.
 * unbind clears the fields and the listeners; a second call throws.
 */
package com.bralazo.requires.activity.change;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  /**
   * The click-target views are held here, apart from target, so unbind can still reach them after
   * the target fields are set to null.
   */
  private View btnLoginView;

  private View tvRegisterView;

  private View layoutEyeView;

  private View imgGetCodeView;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent; castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", ImageView.class);
    btnLoginView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it forwards them. All
    // four listeners call the same onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one step and
    // keeps no separate reference.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPasword = Utils.findRequiredViewAsType(source, R.id.et_pasword, "field 'etPasword'", EditText.class);
    target.etPaswordok = Utils.findRequiredViewAsType(source, R.id.et_paswordok, "field 'etPaswordok'", EditText.class);
    target.imgIconConceal = Utils.findRequiredViewAsType(source, R.id.img_icon_conceal, "field 'imgIconConceal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_eye, "field 'layoutEye' and method 'onViewClicked'");
    target.layoutEye = Utils.castView(view, R.id.layout_eye, "field 'layoutEye'", LinearLayout.class);
    layoutEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_get_code, "field 'imgGetCode' and method 'onViewClicked'");
    target.imgGetCode = Utils.castView(view, R.id.img_get_code, "field 'imgGetCode'", TextView.class);
    imgGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // target is set to null right after this check, so a second unbind always fails here instead
    // of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.tvRegister = null;
    target.etUser = null;
    target.etCode = null;
    target.etPasword = null;
    target.etPaswordok = null;
    target.imgIconConceal = null;
    target.layoutEye = null;
    target.imgGetCode = null;

    // Removing each listener drops its anonymous reference to target, so these views no longer
    // hold the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    layoutEyeView.setOnClickListener(null);
    layoutEyeView = null;
    imgGetCodeView.setOnClickListener(null);
    imgGetCodeView = null;
  }
}
