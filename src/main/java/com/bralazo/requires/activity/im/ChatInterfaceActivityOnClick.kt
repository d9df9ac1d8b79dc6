package com.bralazo.requires.activity.im

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发文字消息
 * @param msg 消息内容
 */
private suspend fun ChatInterfaceActivity.sendMessage( msg: String){
    // buddyUid is passed as is here, so it may be null.
    val record = ImChatHelper.getInstance().setSendMessage(buddyUid, mType, msg) //保存文字消息记录
    // Adapter changes and scrolling must run on the main thread.
    withContext(Dispatchers.Main){
        mAdapter.addData(record)
        scrollToPosition()
    }
}
