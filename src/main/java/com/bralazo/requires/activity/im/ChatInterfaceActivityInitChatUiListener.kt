package com.bralazo.requires.activity.im

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.requires.R

// 监听键盘显示隐藏
class ChatInterfaceActivityInitChatUiListener(val activity: ChatInterfaceActivity) :
    View.OnLayoutChangeListener {
    // 通过比较bottom的值，来判断键盘的弹出与收起
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A shrinking bottom is read as the keyboard opening.
        if (bottom < oldBottom) {//键盘出现
            // Posted so scrolling runs after the new layout; empty lists are not scrolled.
            activity.findViewById<RecyclerView>(R.id.mRecyclerView).post {
                if (activity.mAdapter.itemCount > 0) {
                    activity.scrollToPosition()
                }
            }
        }
    }
}
