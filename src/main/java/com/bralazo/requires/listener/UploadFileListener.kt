/*
 * Upload callbacks: progress and success carry the ChatRecord, success also gets the URL, and
 * failure carries nothing.
 */
package com.bralazo.requires.listener

import com.bralazo.requires.db.bean.ChatRecord

/**
 * @description:文件上传监听
 */
interface UploadFileListener {

    fun onUploading(item: ChatRecord)

    fun onUploadSuccess(picUrl: String, item: ChatRecord)

    fun onUploadFault()
}
