/*
 * Two callbacks, each given the clicked View, for a dialog's confirm and cancel actions.
 */
package com.bralazo.requires.listener

import android.view.View

/**
 * @description:自定义dialog监听
 */
interface DialogListener {

    fun dialogConfirmListener(view: View)

    fun dialogCancelListener(view: View)


}
