package com.bralazo.requires.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class BaseDialogHttp<V : BaseView, M : BaseModel<V>>(private val orein: Int, private val isWidth: Boolean) : BaseDialog(orein, isWidth), BaseView, DialogListener {
    var model: M? = null
    var context: FragmentActivity? = null

    /**
     * The model is created after the base setup, so initData and initListener run before the model
     * exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context = activity
        model = initModel()
        // initModel may return null, and then no view is attached.
        if (model != null) {
            model!!.onAttachedView(attachView(), context as Activity)
        }
    }

    abstract fun initModel(): M?
    abstract fun attachView(): V?
    override fun onDestroy() {
        if (model != null) {
            model!!.onUnSubscribe()
        }
        if (model != null) {
            model!!.onDetached()
        }
        super.onDestroy()
    }
}
