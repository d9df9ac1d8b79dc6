/*
 * Bottom dialog for choosing how many entries to buy in one draw and submitting them. newInstance
 * puts the draw id into the arguments, and initListener wires the close, minus, plus and confirm
 * buttons. Confirm passes the id and the current count to the model's recordAdd. The model answers
 * through the OneDollarView callback recordAddSuccess, which hands the result to the host activity
 * and closes the dialog.
 */
package com.bralazo.requires.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.TreasureActivity
import com.bralazo.requires.base.BaseDialogHttp
import com.bralazo.requires.model.OneDollarModel
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.OneDollarView

/**
 *每期选购
 * */
class OneDollarDialog : BaseDialogHttp<OneDollarView, OneDollarModel>(Gravity.BOTTOM, false), OneDollarView {

    /**
     * Selected count, kept between 1 and 5 by the minus and plus handlers. The price label shows
     * the same number, so a count of 3 displays ¥3.
     */
    private var numbar: Int = 1
    /**
     * Read once, on first use. It is null when no arguments were set, and confirm then does
     * nothing.
     */
    private val indianaId: Long? by lazy {
        arguments?.getLong("indianaId")
    }

    override fun initModel(): OneDollarModel {
        return OneDollarModel()
    }

    override fun attachView(): OneDollarView {
        return this
    }

    override fun initListener() {
        view!!.findViewById<AppCompatImageView>(R.id.iv_delete).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_reduce).setOnClickListener {
            if (numbar > 1) {
                numbar--
                view!!.findViewById<AppCompatTextView>(R.id.tv_money).text = "¥$numbar"
                view!!.findViewById<AppCompatTextView>(R.id.tv_quantity).text = "$numbar"
            }
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_add).setOnClickListener {
            if (numbar < 5) {
                numbar++
                view!!.findViewById<AppCompatTextView>(R.id.tv_money).text = "¥$numbar"
                view!!.findViewById<AppCompatTextView>(R.id.tv_quantity).text = "$numbar"
            } else {
                ToastUtil.show("暂时!每人每次最多选择1个")
            }
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_confirm_purchase).setOnClickListener {
            indianaId?.let {
                model?.recordAdd(it, numbar)
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_one_dollar
    }


    override fun recordAddSuccess(result: List<String>) {

        (activity as TreasureActivity).setData(result)
        dismiss()
    }

    companion object {

        fun newInstance(indianaId: Long): OneDollarDialog {
            val dialog = OneDollarDialog()
            val data = Bundle()
            data.putLong("indianaId", indianaId)
            dialog.arguments = data
            return dialog
        }

    }
}
