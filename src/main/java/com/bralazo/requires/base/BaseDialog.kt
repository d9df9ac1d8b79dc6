/*
 * Base DialogFragment that inflates a subclass layout with no title bar. Once the activity exists,
 * it sizes, positions and styles the window, then calls initData and initListener. The orein
 * argument sets window gravity, and isWidth narrows the width to screen width minus 20dp. On
 * destroy it dismisses the dialog and unregisters itself from the default EventBus.
 */
package com.bralazo.requires.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bralazo.requires.R
import com.bralazo.requires.util.LogUtil
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

abstract class BaseDialog(private val orein: Int, private val isWidth: Boolean) : DialogFragment() {

    protected lateinit var inflater: LayoutInflater
    lateinit var inflate: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature must be requested before content is shown. dialog!! assumes the
        // fragment is displayed as a dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.inflater = inflater
        LogUtil.infoMsg("BaseDialogFragment:::00000000000")
        inflate = inflater.inflate(getLayoutId(), container, false)
        return inflate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogUtil.infoMsg("BaseDialogFragment:::111111111111111")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.infoMsg("BaseDialogFragment:::222222222222222")
        // Window setup runs first, so subclass initData and initListener see an already sized and
        // styled dialog.
        initDialog()
        initData()
        initListener()
    }

    abstract fun getLayoutId(): Int
    protected abstract fun initData()
    abstract fun initListener()

    private fun initDialog() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Width becomes the full display width, and height keeps the window's current value.
        dialog?.window?.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val window = dialog?.window
        window?.setGravity(orein)
        val windowAnim = window!!.attributes
        if (isWidth) {
            // For example, on a 1080px-wide screen where 20dp is 60px, the width is set to 1020px.
            windowAnim.width = resources.displayMetrics.widthPixels - AutoSizeUtils.dp2px(context, 20f)
        }
        window.setWindowAnimations(R.style.dialogAnim)
        setStyle(STYLE_NORMAL, R.style.dialogStyle)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun isExternalCanceled(s: Boolean) {
        dialog?.setCanceledOnTouchOutside(s)
    }

    /**
     * Returns the hosting activity and throws if the fragment is not attached.
     */
    override fun getContext(): Context {
        return activity!!
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // Every subclass is unregistered from the default EventBus here before the base destroy
        // runs.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
