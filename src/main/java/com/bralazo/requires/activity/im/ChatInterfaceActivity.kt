/*
 * Shows and drives one chat conversation, whose peer or group is given by the intent extras uid,
 * type, nickName and avatar. initData attaches the list first, then loads stored records on the IO
 * dispatcher and hands them to the adapter on Main. initListener registers this activity for
 * socket callbacks, binds the input panel, and passes the adapter to the model. Outgoing text,
 * audio and files are stored through ImChatHelper on IO, then added to the adapter or passed to
 * the model for upload on Main. Incoming callbacks and EventBus events change adapter rows, and
 * those changes are routed to the main thread.
 */
package com.bralazo.requires.activity.im

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.bralazo.requires.R
import com.bralazo.requires.adapter.ChatDiffCallback
import com.bralazo.requires.adapter.ChatInterfaceAdapter
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.MoreBean
import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.listener.IMessageListener
import com.bralazo.requires.model.ChatInterfaceModel
import com.bralazo.requires.socket.MsgDto
import com.bralazo.requires.global.ChatUiMenuHelper
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.MediaManager
import com.bralazo.requires.util.pull.DividerItemDecoration
import com.bralazo.requires.view.ChatInterfaceView
import io.netty.channel.ChannelHandlerContext
import kotlinx.android.synthetic.main.activity_chat_interface.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天界面
 */
class ChatInterfaceActivity : BaseKotlinActivity<ChatInterfaceModel>(), ChatInterfaceView,
    IMessageListener, View.OnClickListener {

    var mData: ArrayList<MsgDto>? = null

    //昵称
    private val nickName by lazy { intent.extras?.getString("nickName") }

    //头像
    private val avatar by lazy { intent.extras?.getString("avatar") }

    //uid
    private val buddyUid by lazy { intent.extras?.getString("uid") }

    //类型
    private val mType by lazy { intent.extras?.getInt("type") }

    /**
     * The single adapter every loader, sender and event handler writes to; the lazy delegate
     * builds it on first access, which happens in initChat.
     */
    val mAdapter by lazy { ChatInterfaceAdapter() }

    //更多数据
    // Each entry pairs an icon with a numeric code; codes run 1 to 8 in list order.
    val imgList by lazy {
        arrayListOf(
            MoreBean(R.mipmap.photo_graph, 1), // 图片
            MoreBean(R.mipmap.img_picture, 2),  // 照片
            MoreBean(R.mipmap.img_collect, 3),  // 收藏
            MoreBean(R.mipmap.img_business_card, 4),  // 名片
            MoreBean(R.mipmap.img_red_envelope, 5),  // 红包
            MoreBean(R.mipmap.img_file, 6),   // 文件
            MoreBean(R.mipmap.my_position, 7),   // 位置
            MoreBean(R.mipmap.img_voice_calls, 8),  // 语音通话
        )
    }

    //更多适配器
    val moreAdapter: BaseQuickAdapter<MoreBean, BaseViewHolder> by lazy { MoreMessageTypeAdapterProvider() }


    override fun intiLayoutId(): Int {
        return R.layout.activity_chat_interface
    }

    /**
     * TextView treats a null nickName as empty text, so a missing extra leaves the title blank
     * rather than failing here.
     */
    override fun initView() {
        tv_title.text = nickName
        tv_title.visibility = View.VISIBLE
        iv_more.visibility = View.VISIBLE

    }

    /**
     * initChat must run first so the adapter is attached before loadChatData posts records; the
     * database work then runs off the main thread.
     */
    override fun initData() {
        initChat()
        GlobalScope.launch(Dispatchers.IO) {
            loadChatData()
        }
    }

    /**
     * 初始化聊天记录
     */
    private suspend fun loadChatData() {
        // The non-null assertions make the uid extra a hard precondition; without it this
        // coroutine throws a NullPointerException.
        val chatInfo = ImChatHelper.getInstance().getChatInfoById(buddyUid!!)
        if (chatInfo == null) {
            // A conversation opened for the first time gets a new entry; this path also requires
            // the type, nickName and avatar extras to be present.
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
            // The cleared unread count only lasts if the changed entry is written back.
            ImChatHelper.getInstance().updateConversationInfo(chatInfo)
        }

        // 获取消息列表数据返回消息结合
        val list = ImChatHelper.getInstance().chatRecordById(buddyUid!!)
        // Builds a Gson instance for each record only to log it as JSON; the list itself is not
        // changed.
        for (i in list) {
            LogUtil.infoMsg("ChatInterfaceActivity::" + Gson().toJson(i))
        }
        // setList replaces the whole adapter list, so it is switched to Main before touching the
        // RecyclerView.
        withContext(Dispatchers.Main) {
            mAdapter.setList(list)
        }
    }

    /**
     * 初始化Chat view
     */
    private fun initChat() {
        swipe_chat.isEnabled = false
        val lll = LinearLayoutManager(this)
        // Stacking from the end keeps the newest rows at the bottom, next to the input bar.
        lll.stackFromEnd = true
        lll.scrollToPositionWithOffset(mAdapter.itemCount - 1, Int.MIN_VALUE)
        // This is rechecked after every layout. When content is taller than the viewport, rows
        // stack from the end; otherwise they stack from the top. For example, a scroll range of
        // 800 against an extent of 1200 turns stackFromEnd off, so a short chat starts at the top.
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val canScroll =
                    mRecyclerView.computeVerticalScrollRange() > mRecyclerView.computeVerticalScrollExtent()
                if (canScroll) {
                    if (!lll.stackFromEnd)
                        lll.stackFromEnd = true
                } else {
                    if (lll.stackFromEnd)
                        lll.stackFromEnd = false
                }
            }
        })
        mRecyclerView.layoutManager = lll
        mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                AutoSizeUtils.dp2px(this, 10f),
                ContextCompat.getColor(this, R.color.bgColor_f3)
            )
        )
        mAdapter.animationEnable = true
        mRecyclerView.adapter = mAdapter
        //滚动到底部
        scrollToPosition()
        // The avatar extra is required here as well; the assertion throws if it is absent.
        mAdapter.setAvatarPic(avatar!!)


        mAdapter.setDiffCallback(ChatDiffCallback())
    }

    /**
     * 滚动到
     */
    private fun scrollToPosition() {
        // Scrolls only when there are more than five records. For example, six records scroll to
        // position 5, while five or fewer stay where they are.
        if (mAdapter.data.size > 5)
            mRecyclerView?.scrollToPosition(mAdapter.itemCount - 1)
    }

    /**
     * Listeners are bound before the model receives the adapter. If BaseApp.mBinder is null, the
     * service is never told about this activity and no socket messages reach sendMessageSuccess.
     */
    override fun initListener() {
        iv_back.setOnClickListener(this)
        iv_more.setOnClickListener(this)
        btn_send.setOnClickListener(this)
        //消息监听
        val binder = BaseApp.mBinder
        if (binder != null) {
            binder.service?.messageListener(this)
        }
        initChatUi()
        //初始化聊天布局
        model.initViewData(mAdapter, mRecyclerView, buddyUid, mType!!)
        //适配器观察
        model.adapterHelper(mAdapter, buddyUid)
        initMore()
    }

    /**
     * 初始化更多
     */
    private fun initMore() {
        // Four columns lay the eight entries of imgList out as two rows.
        rv_more.layoutManager = GridLayoutManager(this, 4)
        rv_more.adapter = moreAdapter
        moreAdapter.setList(imgList)
        //更多适配器观察
        model.setMoreAdapterHelper(moreAdapter, buddyUid!!)
    }

    override fun initModel(): ChatInterfaceModel {
        return ChatInterfaceModel()
    }


    /**
     * 初始化聊天面板
     */
    private fun initChatUi() { //@formatter:off
        // Each bind call hands one view to the helper, which later uses them in hideBottomLayout
        // and hideSoftInput.
        val uiHelper = ChatUiMenuHelper.with(this)
        uiHelper.bindContentLayout(llContent)
            .bindttToSendButton(btn_send)
            .bindEditText(et_content)
            .bindBottomLayout(bottom_layout)
            .bindEmojiLayout(llEmotion)
            .bindAddLayout(llAdd)
            .bindToAddButton(ivAdd)
            .bindToEmojiButton(ivEmo)
            .bindAudioBtn(btnAudio)
            .bindAudioIv(ivAudio)
            .bindEmojiData()
        //聊天内容列表
        mRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {

                // The list's bottom edge moves up when the keyboard or a panel opens. For example,
                // if it goes from 1800 to 1100, the scroll to the last row is posted 100 ms later
                // so it runs against the new height.
                if (bottom < oldBottom) {
                    mRecyclerView.postDelayed(Runnable { scrollToPosition() }, 100)
                }
            }
        })
        // Any touch on the list closes the panels and keyboard and resets the emoji icon.
        // Returning false leaves the event to the RecyclerView, so scrolling still works.
        mRecyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                uiHelper.hideBottomLayout(false)
                uiHelper.hideSoftInput()
                et_content.clearFocus()
                ivEmo.setImageResource(R.mipmap.ic_emoji)
                return false
            }
        })
        //音频录制监听
        btnAudio.setOnFinishedRecordListener { audioPath, time -> sendAudioMessage(audioPath, time) }
    }

    /**
     * 发送音频消息
     * @param audioPath path
     * @param time time
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun sendAudioMessage(audioPath: String?, time: Int) {
        // Each recording finished by btnAudio starts its own coroutine on the IO dispatcher for
        // storage.
        GlobalScope.launch(Dispatchers.IO) {
            sendAudioMessageTask(audioPath, time)
        }
    }

    /**
     * 保存语音消息，并上传到服务器
     * @param audioPath 录音地址
     * @param time 录音时长
     */
    private suspend fun sendAudioMessageTask(audioPath: String?, time: Int) {
        // The recorded path must be non-null. If the helper returns null, nothing is passed to the
        // model for upload.
        val list = ImChatHelper.getInstance().sendAudioMessage(audioPath!!, time, buddyUid!!, mType) //保存语音消息记录
        withContext(Dispatchers.Main) { list?.let { (model as ChatInterfaceModel).addDataUploadFileService(it) } }//上传文件
    }

    /**
     * Your own echoed messages usually refer to a row already in the list and are only marked
     * sent; type 8 with groupMsgType 5 is instead added as a new row. For others' messages, type 8
     * (which onClick treats as a group) is matched on targetId and the rest on the sender uid.
     * Messages for other conversations are ignored.
     */
    override fun sendMessageSuccess(msg: MsgDto) {
        if (msg.uid == BaseApp.MyUid) {
            if (msg.type == 8 && msg.groupMsgType == 5) {
                adapterAddData(msg)
            } else {
                if (mAdapter != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        saveSentMessage(msg)
                    }
                }
            }
        } else {
            if (msg.type == 8 && TextUtils.equals(buddyUid, msg.targetId)) {
                // Any red envelope claim is updated before the new row is added.
                changeRedEnvelopeStatus(msg)
                adapterAddData(msg)
            } else if (msg.type != 8 && TextUtils.equals(buddyUid, msg.uid)) {
                changeRedEnvelopeStatus(msg)
                adapterAddData(msg)
            }
        }
    }

    /**
     * 标记消息为已发送
     */
    private suspend fun saveSentMessage(msg: MsgDto) {
        // The list is read on the main thread, where the record just sent was queued to be added
        // before its echo could come back; read from here it may not stand in the list yet.
        withContext(Dispatchers.Main) {
            // The echo's dataBaseId is compared with each row's chatId, and every matching row is
            // updated, not just the first.
            mAdapter.data.forEachIndexed { index, messageRecord ->
                if (msg.dataBaseId == messageRecord.chatId) {
                    messageRecord.sentStatus = MsgStatusType.SENT
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 设置数据
     * @param msg 消息内容
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun adapterAddData(msg: MsgDto) {
        // Converting the incoming message into a record is done on the IO dispatcher; adding it to
        // the list happens afterwards on Main.
        GlobalScope.launch(Dispatchers.IO) {
            addChatData(msg)
        }
    }

    /**
     * 将添加数据回到主线程中
     */
    private suspend fun addChatData(msg: MsgDto) {
        // 收到消息
        val chatRecord = ImChatHelper.getInstance().getConversionChatRecord(msg)

        withContext(Dispatchers.Main) {
            mAdapter?.addData(chatRecord)
            scrollToPosition()
        }
    }

    /**
     * 领取发送出去的红包变成已领取
     * @param msg
     */
    private fun changeRedEnvelopeStatus(msg: MsgDto) {
        // Only type 7 messages that carry a red envelope id affect existing rows; all others
        // return without launching anything.
        if (msg.type == 7 && !TextUtils.isEmpty(msg.redEnvelopesId)) {
            GlobalScope.launch(Dispatchers.IO) {
                updateRedEnvelopeStatus(msg)
            }
        }
    }

    /**
     * 更改领取红包的状态
     */
    private suspend fun updateRedEnvelopeStatus(msg: MsgDto) {
        // The list is walked on the main thread, where the claim notice row is added to it.
        withContext(Dispatchers.Main) {
            for (position in mAdapter!!.data.withIndex()) {
                // Rows already marked received are skipped, so only rows whose state actually
                // changes are redrawn.
                if (position.value.redEnvelopesId == msg.redEnvelopesId && !position.value.isReceive) {
                    mAdapter!!.data[position.index].isReceive = true
                    mAdapter!!.notifyItemChanged(position.index)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            iv_back -> finish()
            // A null type, or any type other than 8, opens personal settings with the nickname and
            // avatar; type 8 opens group settings with only the uid.
            iv_more -> if (mType == null || mType != 8) {
                IntentHelp.toPersonalSetting(this, nickName, avatar, buddyUid)
            } else {
                IntentHelp.toGroupSetting(this, buddyUid)
            }
            btn_send -> {
                // Whitespace-only input is trimmed to empty and dropped. The field is cleared
                // before the asynchronous save, so the same text is not sent twice.
                val content = et_content.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    return
                }
                et_content.setText("")
                GlobalScope.launch(Dispatchers.IO) {
                    sendTextMessage(content)
                }

            }
        }
    }

    /**
     * 发文字消息
     * @param msg 消息内容
     */
    private suspend fun sendTextMessage(msg: String) {
        // buddyUid and mType are passed through as they are, possibly null, unlike the asserted
        // calls elsewhere.
        val record = ImChatHelper.getInstance().setSendMessage(buddyUid, mType, msg) //保存文字消息记录
        withContext(Dispatchers.Main) {
            mAdapter.addData(record)
            scrollToPosition()
        }
    }

    /**
     * EventBus delivers this on the main thread, so tags 1003 and 2120 can touch the adapter
     * directly. The other tags launch on the IO dispatcher, and their list work returns to Main.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newMessage(msg: MessageEvent) {
        // The sent and failed tags are filtered by targetId, so another conversation's upload
        // results are ignored. The download tag is matched only by chatId against the rows in this
        // list.
        if (msg.tag == MsgStatusType.EVENT_TAG_1_SEND_PIC_SENT && TextUtils.equals(buddyUid, msg.targetId)) {
            GlobalScope.launch(Dispatchers.IO) {
                markSent(msg)
            }
        } else if (msg.tag == MsgStatusType.EVENT_TAG_1_SEND_PIC_FAILED && TextUtils.equals(
                buddyUid,
                msg.targetId
            )
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                markFailed(msg)
            }
        } else if (msg.tag == MsgStatusType.EVENT_TAG_9_FILE_DOWNLOAD) {
            GlobalScope.launch(Dispatchers.IO) {
                setDownloadedPath(msg)
            }

        } else if (MsgStatusType.EVENT_TAG_1_SEND_RED_PACKGE == msg.tag) {
            // The record is read through the DAO on the main thread. If no record exists for that
            // chatId, nothing is added.
            val chatRecord = BaseApp.getChatRecordDao().getChatUserRecordById(msg.chatId)
            if (chatRecord != null) {
                mAdapter.addData(chatRecord)
                scrollToPosition()
            }
        } else if (msg.tag == 2120) {
            // Tag 2120 empties the adapter, and rows reappear only through later adds.
            mAdapter.setList(null)
        }
    }

    /**
     * Does nothing when no row's chatId matches the event.
     */
    private suspend fun markSent(msg: MessageEvent) = withContext(Dispatchers.Main) {
        mAdapter.data.forEachIndexed { index, chatRecord ->
            if (msg.chatId == chatRecord.chatId) {
                // Every record with a matching chatId is set to 3, not just the first; the whole
                // walk runs on Main.
                withContext(Dispatchers.Main) {
                    mAdapter.data[index].sentStatus = MsgStatusType.SENT
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private suspend fun markFailed(msg: MessageEvent) = withContext(Dispatchers.Main) {
        mAdapter.data.forEachIndexed { index, chatRecord ->
            if (msg.chatId == chatRecord.chatId) {
                // Every record with a matching chatId is set to 2, not just the first; the whole
                // walk runs on Main.
                withContext(Dispatchers.Main) {
                    mAdapter.data[index].sentStatus = MsgStatusType.FAILED
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private suspend fun setDownloadedPath(msg: MessageEvent) = withContext(Dispatchers.Main) {
        mAdapter.data.forEachIndexed { index, chatRecord ->
            if (msg.chatId == chatRecord.chatId) {
                withContext(Dispatchers.Main) {
                    // Any playback is reset before the row gets its local path, and the model then
                    // receives the updated record.
                    MediaManager.reset()
                    mAdapter.data[index].localPath = msg.message
                    mAdapter.notifyItemChanged(index)
                    model.downloadCompleted(mAdapter.data[index])
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10401 with RESULT_OK reads the picker's selection; a null selection is
        // ignored. The superclass is called in every case.
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK) {
            val selectedList = FilePickerManager.obtainData()
            if (selectedList != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    saveFiles(selectedList)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上传文件给服务器
     */
    private suspend fun saveFiles(list: List<String>) {
        // The cast requires the picker's list to be an ArrayList; otherwise this coroutine throws
        // a ClassCastException before saving anything.
        val chat = ImChatHelper.getInstance().uploadFile(list as ArrayList<String>, buddyUid!!, mType)//这里将图片变成data存储到本地
        withContext(Dispatchers.Main) { (model as ChatInterfaceModel).addDataUploadFileService(chat) }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen leaves the foreground and is fully released in
        // onDestroy.
        MediaManager.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaManager.release()
    }

    /**
     * Returning true asks the base class to register with EventBus, which is what lets newMessage
     * receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun sendFailure(ctx: ChannelHandlerContext) {

    }


    @Suppress("PrivatePropertyName")
    companion object {
        private const val ENABLE_PLACEHOLDERS = false
        private const val PAGE_SIZE = 15
    }
}
