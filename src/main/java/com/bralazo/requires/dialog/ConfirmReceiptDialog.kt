/*
 * Centered dialog, built on BaseDialog, that shows the dialog_confirm_receipt layout. It sets up
 * no data or listeners, so it only displays.
 */
package com.bralazo.requires.dialog

import android.view.Gravity
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseDialog

/**
 * 确认收货
 */
class ConfirmReceiptDialog : BaseDialog(Gravity.CENTER,true) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_receipt
    }

    override fun initData() {

    }

    override fun initListener() {

    }
    companion object {
        fun newInstance(): ConfirmReceiptDialog {
            return ConfirmReceiptDialog()
        }
    }
}
