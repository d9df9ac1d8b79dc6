/*
 * Shows a drop-down action menu under a given view and routes each of its five icons to an action.
 * A single shared instance is created lazily under a lock. moreMenu inflates the menu layout,
 * shows it anchored below the view, and then attaches click handlers. Each handler performs its
 * action and dismisses the same popup.
 */
package com.bralazo.requires.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow

import com.bralazo.requires.R
import com.bralazo.requires.activity.im.CreateGroupActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.util.ToastUtil

class PopupWindowHelper {
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first accesses still build only one helper.
         */
        val instance: PopupWindowHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PopupWindowHelper()
        }
    }

    fun moreMenu(activity: Activity, mView: View) {
        val popView = activity.layoutInflater.inflate(R.layout.add_richscan, null)
        val popupWindow = PopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // A fully transparent background still gives PopupWindow a drawable, which older platform
        // versions need before outside touches can dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow.showAsDropDown(mView)
        // Handlers are set after the popup is shown, which works because they only run on later
        // taps.
        val add_friend = popView.findViewById<ImageView>(R.id.img1)
        val create_chat = popView.findViewById<ImageView>(R.id.img2)
        val create_friend = popView.findViewById<ImageView>(R.id.img3)
        val qr_code = popView.findViewById<ImageView>(R.id.img4)
        val payment = popView.findViewById<ImageView>(R.id.img5)
        add_friend.setOnClickListener {
            IntentHelp.toAddfriend(activity.applicationContext)
            popupWindow.dismiss()
        }
        create_chat.setOnClickListener {
            ToastUtil.show("发起群聊")
            IntentHelp.toActivity(activity.applicationContext, CreateGroupActivity::class.java)
            popupWindow.dismiss()
        }
        create_friend.setOnClickListener {
            ToastUtil.show("群发好友")
            popupWindow.dismiss()
        }
        qr_code.setOnClickListener {
            ToastUtil.show("扫一扫")
            popupWindow.dismiss()
        }
        payment.setOnClickListener {
            ToastUtil.show("转账")
            popupWindow.dismiss()
        }
    }

}
