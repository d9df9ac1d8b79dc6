/*
 * Connects ForgetActivity's annotated fields and click handler to views in the layout, and
 * detaches them again. The constructor looks up each of the five views under the root, casts it to
 * the field's type and stores it on the activity. It also keeps its own reference to each view so
 * unbind can clear the click listener later. Every click goes through a debouncing listener to
 * ForgetActivity.onViewClicked, which dispatches by view id.
 */
package com.bralazo.requires.activity.login.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f090697;

  private View view7f0900ef;

  private View view7f0900de;

  private View view7f09007a;

  private View view7f090150;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent under the root, so
    // every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user, "field 'etUser' and method 'onViewClicked'");
    target.etUser = Utils.castView(view, R.id.et_user, "field 'etUser'", EditText.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onViewClicked'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", ImageView.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_get_code, "field 'imgGetCode' and method 'onViewClicked'");
    target.imgGetCode = Utils.castView(view, R.id.img_get_code, "field 'imgGetCode'", TextView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.etUser = null;
    target.etCode = null;
    target.btnLogin = null;
    target.imgGetCode = null;

    // Listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
  }
}
