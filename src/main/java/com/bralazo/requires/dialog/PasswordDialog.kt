/*
 * Centered dialog that shows the payment password layout. The clear icon closes it, and the
 * confirm button only shows a toast without reading any input.
 */
package com.bralazo.requires.dialog

import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseDialog
import com.bralazo.requires.util.ToastUtil

class PasswordDialog : BaseDialog(Gravity.CENTER, true) {

    override fun initListener() {
        view!!.findViewById<ImageView>(R.id.img_clears).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            ToastUtil.show("确认支付")
        }
    }

    override fun initData() {
        isExternalCanceled(false)
    }

    override fun getLayoutId() = R.layout.password_window

    companion object {
        /**
         * Takes no arguments, so every instance starts the same.
         */
        fun newInstance(): PasswordDialog = PasswordDialog()
    }

}
