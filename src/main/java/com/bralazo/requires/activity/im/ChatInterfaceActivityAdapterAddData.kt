package com.bralazo.requires.activity.im

import com.bralazo.requires.socket.MsgDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将添加数据回到主线程中
 */
suspend fun ChatInterfaceActivity.adapterAddData(msg: MsgDto) {
    // 收到消息
    val chatRecord = ImChatHelper.getInstance().getConversionChatRecord(msg)

    // Record conversion stays off the main thread; only the adapter and scroll switch to Main.
    withContext(Dispatchers.Main) {
        mAdapter?.addData(chatRecord)
        scrollToPosition()
    }
}
