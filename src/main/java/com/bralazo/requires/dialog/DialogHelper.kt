/*
 * Builds and shows the app's custom AlertDialogs from inflated layouts, and opens or hides the
 * soft keyboard. Each dialog method inflates a layout, fills its text views and shows the dialog
 * through AlertDialog.Builder. It then restyles the dialog window and wires the buttons, which
 * report to the caller's listener and close the dialog. The class holds no state, so calls are
 * independent of each other. The keyboard methods look up InputMethodManager from the given
 * Context on every call.
 */
package com.bralazo.requires.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.bralazo.requires.R
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.listener.DialogListener
import com.bralazo.requires.listener.SettingDialogListener
import com.bralazo.requires.util.SpUtil

import java.util.Timer
import java.util.TimerTask

class DialogHelper {

    /**
     * 设置资料更多信息弹窗
     */
    fun settingInformationMore(
        activity: Activity, addTitle: String, deleteTitle: String, listener: SettingDialogListener
    ) {
        // The view is inflated without a parent, so it becomes the whole content of the dialog set
        // below.
        val view = View.inflate(activity, R.layout.dialog_more_function, null)

        val addBlacklist = view.findViewById<TextView>(R.id.tv_add_blacklist)
        addBlacklist.text = addTitle

        val deleteBuddy = view.findViewById<TextView>(R.id.tv_delete_buddy)
        deleteBuddy.text = deleteTitle

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        // show() builds and displays the dialog in one step. The window is then restyled to sit at
        // the bottom of the screen with a transparent background, so only the layout's own shape
        // shows.
        val dialog = builder.show()
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setWindowAnimations(R.style.dialogAnim)

        // Each action button calls the listener before dismissing. The cancel button only
        // dismisses and never reaches the listener.
        view.findViewById<View>(R.id.tv_delete_buddy).setOnClickListener {
            listener.deleteListener()
            dialog.dismiss()
        }

        view.findViewById<View>(R.id.tv_add_blacklist).setOnClickListener {
            listener.addListener()
            dialog.dismiss()
        }

        view.findViewById<View>(com.kc.openset.R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 实名认证提示弹窗
     */
    fun realNamePrompt(
        activity: Activity
    ) {
        val view = View.inflate(activity.applicationContext, R.layout.taskyes_window, null)
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        // Whichever way the dialog closes (a button, back, or a touch outside), this listener
        // stores true under "mainDialogIsShow". So the prompt is marked as shown even when the
        // user declines.
        dialog.setOnDismissListener {
            SpUtil.put("mainDialogIsShow", true)
        }
        view.findViewById<View>(R.id.img_yes).setOnClickListener {
            // The flag is also written here before navigating, and the dismiss that follows writes
            // the same value again.
            SpUtil.put("mainDialogIsShow", true)
            // Navigation is started from the application context rather than from the activity.
            IntentHelp.toAutony(activity.applicationContext)
            dialog.dismiss()
        }

        view.findViewById<View>(R.id.img_clear).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 修改群组名称
     */
    fun modifyGroupName(
        activity: Activity, title: String, hint: String, listener: DialogListener
    ) {
        val view = View.inflate(activity, R.layout.modify_group_name, null)

        val titleView = view.findViewById<TextView>(com.od.R.id.tv_title)
        titleView.text = title

        // Only the hint is set here. Reading the typed text is left to the listener, which
        // receives the whole inflated view and can look up et_modify in it.
        val modifyView = view.findViewById<EditText>(R.id.et_modify)
        modifyView.hint = hint

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setWindowAnimations(R.style.dialogAnim)

        // Both buttons pass the inflated view to the listener, then dismiss the dialog.
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            listener.dialogCancelListener(view)
            dialog.dismiss()
        }

        view.findViewById<View>(com.kc.openset.R.id.tv_confirm).setOnClickListener {
            listener.dialogConfirmListener(view)
            dialog.dismiss()
        }
    }

    /**
     * 提示窗
     */
    fun promptBox(
        activity: Activity, title: String, listener: DialogListener
    ) {
        val view = View.inflate(activity, R.layout.dialog_prompt_box, null)

        val titleView = view.findViewById<TextView>(com.od.R.id.tv_title)
        titleView.text = title

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setWindowAnimations(R.style.dialogAnim)

        view.findViewById<View>(com.kc.openset.R.id.tv_cancel).setOnClickListener {
            listener.dialogCancelListener(view)
            dialog.dismiss()
        }

        view.findViewById<View>(com.kc.openset.R.id.tv_confirm).setOnClickListener {
            listener.dialogConfirmListener(view)
            dialog.dismiss()
        }
    }

    /**
     * 提示窗
     */
    fun promptBoxTwo(
        activity: Activity, prompt: String, title: String, listener: DialogListener
    ) {
        val view = View.inflate(activity, R.layout.exit_applogin, null)
        view.findViewById<TextView>(com.bralazo.requires.R.id.tv_prompt).text = prompt
        view.findViewById<TextView>(com.bralazo.requires.R.id.tv_content).text = title

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.show()
        // Unlike the other dialogs, these buttons dismiss first and then call the listener. The
        // decor view's padding is cleared so the layout reaches the window edges.
        dialog.run {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
            window!!.decorView.setPadding(0, 0, 0, 0)

            view.findViewById<View>(R.id.tv_clear).setOnClickListener {
                this.dismiss()
                listener.dialogCancelListener(view)
            }

            view.findViewById<View>(R.id.tv_ok).setOnClickListener {
                this.dismiss()
                listener.dialogConfirmListener(view)
            }
        }
    }


    /**
     * 键盘弹出来
     */
    fun openKeybord(view: View?, context: Context) {
        // The view may be null and is handed to showSoftInput as it is.
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.RESULT_SHOWN); //强制显示
    }

    /**
     * 延时键盘弹出来
     */
    fun openKeybordDelay(view: View?, mContext: Context) {
        // Each call creates a new Timer, and the task runs on that Timer's own thread after 100
        // ms, not on the main thread; the task cancels its Timer when done.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                openKeybord(view, mContext)
                // Cancelling inside run stops this Timer after its single run, so no thread is
                // left waiting for more tasks.
                timer.cancel()
            }
        }, 100)//延迟
    }

    /**
     * 关闭键盘事件
     */
    fun closeKeybord(view: View, context: Context) {
        // The window token is null while the view is not attached to a window, so the view passed
        // in should be one that is on screen.
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(
            view.windowToken, 0
        )//隐藏键盘
    }

}
