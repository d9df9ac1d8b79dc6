/*
 * Extends BaseDialog with a model of type M bound to a view of type V. Before the base setup it
 * builds the model and attaches it to the view and activity. On destroy it unsubscribes and
 * detaches the model before the base cleanup.
 */
package com.bralazo.requires.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class BaseDialogHttp<V : BaseView, M : BaseModel<V>>(private val orein: Int, private val isWidth: Boolean) : BaseDialog(orein, isWidth), BaseView, DialogListener {
    var model: M? = null
    var context: FragmentActivity? = null

    /**
     * The model is created before the base setup, so initData and initListener can use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        context = activity
        model = initModel()
        if (model != null) {
            model!!.onAttachedView(attachView(), context as Activity)
        }
        super.onActivityCreated(savedInstanceState)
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
