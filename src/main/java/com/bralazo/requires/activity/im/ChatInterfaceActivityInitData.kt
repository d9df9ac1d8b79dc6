package com.bralazo.requires.activity.im

import com.google.gson.Gson
import com.bralazo.requires.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化聊天记录
 */
suspend fun ChatInterfaceActivity.initData() {
    val chatInfo = ImChatHelper.getInstance().getChatInfoById(buddyUid!!)
    // No stored chat yet creates a new conversation entry; an existing one has its unread count
    // cleared.
    if (chatInfo == null) {
        ImChatHelper.getInstance().setFirstTimesConversationMessageNotice(
            buddyUid!!,
            mType!!,
            "",
            nickName!!,
            avatar!!
        )
    } else {
        // 将会话未读变为0
        chatInfo.messageNumber = 0
        ImChatHelper.getInstance().updateConversationInfo(chatInfo)
    }

    // 获取消息列表数据返回消息结合
    val list = ImChatHelper.getInstance().chatRecordById(buddyUid!!)
    for (i in list) {
        LogUtil.infoMsg("ChatInterfaceActivity::" + Gson().toJson(i))
    }
    // Only the list swap runs on Main.
    withContext(Dispatchers.Main) {
        mAdapter.setList(list)
    }
}
