/*
 * Two parameterless callbacks, deleteListener and addListener, for a dialog's actions.
 */
package com.bralazo.requires.listener

/**
 * @description:自定义dialog监听
 */
interface SettingDialogListener {
    fun deleteListener()
    fun addListener()
}
