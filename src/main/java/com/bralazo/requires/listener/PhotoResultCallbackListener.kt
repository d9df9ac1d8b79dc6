/*
 * Handles the media picker's result with a default onResult that picks one file path per
 * LocalMedia, enforces size limits, logs details and then forwards the paths to the implementer's
 * onImgResult. The path is the first non-null of compressPath, cutPath, androidQToPath and path. A
 * JPEG over 10,000,000 bytes or an MP4 over 90,000,000 bytes shows a toast and aborts the whole
 * batch, so onImgResult receives nothing. onCancel does nothing by default.
 */
package com.bralazo.requires.listener

import android.text.TextUtils

import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

interface PhotoResultCallbackListener<T : LocalMedia> : OnResultCallbackListener<T> {
    override fun onResult(result: MutableList<T>?) {
        // A null or empty selection shows a retry toast and never reaches onImgResult.
        if (result == null || result.size == 0) {
            ToastUtil.show("请重新选择上传图片")
            return
        }
        val mUrlThumbs = ArrayList<String>()
        for (i in result.indices) {
            var path: String
            val media = result[i]
            // Checked in this order, so a path later in the chain is used only when every earlier
            // one is null.
            path = if (media.compressPath != null) {
                media.compressPath
            } else if (media.cutPath != null) {
                media.cutPath
            } else if (media.androidQToPath != null) {
                media.androidQToPath
            } else {
                media.path
            }

            // Size is read from the file at the chosen path, not from media.size; a missing file
            // reads as length 0, and types other than image/jpeg and video/mp4 are not
            // size-checked.
            if (TextUtils.equals("image/jpeg", media.mimeType)) {
                if (File(path).length() > 10000000) {
                    ToastUtil.show("请选择一个小于10m大小的图片");
                    // Returning here drops the paths already collected for earlier items, so one
                    // oversized file rejects the whole selection.
                    return
                }
            } else if (TextUtils.equals("video/mp4", media.mimeType)) {
                if (File(path).length() > 90000000) {
                    ToastUtil.show("请选择一个小于90m大小的视频");
                    return
                }
            }

            mUrlThumbs.add(path)
            LogUtil.infoMsg("PhotoResultCallbackListener:::是否压缩:" + media.isCompressed)
            LogUtil.infoMsg("PhotoResultCallbackListener:::压缩:" + media.compressPath)
            LogUtil.infoMsg("PhotoResultCallbackListener:::原图:" + media.path)
            LogUtil.infoMsg("PhotoResultCallbackListener:::是否裁剪:" + media.isCut)
            LogUtil.infoMsg("PhotoResultCallbackListener:::裁剪:" + media.cutPath)
            LogUtil.infoMsg("PhotoResultCallbackListener:::是否开启原图:" + media.isOriginal)
            LogUtil.infoMsg("PhotoResultCallbackListener:::原图路径:" + media.originalPath)
            LogUtil.infoMsg("PhotoResultCallbackListener:::Android Q 特有Path:" + media.androidQToPath)
            LogUtil.infoMsg("PhotoResultCallbackListener:::Size: " + media.size)

            // 如果裁剪并压缩了，以取压缩路径为准
            LogUtil.infoMsg("PhotoResultCallbackListener:::最终路径path::: $path")
            LogUtil.infoMsg("PhotoResultCallbackListener:::类型mimeType::: " + media.mimeType)
            LogUtil.infoMsg("PhotoResultCallbackListener:::文件大小size::: " + media.size)
            LogUtil.infoMsg("PhotoResultCallbackListener:::文件大小size002::: " + File(path).length())
            if (media.compressPath != null) {
                LogUtil.infoMsg("PhotoResultCallbackListener:::压缩文件大小size002::: " + File(media.compressPath).length())
            }
            if (media.cutPath != null) {
                LogUtil.infoMsg("PhotoResultCallbackListener:::裁剪文件大小size002::: " + File(media.cutPath).length())
            }
        }
        val mimeType = result[0].mimeType
        // mUrlThumbs is index-aligned with result, because every item either adds exactly one path
        // or ends the call.
        onImgResult(result, mUrlThumbs)
    }

    /**
     * 取消
     */
    override fun onCancel() {
    }

    /**
     * 回调对象
     */
    fun onImgResult(result: List<T>,imgPath: ArrayList<String>)

    companion object {
        const val TAG = "PhotoResultCallbackListener"
    }
}
