/*
 * Builds throwaway AlertDialogs from layouts and reports the user's choice through listener
 * interfaces instead of returning values. payMethod shows a bottom-anchored chooser with the
 * amount and three payment rows, and on confirm passes a companion code to PayDialogListener.
 * payPasswork shows a centered password layout and hands its input view to PasswordDialogListener.
 * The class keeps no state, so each call inflates and shows a new dialog.
 */
package com.bralazo.requires.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralazo.requires.R
import com.bralazo.requires.fragment.my.task.active.PasswordInputView
import com.bralazo.requires.util.ToastUtil

/**
 * 支付Dialog
 */
class PayDialog {
    interface PayDialogListener {
        fun cancel()
        fun confirmPayType(type: Int)
    }

    interface PasswordDialogListener {
        fun confirmPayment(pswInputView: PasswordInputView)
    }

    fun payMethod(
        activity: Activity,
        money: String,
        listener: PayDialogListener,
    ) {
        val conView: View = View.inflate(activity, R.layout.member_topup, null)
        val builder = AlertDialog.Builder(activity)
        builder.setView(conView)
        // show() both creates and displays the dialog, so the window settings below are applied to
        // a dialog already on screen.
        val dialog = builder.show()
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.decorView.setPadding(0, 0, 0, 0) //消除边距
        dialog.window!!.setWindowAnimations(R.style.dialogAnim)
        var mMoney = conView.findViewById<TextView>(R.id.tv_money)
        val ivYuE = conView.findViewById<ImageView>(R.id.iv_yu_e)
        val ivALi = conView.findViewById<ImageView>(R.id.iv_ali)
        val ivWchat = conView.findViewById<ImageView>(R.id.iv_wechat)
        mMoney.setText("￥$money")
        conView.findViewById<View>(R.id.relayout_clear)
            .setOnClickListener {
                dialog.dismiss()
            }
        conView.findViewById<View>(R.id.img_pay).setOnClickListener {
            // The row handlers keep at most one icon selected, so at most one of these branches
            // fires. With neither the balance nor the Alipay icon selected, a toast is shown and
            // the dialog stays open.
            if (ivYuE.isSelected()) {
                listener.confirmPayType(YE)
                dialog.dismiss()
            }
            if (ivALi.isSelected()) {
                listener.confirmPayType(ALI)
                dialog.dismiss()
            }
            if (!ivYuE.isSelected() && !ivALi.isSelected()) {
                ToastUtil.show("请至少选择一个支付方式")
            }
        }
        // Each row selects its own icon and clears the other two, so the views' selected state
        // acts as a single-choice group.
        conView.findViewById<LinearLayout>(R.id.ll_ye).setOnClickListener {
            ivWchat.setSelected(false)
            ivALi.setSelected(false)
            ivYuE.setSelected(true)
        }
        conView.findViewById<LinearLayout>(R.id.ll_ali).setOnClickListener {
            ivYuE.setSelected(false)
            ivWchat.setSelected(false)
            ivALi.setSelected(true)
        }
        conView.findViewById<LinearLayout>(R.id.ll_wx).setOnClickListener {
            ivYuE.setSelected(false)
            ivALi.setSelected(false)
            ivWchat.setSelected(true)
        }
    }

    fun payPasswork(activity: Activity, listener: PasswordDialogListener) {
        val conView: View = View.inflate(activity, R.layout.password_window, null)
        val pswInputView = conView.findViewById<PasswordInputView>(R.id.passwordInputView)
        val builder = AlertDialog.Builder(activity)
        builder.setView(conView)
        val dialog = builder.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setWindowAnimations(R.style.dialogAnim)
        conView.findViewById<View>(R.id.img_clear).setOnClickListener { dialog.dismiss() }
        conView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The listener gets the input view itself rather than its text, and the dialog closes
            // only after the callback returns.
            listener.confirmPayment(
                pswInputView
            )
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Payment type codes; payMethod passes YE or ALI to confirmPayType.
         */
        const val YE = 0
        const val ALI = 1
        const val WX = 2
    }
}
