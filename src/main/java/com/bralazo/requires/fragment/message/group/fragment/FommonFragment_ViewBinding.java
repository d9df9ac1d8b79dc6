/*
 * Binds the six views FommonFragment declares from a given root view and clears them again on
 * unbind. Each id is looked up with Utils.findRequiredViewAsType, which throws if a view is absent
 * or of another type, so the layout must contain all six ids.
 */
package com.bralazo.requires.fragment.message.group.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class FommonFragment_ViewBinding implements Unbinder {
  private FommonFragment target;

  /**
   * There is no one-argument constructor here; the caller supplies the inflated root.
   */
  public FommonFragment_ViewBinding(FommonFragment target, View source) {
    this.target = target;

    target.mRlSpecify = Utils.findRequiredViewAsType(source, R.id.rl_Specify, "field 'mRlSpecify'", RelativeLayout.class);
    target.mBtSendRedEnvelope = Utils.findRequiredViewAsType(source, R.id.bt_sendRedEnvelope, "field 'mBtSendRedEnvelope'", Button.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mEtTotalMoney = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'mEtTotalMoney'", AppCompatEditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", AppCompatEditText.class);
    target.mEtDescriptionText = Utils.findRequiredViewAsType(source, R.id.et_description_text, "field 'mEtDescriptionText'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    FommonFragment target = this.target;
    // A second unbind finds target already null and throws; target is cleared before the fields so
    // the binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSpecify = null;
    target.mBtSendRedEnvelope = null;
    target.mTvMoney = null;
    target.mEtTotalMoney = null;
    target.mEtNumber = null;
    target.mEtDescriptionText = null;
  }
}
