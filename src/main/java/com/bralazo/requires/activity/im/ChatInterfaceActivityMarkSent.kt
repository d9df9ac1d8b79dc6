package com.bralazo.requires.activity.im

import com.bralazo.requires.socket.MsgDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 标记消息为已发送
 */
private suspend fun ChatInterfaceActivity.markSent(msg: MsgDto) {
    // Does not stop at the first match. Every record whose chatId equals dataBaseId gets updated.
    mAdapter.data.forEachIndexed { index, messageRecord ->
        if (msg.dataBaseId == messageRecord.chatId) {
            // Each match switches to the main thread before touching the adapter.
            withContext(Dispatchers.Main) {
                messageRecord.sentStatus = 3
                mAdapter.notifyItemChanged(index)
            }
        }
    }
}
