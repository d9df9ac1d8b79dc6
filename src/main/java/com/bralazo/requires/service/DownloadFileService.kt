/*
 * Downloads a chat message's file in the background and records where it was saved. onHandleIntent
 * reads the ChatRecord extra and passes it to onDownloader, which prepares a cache folder, names
 * the target file from the URL's suffix and enqueues an asynchronous download. When the download
 * finishes without error, the listener stores the local path on the record, broadcasts a
 * file-download event over EventBus and hands the record to ImChatHelper for updating.
 */
package com.bralazo.requires.service

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.bralazo.requires.activity.im.ImChatHelper
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.dialog.AlertLoadingDialog
import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.util.DateUtils
import com.bralazo.requires.util.LogUtil

import java.io.File

import org.greenrobot.eventbus.EventBus

class DownloadFileService : IntentService("DownloadFileService") {

    private var mDialog: AlertLoadingDialog? = null

    //首先执行的方法
    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // The cast to a non-null ChatRecord throws if the intent is null or lacks the "date"
        // extra.
        val date = intent?.getSerializableExtra("date") as ChatRecord
        onDownloader(date)
    }

    //下载文件
    fun onDownloader(date: ChatRecord) {
        // The folder is created up front so the target file below has a directory to live in.
        val filePath = "${externalCacheDir}/download/${"public"}"
        val appDir = File(filePath)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // The content field holds the download URL and is used again below as the source. It must
        // be non-null, since !! throws otherwise.
        val file =
            File(
                externalCacheDir.toString() + "/download/" + "public" + "/" + getFileNameByUrl(
                    date.content!!
                )
            )
        // Up to 4 retries, a 10 second connect timeout and a 60 second block limit apply. The
        // overall timeout of Long.MAX_VALUE leaves the total time unbounded, and resuming from
        // break points and parallel downloading are both on.
        DownloadImpl
            .getInstance()
            .with(this)
// 调用target方法传递File以及FileProvider的authority
            .target(
                file,
                "$packageName.fileprovider"
            )
            //调用setUniquePath(false)使得下载的任务将重用同一个文件，反之将重新建立一个文件
            .setUniquePath(false)
            //调用setForceDownload(true)使得下载任务在文件存在的情况下仍然执行下载
            .setForceDownload(true)
            .setRetry(4)
            .setBlockMaxTime(60 * 1000)
            .setConnectTimeOut(10 * 1000)
            .addHeader("xx", "cookie")
            .setEnableIndicator(false)
            .setDownloadTimeOut(Long.MAX_VALUE)
            .setOpenBreakPointDownload(true)
            .setParallelDownload(true)
            .quickProgress()
            .url(date.content!!)
            .enqueue(object : DownloadListenerAdapter() {
                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    super.onStart(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength,
                        extra
                    )
                }

                override fun onProgress(
                    url: String?,
                    downloaded: Long, length: Long, usedTime: Long
                ) {
                    super.onProgress(url, downloaded, length, usedTime)
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri?,
                    url: String?,
                    extra: Extra?
                ): Boolean {
                    // Only a successful download updates the record; on failure nothing is posted
                    // and the record is left untouched.
                    if (throwable == null) {
                        date.localPath = file.path
                        LogUtil.infoMsg("下载存储路径:filename localPath:::" + file.path + "::::chatId:::" + date.chatId)
                        // The event carries the other party's id: if the record's uid is the
                        // current user's, targetId is sent, otherwise uid.
                        EventBus.getDefault()
                            .post(
                                MessageEvent(
                                    file.path,
                                    MsgStatusType.EVENT_TAG_9_FILE_DOWNLOAD,
                                    date.chatId,
                                    if (TextUtils.equals(
                                            date.uid,
                                            BaseApp.MyUid
                                        )
                                    ) date.targetId else date.uid

                                )
                            )
                        // This runs after localPath is set, so the update sees the saved path.
                        ImChatHelper.instance.updateUser(date)
                    }
                    // The adapter's return value is passed through unchanged.
                    return super.onResult(throwable, path, url, extra)
                }
            })

    }

    /**
     * For "files/a.PNG" this returns "<unix stamp>.png"; a file name with no dot yields the whole
     * file name, lowercased, as the suffix.
     */
    private fun getFileNameByUrl(url: String): String {
        val start = url.lastIndexOf("/") + 1
        val name = url.substring(start)
        // For a URL ending in "/", name is empty, so the result is the stamp followed by a bare
        // dot.
        val lStart = name.lastIndexOf(".") + 1
        val length = name.length
        val suffix = name.substring(lStart, length)
        return DateUtils.getUnixStamp().toString() + "." + suffix.toLowerCase()
    }

}
