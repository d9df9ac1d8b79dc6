package com.bralazo.requires.activity.im

import com.bralazo.requires.model.ChatInterfaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传文件给服务器
 */
private suspend fun ChatInterfaceActivity.uploadFiles(list: List<String>) {
    // Throws if list is not an ArrayList or buddyUid is null, before anything is saved.
    val chat = ImChatHelper.getInstance().uploadFile(list as ArrayList<String>, buddyUid!!, mType)//这里将图片变成data存储到本地
    // The record is handed to the model on the main thread.
    withContext(Dispatchers.Main){ (model as ChatInterfaceModel).addDataUploadFileService(chat) }
}
