package com.bralazo.requires.activity.im

import com.bralazo.requires.model.ChatInterfaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存语音消息，并上传到服务器
 * @param audioPath 录音地址
 * @param time 录音时长
 */
private suspend fun ChatInterfaceActivity.sendAudio( audioPath: String?,  time: Int) {
    // Throws when audioPath or buddyUid is null.
    val list = ImChatHelper.getInstance().sendAudioMessage(audioPath!!, time, buddyUid!!, mType) //保存语音消息记录
    // When no record comes back, nothing is handed over for upload.
    withContext(Dispatchers.Main) { list?.let { (model as ChatInterfaceModel).addDataUploadFileService(it) } }//上传文件
}
