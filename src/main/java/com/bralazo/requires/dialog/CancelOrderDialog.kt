/*
 * Centered dialog, built on BaseDialog, that inflates dialog_cancel_order. initListener hooks up a
 * radio group, a cancel button and a confirm button, but only the cancel button acts, by closing
 * the dialog. Instances are created through newInstance.
 */
package com.bralazo.requires.dialog

import android.view.Gravity
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseDialog

/**
 * 取消订单
 */
class CancelOrderDialog : BaseDialog(Gravity.CENTER,true) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_cancel_order
    }

    override fun initData() {

    }

    override fun initListener() {
        // view!! throws NullPointerException when view is null, so this has to run after the
        // layout is inflated.
        view!!.findViewById<RadioGroup>(R.id.mRadioGroup).setOnCheckedChangeListener { radioGroup, i ->

        }

        // Closes the dialog without any further action.
        view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
           dismiss()
        }

        view!!.findViewById<AppCompatTextView>(R.id.tv_confirm_receipt).setOnClickListener {

        }
    }
    companion object {
        fun newInstance(): CancelOrderDialog {
            return CancelOrderDialog()
        }
    }
}
