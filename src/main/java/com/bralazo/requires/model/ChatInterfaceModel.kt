/*
 * Drives the chat screen's message list and its "more" panel. It wires child-click handling onto
 * the list adapter, plays voice messages with an animated indicator, and opens attachments or
 * starts a download when the local copy is missing. It also claims red envelopes through a network
 * request and hands picked media to an upload service. mAdapter, buddyUid, mRecyclerView and mType
 * are filled by initViewData, adapterHelper and setMoreAdapterHelper before the handlers use them.
 * ivAudio and ivAudioType remember the one voice row that is animating, so the next click can
 * reset it. Uploads and downloads are started services that receive records under the Intent extra
 * key "date".
 */
package com.bralazo.requires.model

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.activity.im.ImChatHelper
import com.bralazo.requires.adapter.ChatInterfaceAdapter
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.MoreBean
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.listener.PhotoResultCallbackListener
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.service.DownloadFileService
import com.bralazo.requires.service.UploadFileService
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.MediaManager
import com.bralazo.requires.util.PictureSelectorUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.util.file.OpenFileUtil
import com.bralazo.requires.view.ChatInterfaceView
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 聊天model
 */
class ChatInterfaceModel : BaseModel<ChatInterfaceView>(), PhotoResultCallbackListener<LocalMedia> {


    /**
     * Its data list is indexed by the click positions used in receiveRed and is measured by
     * scrollToPosition.
     */
    var mAdapter: ChatInterfaceAdapter? = null //适配器
    var buddyUid: String? = null   //聊天对象
    var mRecyclerView: RecyclerView? = null
    /**
     * Stays 0 until initViewData runs; it is passed to the red packet screen and to the upload
     * record builder.
     */
    var mType = 0
    /**
     * The indicator view of the last clicked voice row. voicePlayback does nothing while this is
     * null, so playback only works after an rlAudio click has set it.
     */
    var ivAudio: ImageView? = null
    /**
     * itemType of the record last played; 11 selects the right-facing static frame when the
     * indicator is reset.
     */
    var ivAudioType: Int? = 0

    /**
     * Must run before scrollToPosition or uploads from onImgResult, which rely on the adapter,
     * recycler view and type set here.
     */
    fun initViewData(mAdapter: ChatInterfaceAdapter, recyclerView: RecyclerView?, buddyUid: String?, type: Int) {
        this.mAdapter = mAdapter
        this.buddyUid = buddyUid
        this.mRecyclerView = recyclerView
        this.mType = type
    }

    /**
     * 监听Adapter
     */
    fun adapterHelper(mAdapter: ChatInterfaceAdapter, buddyUid: String?) {
        this.mAdapter = mAdapter
        this.buddyUid = buddyUid
        // Only these ids reach the listener below; chat_item_progress has no branch, so clicking
        // it only triggers the audio reset.
        mAdapter.addChildClickViewIds(
            R.id.iv_avatar,
            R.id.tv_message,
            R.id.tv_leaveComments,
            R.id.rc_message,
            R.id.rlAudio,
            R.id.bivPic,
            R.id.chat_item_fail,
            R.id.chat_item_progress)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val chatRecord = adapter.data[position] as ChatRecord
            val type = adapter.getItemViewType(position)
            //判断是否有动画
            if (null != ivAudio) {
                if (ivAudioType == 11) {
                    ivAudio?.setBackgroundResource(R.mipmap.audio_animation_list_right_3)
                } else {
                    ivAudio?.setBackgroundResource(R.mipmap.audio_animation_list_left_3)
                }
                ivAudio?.let { MediaManager.reset() }
            }

            when (view.id) {
                R.id.iv_avatar -> {
                    //头像点击
                    IntentHelp.toPersonalInfo(context, chatRecord.uid, 2)
                }
                R.id.rc_message -> {
                    //打开文件
                    openFile(chatRecord)
                }
                R.id.rlAudio -> {
                    //语音播放
                    ivAudio = view.findViewById(R.id.iv_recodding_point) as ImageView
                    voicePlayback(chatRecord)
                }
                R.id.chat_item_fail -> {
                    //上传文件 重新点击触发上传方法
                    //显示进度并隐藏失败图标
                    view.findViewById<ImageView>(R.id.chat_item_fail).visibility = View.GONE
                    (view.parent as View).findViewById<ProgressBar>(R.id.chat_item_progress).visibility = View.VISIBLE
                    // Only item types 5, 9 and 11 (sent image, file, voice) are re-sent. Other types
                    // still swap the fail icon for the progress bar.
                    when (chatRecord.itemType) {
                        5 -> {
                            // Wraps the single record in a list because uploadFileService takes a
                            // list.
                            uploadFileService(mutableListOf(chatRecord) as ArrayList<ChatRecord>)
                        }
                        9 -> {
                            uploadFileService(mutableListOf(chatRecord) as ArrayList<ChatRecord>)
                        }
                        11 -> {
                            uploadFileService(mutableListOf(chatRecord) as ArrayList<ChatRecord>)
                        }
                    }
                }
                R.id.bivPic -> {
                    //图片预览
                    val localMedia = LocalMedia().apply { path = chatRecord.content; duration = 0; chooseModel = 0; mimeType = "" }
                    PictureSelectorUtil.openExternalPreview(context, 0, arrayListOf(localMedia))
                }
                R.id.tv_leaveComments -> {
                    // Record type 8 is tested first, so those records always go through chatRed
                    // even when their view type is 3. View type 3 opens the claimed-envelope
                    // screen without a request, and every other case goes through chatRed.
                    when {
                        chatRecord.type == 8 -> {
                            chatRed(chatRecord, position)
                        }
                        type == 3 -> {
                            //红包已领取（或已被领取）
                            IntentHelp.toReceiveChatRed(context, chatRecord)
                        }
                        else -> {
                            chatRed(chatRecord, position)
                        }
                    }
                }
            }
        }
    }


    /**
     * 下载成功后的点击事件
     */
    fun downloadCompleted(item: ChatRecord) {
        // Types 11 and 12 play audio, and 9 and 10 open the file; any other type is ignored. Audio
        // still only plays if ivAudio has been set.
        when (item.itemType) {
            11 -> {
                //播放语音
                voicePlayback(item)
            }
            12 -> {
                //播放语音
                voicePlayback(item)
            }
            9 -> {
                //打开文件
                openFile(item)
            }
            10 -> {
                //打开文件
                openFile(item)
            }
        }
    }

    /**
     * 打开文件
     */
    private fun openFile(item: ChatRecord) {
        // If the file is missing, the download service is started; its completion path can then
        // call downloadCompleted to open it.
        if (File(item.localPath).exists()) {
            //存在 打开文件
            this.context.startActivity(OpenFileUtil.openFile(item.localPath, BaseApp.getContext()))
        } else {
            //不存在 下载
            toDownloadFileService(item)
        }
    }

    /**
     * 播放语音
     */
    fun voicePlayback(item: ChatRecord) {
        // When no voice view has been clicked, neither playback nor download happens.
        if (null != ivAudio) {
            val filePath = File(item.localPath)
            LogUtil.infoMsg("voicePlayback 路径:::item.chatId:::" + item.chatId + "===localPath::::::" + item.localPath)
            if (filePath.exists()) {
                // Resetting first stops the previous sound before this row's animation starts.
                ivAudio?.let { MediaManager.reset() } //停止上一次播放
                if (item.itemType == 11) {
                    ivAudio?.setBackgroundResource(R.drawable.audio_animation_right_list)
                } else {
                    ivAudio?.setBackgroundResource(R.drawable.audio_animation_left_list)
                }
                // Recorded so that a later click elsewhere restores the matching left or right
                // static frame.
                ivAudioType = item.itemType
                //开始动画
                val animationDrawable = ivAudio?.background as AnimationDrawable?
                animationDrawable!!.start()
                // When the sound ends, this stops the animation and restores the static frame
                // chosen by this item's type, then releases the player. It reads the ivAudio field
                // at that moment.
                MediaManager.playSound(BaseApp.getContext(), item.localPath, MediaPlayer.OnCompletionListener {
                    if (animationDrawable != null) {
                        //结束动画
                        animationDrawable.stop()
                    }
                    if (item.itemType == 11) {
                        ivAudio?.setBackgroundResource(R.mipmap.audio_animation_list_right_3)
                    } else {
                        ivAudio?.setBackgroundResource(R.mipmap.audio_animation_list_left_3)
                    }
                    MediaManager.release()
                })
            } else {
                // Playback does not start here; it comes later through downloadCompleted once the
                // file exists.
                ToastUtil.show("语音下载中...")
                toDownloadFileService(item)
            }
        }
    }

    /**
     * 领取红包
     *
     * @param position 下标
     * @param item     消息体
     */
    private fun chatRed(item: ChatRecord, position: Int) {
        //判断红包是否被领取
        if (item.isReceive) {
            //红包已领取
            IntentHelp.toReceiveChatRed(context, item)
        } else {
            //领取红包 从服务端查询是否被领取
            item.redEnvelopesId?.let { receiveRed(it, position, item.type == 8) }
        }
    }

    /**
     * 领取红包
     *
     * @param redId    红包 id
     * @param position 下标
     */
    private fun receiveRed(redId: String, position: Int, group: Boolean) {
        // The single redId entry is passed through encryptMap before it is sent.
        val map = HashMap<String, Any>()
        map["redId"] = redId
        // The group flag, true for record type 8, picks receiveGroupRed; otherwise getRedEnvelopes
        // is used.
        requestData(if (!group) {
            observable().getRedEnvelopes(encryptMap(map))
        } else {
            observable().receiveGroupRed(encryptMap(map))
        }, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
            override fun onSuccess(loginBean: BaseResultListBean<String>) {
                //将数据的领取状态改成已领取
                val item: ChatRecord? = mAdapter?.data?.get(position)
                item?.isReceive = true
                item?.sentStatus = MsgStatusType.SENT
                mAdapter?.notifyItemChanged(position)
                //更新红包状态
                item!!.redEnvelopesId?.let { ImChatHelper.getInstance().changeRedStatus(it) }
                IntentHelp.toReceiveChatRed(context, item)
                //同步跟新列表
                ImChatHelper.getInstance().setConversionMsg(item)
            }

            // Only a toast is shown; the record stays unclaimed, so the next tap sends the request
            // again.
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        }, context))
    }

    /**
     * 绑定更多适配器
     */
    fun setMoreAdapterHelper(
        moreAdapter: BaseQuickAdapter<MoreBean, BaseViewHolder>,
        buddyUid: String,
    ) {
        this.buddyUid = buddyUid
        // bean.type 1 opens the gallery, 2 allows up to 9 pictures or videos, 5 opens the red
        // packet screen for buddyUid and mType, 6 opens the file picker, and anything else shows a
        // prompt. Types 1 and 2 pass this model as the callback, so their results arrive in
        // onImgResult.
        moreAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MoreBean
            when (bean.type) {
                1 -> {
                    PictureSelectorUtil.openGallery(context, this)
                }
                2 -> {
                    PictureSelectorUtil.selectPictureAndVideo(context, 9, this)
                }
                5 -> {
                    //红包
                    IntentHelp.toRedPacket(context, buddyUid, mType)
                }
                6 -> {
                    PictureSelectorUtil.openFile(context, 0)
                }
                else -> {
                    ToastUtil.show(context.getString(R.string.show_prompt))
                }
            }
        }
    }

    /**
     * 选择文件
     */
    override fun onImgResult(result: List<LocalMedia>, imgPath: ArrayList<String>) {
        buddyUid?.let {
            // Builds records on the IO dispatcher and switches to Main only to touch the adapter.
            // If buddyUid is null, nothing happens.
            GlobalScope.launch(Dispatchers.IO) {
                val dateItem: ArrayList<ChatRecord>? = ImChatHelper.getInstance()
                    .uploaPictureTakingdFile(result, imgPath, it, mType)
                // A null result adds nothing to the list and starts no upload.
                if (dateItem != null) {
                    withContext(Dispatchers.Main) {
                        addDataUploadFileService(dateItem)
                    }
                }
            }
        }
    }

    /**
     * 消息 加入列表 滚动到底部 开始上传图片视频
     */
    fun addDataUploadFileService(date: ArrayList<ChatRecord>) {
        // The records appear in the list and it scrolls before the upload service is started for
        // them.
        mAdapter?.addData(date)
        scrollToPosition()
        uploadFileService(date)
    }

    /**
     * 上传文件
     */
    private fun uploadFileService(date: ArrayList<ChatRecord>) {
        // The whole list goes into one Bundle under "date", so one service start covers every
        // record.
        val intent = Intent(context, UploadFileService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("date", date)
        intent.putExtras(bundle)
        context.startService(intent)
    }

    /**
     * 下载文件
     */
    fun toDownloadFileService(date: ChatRecord) {
        // Uses the same "date" key as the upload path, but carries a single record.
        val intent = Intent(context, DownloadFileService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("date", date)
        intent.putExtras(bundle)
        context.startService(intent)
    }

    /**
     * 滚动到底部
     */
    private fun scrollToPosition() {
        // The elvis throws NullPointerException when the adapter or its data is null.
        val rewind = mAdapter?.data?.size
            ?: throw NullPointerException()
        // Scrolls only when there are more than 5 rows. With 6 rows it moves to index 5; with 5 or
        // fewer it stays put.
        if (rewind > 5) {
            if (mAdapter != null && mRecyclerView != null) {
                mRecyclerView?.scrollToPosition(mAdapter!!.itemCount - 1)
            }
        }
    }
}
