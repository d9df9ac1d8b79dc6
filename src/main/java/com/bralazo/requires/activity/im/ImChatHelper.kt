/*
 * Keeps the local chat database in step with instant messages by turning incoming and outgoing
 * MsgDto objects into ChatRecord rows (message history) and ChatInfo rows (one conversation entry
 * per peer or group, with preview text and unread count), and by storing friend requests. Many
 * writes run in GlobalScope coroutines on Dispatchers.IO, so those callers return before the row
 * exists. The send helpers that return records insert on the calling thread, so the returned
 * objects already carry the generated id. Outgoing messages are stored as SENDING, their row id is
 * copied to MsgDto.dataBaseId, and the DTO is passed to BaseApp.mBinder.service. Type 8 marks
 * group messages throughout, with the group message kind in groupMsgType.
 */
package com.bralazo.requires.activity.im

import android.os.Bundle
import android.text.TextUtils

import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.db.AppDatabase
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.db.bean.FriendRequests
import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.PinyinUtils
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.socket.MsgDto
import com.bralazo.requires.util.DateUtils
import com.bralazo.requires.util.GsonUtils
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.NotificationUtlis
import com.bralazo.requires.util.StringUtil
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own; every read and write goes through DAOs from BaseApp or AppDatabase
 * and is scoped to BaseApp.MyUid as the logged-in user.
 */
class ImChatHelper {
    //这是一个单例写法
    //member object修饰 类似java当中写代码静态的意思,kotlin中只能这么修饰了
    // 类似java中静态构造函数
    //单例初始化（多线程同步才会给synchronized）
    companion object {
        /**
         * Renaming the getter to instance keeps its JVM name from clashing with the explicit
         * getInstance() below, so Java callers can use either.
         */
        @get:JvmName("instance")
        val instance: ImChatHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImChatHelper() }

        fun getInstance() = instance
    }

    //双聊消息的列表里面的提示
    // todo 好友消息的列表信息
    fun setFirstTimesConversationMessageNotice(
        uid: String,
        type: Int,   //这里是消息类型 1.图片，2语音，3。好友申请，5红包，6转账，8group，9，文件
        content: String,
        nickName: String,
        avatar: String
    ) {
        // The insert happens later on an IO thread; messageNumber is left at the ChatInfo default.
        GlobalScope.launch(Dispatchers.IO) {
            var time = DateUtils.getUnixStamp()
            val info = ChatInfo()
            info.targetId = uid
            info.type = type
            info.nickName = nickName
            info.loginUserUid = BaseApp.MyUid
            info.avatar = avatar
            info.content = content
            info.time = time
            BaseApp.getChatInfoDao().insert(info)
        }
    }

    // todo 创建群节点消息的列表信息
    fun setCreateGroupMessageNotice(uid: String, type: Int, content: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Both infoTargetId and targetId are uid, so the record is filed under that
            // conversation, with the current user as sender.
            val record = com.bralazo.requires.db.bean.ChatRecord()
            record.loginUserUid = BaseApp.MyUid
            record.infoTargetId = uid
            record.targetId = uid
            record.uid = BaseApp.MyUid
            record.type = type
            record.content = content
            record.itemType = 30  //自定义的
            BaseApp.getChatRecordDao().insert(record)
        }
    }

    // todo 设置消息的列表信息
    fun setConversationMessageNotice(msg: MsgDto) {
        // Without both ids the conversation key can't be chosen, so the message is dropped before
        // any coroutine starts.
        if (TextUtils.isEmpty(msg.uid) || TextUtils.isEmpty(msg.targetId)) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            var content: String? = null
            // Builds the preview text: types 1, 2, 5 and 9 become bracketed placeholders, 3 and 6
            // fixed labels, and any other type shows the raw content; for example, a type 2
            // message previews as the voice placeholder.
            when (msg.type) {
                1 -> content = "[图片]"
                2 -> content = "[语音]"
                3 -> content = "好友申请"
                5->content = "[红包]"
                6->content ="转账"
                9 -> content = "[文件]"
                else -> content = msg.content
            }
            var idChat: String? = null
            // Group messages are keyed by the group id, and their preview is chosen again from
            // groupMsgType, which overrides the first choice; groupMsgType 4 previews as the
            // red-packet placeholder.
            if (msg.type == 8) {
                idChat = msg.targetId
                when (msg.groupMsgType) {
                    1 -> content = "[图片]"
                    2 -> content = "[语音]"
                    3 -> content = "[文件]"
                    4 -> content = "[红包]"
                    else -> content = msg.content
                }

            } else {
                // For private chats the key is the other party: with MyUid "A", a message from "B"
                // to "A" gives "B", and one from "A" to "B" also gives "B".
                idChat = if(TextUtils.equals(BaseApp.MyUid,msg.uid)){
                    msg.targetId
                }else{
                    msg.uid
                }
            }
            //群聊和私聊都是放在一张表里面所以需要判断
            var chat = BaseApp.getChatInfoDao().getChatInfoById(idChat!!, BaseApp.MyUid!!)
            //判断数据库有没有数据
            if (chat != null) {
                if (msg.type == 8) {
                    //说明是群聊
                    if (!TextUtils.isEmpty(msg.groupInfo)) {
                        // Group name and portrait are refreshed from the groupInfo JSON on every
                        // group message that carries it.
                        chat.nickName = GsonUtils.parseStringWithGson(msg.groupInfo, "groupName")
                        chat.avatar =
                            GsonUtils.parseStringWithGson(msg.groupInfo, "groupPortrait")
                    }

                } else {
                    //说明是单聊
                    if (!TextUtils.isEmpty(msg.uidInfo)) {
                        var uid = GsonUtils.parseStringWithGson(msg.uidInfo, "uid")
                        // uidInfo describes the sender, so it only updates the name and avatar
                        // when the sender is not the current user; otherwise our own reply would
                        // overwrite the peer's details.
                        if (!TextUtils.equals(BaseApp.MyUid, uid)) {
                            chat.nickName =
                                GsonUtils.parseStringWithGson(msg.uidInfo, "nickName")
                            chat.avatar =
                                GsonUtils.parseStringWithGson(msg.uidInfo, "avatar")
                        }
                    }
                }
                // Type, preview and time always follow the latest message.
                chat.type = msg.type
                chat.content = content
                chat.time = msg.time
            } else {
                // First message in this conversation: a new row is built with the same key rules
                // as the lookup.
                chat = ChatInfo()
                chat.loginUserUid = BaseApp.MyUid
                chat.type = msg.type
                chat.content = content
                chat.time = msg.time
                if (msg.type == 8) {
                    //说明是群聊
                    chat.targetId = msg.targetId
                    if (!TextUtils.isEmpty(msg.groupInfo)) {
                        chat.nickName = GsonUtils.parseStringWithGson(msg.groupInfo, "groupName")
                        chat.avatar =
                            GsonUtils.parseStringWithGson(msg.groupInfo, "groupPortrait")
                    }
                } else {
                    //获取对方的id
                    chat.targetId = if(TextUtils.equals(BaseApp.MyUid,msg.uid)){
                        msg.targetId
                    }else{
                        msg.uid
                    }
                    if (!TextUtils.isEmpty(msg.uidInfo)) {
                        if (!TextUtils.equals(
                                BaseApp.MyUid, GsonUtils.parseStringWithGson(
                                    msg.uidInfo,
                                    "uid"
                                )
                            )
                        ) {
                            chat.nickName =
                                GsonUtils.parseStringWithGson(msg.uidInfo, "nickName")
                            chat.avatar =
                                GsonUtils.parseStringWithGson(msg.uidInfo, "avatar")
                        }
                    }
                }
            }
            //自己发的不用提示消息
            if (TextUtils.equals(BaseApp.MyUid, msg.uid)) {
                // Our own message means we have seen the chat, so the unread count resets; an
                // incoming one adds one, e.g. 2 becomes 3.
                chat.messageNumber = 0
            } else {
                chat.messageNumber = chat.messageNumber + 1
            }
            // The same insert call is used for both the new and the updated row.
            BaseApp.getChatInfoDao().insert(chat)
            // Only the notification is skipped for our own messages; the row above is still
            // written.
            if (TextUtils.equals(BaseApp.MyUid, msg.uid)) {
                return@launch
            }
            // The bundle carries the peer's name, avatar and id to NotificationUtlis.show together
            // with ChatInterfaceActivity.
            val bundle = Bundle()
            bundle.putString("nickName", chat.nickName)
            bundle.putString("avatar", chat.avatar)
            bundle.putString("uid", chat.targetId)
            NotificationUtlis.show(
                BaseApp.getContext(),
                chat.nickName.toString(),
                content,
                ChatInterfaceActivity::class.java,
                bundle
            )
        }
    }

    //给一个Buddy类的数据库消息
    fun buddyForMessageNotice(msg: MsgDto) {
        // Writes two rows for one friend request: a ChatInfo entry under the fixed key "Buddy" and
        // a FriendRequests row keyed by the sender's uid, both with type 3.
        GlobalScope.launch(Dispatchers.IO) {
            var nickName = ""
            var avatar = ""
            if (!TextUtils.isEmpty(msg.uidInfo)) {
                nickName = GsonUtils.parseStringWithGson(msg.uidInfo, "nickName")
                avatar = GsonUtils.parseStringWithGson(msg.uidInfo, "avatar")
            }
            val chat1 = ChatInfo()
            chat1.loginUserUid = BaseApp.MyUid
            chat1.targetId = "Buddy"
            chat1.nickName = nickName
            chat1.avatar = avatar
            chat1.content = msg.content
            chat1.type = 3
            chat1.time = msg.time
            BaseApp.getChatInfoDao().insert(chat1)
            val bean = FriendRequests()
            bean.time = msg.time
            bean.loginUserUid = BaseApp.MyUid
            bean.targetId = msg.uid
            bean.nickName = nickName
            bean.uid = msg.uid
            bean.avatar = avatar
            bean.content = msg.content
            bean.type = 3
            // Called inside the IO coroutine because friendRequests inserts on whatever thread
            // calls it.
            friendRequests(bean)
        }

    }


    // todo 存贮好友申请的信息
    fun friendRequests(bean: FriendRequests) {
        // Synchronous insert with no thread switch; callers choose the thread.
        BaseApp.getFriendRequestsDao().insert(bean)
    }

    // todo 设置群提示消息的信息
    fun groupMessageNotice(msg: MsgDto) {
        // Group notices share one conversation entry under the fixed key "group" with type 10.
        GlobalScope.launch(Dispatchers.IO) {
            var nickName = ""
            var avatar = ""
            if (!TextUtils.isEmpty(msg.groupInfo)) {
                nickName = GsonUtils.parseStringWithGson(msg.groupInfo, "groupName")
                avatar = GsonUtils.parseStringWithGson(msg.groupInfo, "groupPortrait")
            }
            val chat1 = ChatInfo()
            chat1.loginUserUid = BaseApp.MyUid
            chat1.targetId = "group"
            chat1.nickName = nickName
            chat1.avatar = avatar
            // The preview content is taken from uidInfo, not msg.content.
            chat1.content = msg.uidInfo
            chat1.type = 10
            chat1.time = msg.time
            BaseApp.getChatInfoDao().insert(chat1)
        }

    }

    // TODO: 设置聊天的界面消息
    //首先存入数据库
    fun setChatRecord(msg: MsgDto): Long {
        val context = BaseApp.getContext()
        // Inserts on the calling thread and returns the DAO's insert result; needs BaseApp's
        // context to be set.
        return AppDatabase.getInstance(context!!).chatRecordDao.insert(getConversionChatRecord(msg))
    }

    //数据库转换
    fun getConversionChatRecord(msg: MsgDto): ChatRecord {
        // Pure mapping with no database access; setChatRecord, setSendMessage and sendRedPackge
        // all build their rows here.
        val record = ChatRecord()
        //保存聊天信息的id
        if (msg.type == 8) {
            // infoTargetId follows the same key rule as setConversationMessageNotice, so history
            // rows match their ChatInfo entry.
            record.infoTargetId = msg.targetId
        } else {
            if (TextUtils.equals(BaseApp.MyUid, msg.uid)) {
                record.infoTargetId = msg.targetId
            } else {
                record.infoTargetId = msg.uid
            }
        }
        record.loginUserUid = BaseApp.MyUid
        record.chatId = msg.chatId
        record.uid = msg.uid
        record.targetId = msg.targetId
        record.type = msg.type
        record.content = msg.content
        record.itemType = msg.itemType
        // Defaults to SENT, which suits received messages; the sending paths overwrite it with
        // SENDING.
        record.sentStatus = MsgStatusType.SENT

        //红包格式##
        record.redEnvelopesId = msg.redEnvelopesId
        record.redEnvelopesType = msg.redEnvelopesType  //红包类型
        record.fileSize = msg.fileSize //文件大小也是录音大小
        record.fileName = StringUtil.preventNull(msg.fileName)
        // Group and sender display fields are parsed only when their JSON is present; otherwise
        // they keep the ChatRecord defaults.
        if (!TextUtils.isEmpty(msg.groupInfo)) {
            record.groupName = GsonUtils.parseStringWithGson(msg.groupInfo, "groupName")
            record.groupPortrait = GsonUtils.parseStringWithGson(msg.groupInfo, "groupPortrait")
        }
        if (!TextUtils.isEmpty(msg.uidInfo)) {
            record.nickName = GsonUtils.parseStringWithGson(msg.uidInfo, "nickName")
            record.avatar = GsonUtils.parseStringWithGson(msg.uidInfo, "avatar")
        }
        return record
    }

    //发送扫码图片集合
    fun uploaPictureTakingdFile(
        result: List<LocalMedia>,
        imgPath: ArrayList<String>,
        buddyUid: String,
        mType: Int
    ): ArrayList<ChatRecord> {
        // Inserts each accepted image on the calling thread and returns the stored records for the
        // UI.
        val recordList: ArrayList<ChatRecord> = ArrayList()
        for ((index, path) in imgPath.withIndex()) {
            // imgPath and result are walked in parallel by index, so result needs at least as many
            // entries as imgPath; only JPEG and PNG entries become records.
            if (TextUtils.equals("image/jpeg", result[index].mimeType) ||
                TextUtils.equals("image/png", result[index].mimeType)
            ) {
                val file = File(path)
                val record = ChatRecord()
                record.infoTargetId = buddyUid
                record.uid = BaseApp.MyUid
                record.loginUserUid = BaseApp.MyUid
                record.targetId = buddyUid
                record.content = path
                record.localPath = path
                record.sentStatus = MsgStatusType.SENDING
                // java.io.File.length gives 0 for a path that does not exist.
                record.fileSize = file.length()
                record.itemType = 5
                record.type = if (mType == 8) 8 else 1

                if (mType == 8) {
                    record.type = 8
                    record.groupMsgType = 1
                } else {
                    record.type = 1
                }
                // The row is inserted first, then the returned id is put on the in-memory record
                // that goes back to the caller.
                record.chatId = AppDatabase.getInstance(BaseApp.getContext()!!).chatRecordDao
                    .insert(record)
                recordList!!.add(record)

            } else if (TextUtils.equals("video/mp4", result[index].mimeType)) {
            }

        }
        return recordList
    }


    //查看图片 再赋予本地路径
    //urlList图片集合
    //mType=8群聊 什么都不传就是双聊
    fun uploadFile(
        urlList: ArrayList<String>,
        buddyUid: String,
        mType: Int?
    ): java.util.ArrayList<ChatRecord> {
        // Unlike the image helper, every path becomes a file record with no MIME check.
        val recordList = ArrayList<ChatRecord>()
        for ((index, p) in urlList!!.withIndex()) {
            val record = ChatRecord()
            val file = File(p)
            record.infoTargetId = buddyUid
            record.uid = BaseApp.MyUid
            record.loginUserUid = BaseApp.MyUid
            record.targetId = buddyUid
            record.itemType = 9
            record.sentStatus = MsgStatusType.SENDING
            record.content = p
            record.localPath = p

            // A null mType counts as a private chat: type 9; group files use type 8 with
            // groupMsgType 3.
            if (mType != null && mType == 8) {
                record.type = 8
                record.groupMsgType = 3
            } else {
                record.type = 9
            }

            record.fileName = file.name
            record.fileSize = file.length()
            record.chatId = AppDatabase.getInstance(BaseApp.getContext()!!).chatRecordDao
                .insert(record)
            LogUtil.infoMsg("chatId::图片:::" + record.chatId)
            recordList!!.add(record)

        }

        return recordList
    }


    //语音消息发送的那个毕
    fun sendAudioMessage(
        audioPath: String,
        time: Int,
        buddyUid: String,
        mType: Int?
    ): java.util.ArrayList<ChatRecord>? {
        val file = File(audioPath)
        // A missing audio file returns null with nothing stored; otherwise the list holds exactly
        // one record.
        if (file.exists()) {
            val recordList = ArrayList<ChatRecord>()
            val record = ChatRecord()
            record.infoTargetId = buddyUid
            record.uid = BaseApp.MyUid
            record.loginUserUid = BaseApp.MyUid
            record.targetId = buddyUid
            record.itemType = 11
            record.sentStatus = MsgStatusType.SENDING
            record.content = audioPath
            record.localPath = audioPath

            if (mType != null && mType == 8) {
                record.type = 8
                record.groupMsgType = 2
            } else {
                record.type = 2
            }
            record.fileName = file.name
            // For voice, fileSize holds the time argument rather than a byte count.
            record.fileSize = time.toLong()
            record.chatId = AppDatabase.getInstance(BaseApp.getContext()!!).chatRecordDao
                .insert(record)
            recordList!!.add(record)
            return recordList

        }
        return null
    }

    /**
     * Fills the index letter of each entry in place and returns the same list.
     */
    fun filledData(list: List<SortModel>): List<SortModel> {
        for (sortModel in list) {
            //如果是默认
            if (sortModel.isDefault) {
                // Default entries keep whatever letters they already have.
                continue
            }
            //汉字转换成拼音
            val pingyin = PinyinUtils.getPingYin(sortModel.name)
            // The index key is the first character of the name's pinyin, upper-cased.
            val sortString = pingyin.substring(0, 1).toUpperCase()

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches(Regex("^[a-z|A-Z]$"))) {
                sortModel.letters = sortString.toUpperCase()
            } else {
                sortModel.letters = "#"
            }
        }
        return list
    }

    //发送消息的调用方法
    //buddyUid   聊天对象的id 当是群聊的时候id就是群组id
    //mType 当是群聊的时候=8  双聊不用传
    //msg发送的内容
    fun setSendMessage(buddyUid: String?, mType: Int?, msg: String): ChatRecord {
        // Runs on the calling thread, so the insert completes before this returns.
        val dto = MsgDto()
        dto.uid = BaseApp.MyUid
        dto.targetId = buddyUid
        // A group send uses type 8; a null or other mType gives a private text message of type 0.
        dto.type = if (mType != null && mType == 8) 8 else 0
        dto.content=msg
        val recor = getConversionChatRecord(dto)
        recor.sentStatus = MsgStatusType.SENDING // sending until the server's echo marks it sent
        val longid = BaseApp.getChatRecordDao().insert(recor)
        recor.chatId = longid // the echo finds the record by this id
        // The DTO carries the local row id so the service's reply can be matched to this row.
        dto.dataBaseId = longid

        val service = BaseApp.mBinder.service
        // With no bound service the row stays stored as SENDING and nothing goes out.
        if (service != null) {
            service!!.sendMssage(dto)
        }
        return recor
    }

    //数据库加发送消息
    fun sendRedPackge(uid: String, orderKey: String, remarks: String, redType: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val msgDto = MsgDto()
            msgDto.uid = BaseApp.MyUid
            msgDto.targetId = uid
            // Private red packets use type 5 with redEnvelopesType 1; group ones switch to type 8,
            // groupMsgType 4 and redEnvelopesType 3.
            msgDto.type = 5
            msgDto.redEnvelopesId = orderKey         //订单号
            msgDto.content = remarks

            if (redType == 8) {
                msgDto.type = 8
                msgDto.groupMsgType = 4
                msgDto.redEnvelopesType = 3
            } else {
                msgDto.redEnvelopesType = 1
            }

            val recor = getConversionChatRecord(msgDto)
            recor.sentStatus = MsgStatusType.SENDING
            val aLong = BaseApp.getChatRecordDao().insert(recor)
            msgDto.dataBaseId = aLong
            //更新列表
            EventBus.getDefault().post(MessageEvent("", MsgStatusType.EVENT_TAG_1_SEND_RED_PACKGE, aLong))

            // The send happens on the main thread and needs the service to be bound, since !!
            // throws otherwise.
            withContext(Dispatchers.Main){
                val service = BaseApp.mBinder.service
                service!!.sendMssage(msgDto)

            }
        }

    }

    //红包领取转换
    fun setConversionMsg(item: ChatRecord) {
        // Builds a claim message for a received red packet; nothing is written locally.
        GlobalScope.launch(Dispatchers.IO) {
            val dto = MsgDto()
            dto.uid = BaseApp.MyUid
            dto.redEnvelopesId = item.redEnvelopesId
            // In a group the reply goes to the group id; privately it goes back to the packet's
            // sender (item.uid), as type 7.
            if (item.type == 8) {
                dto.targetId = item.targetId
            } else {
                dto.targetId = item.uid
            }
            if (item.type == 8) {
                dto.type = 8
                dto.groupMsgType = 5
                dto.redEnvelopesId = item.redEnvelopesId
            } else {
                dto.type = 7
            }
            val service = BaseApp.mBinder.service
            service!!.sendMssage(dto)
        }
    }

    //红包领取成功记录红包状态
    fun changeRedStatus(redEnvelopesId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The DAO returns the single record for this packet id, or null, in which case nothing
            // changes.
            var recordList =
                BaseApp.getChatRecordDao()!!.setChatRedStatusById(redEnvelopesId)
            recordList?.let {
                it.isReceive = true
                // updateUser starts another IO coroutine, so the flag is saved after this one
                // ends.
                updateUser(it)
            }
        }

    }

    /**
     * Uses the DAO's insertChat method, not insert, on an IO coroutine.
     */
    fun insertChat(chat: ChatRecord) {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(BaseApp.getContext()!!).chatRecordDao.insertChat(chat)
        }

    }

    //更新
    fun updateUser(chat: ChatRecord) {
        GlobalScope.launch(Dispatchers.IO) {
            BaseApp.getChatRecordDao().updateUser(chat)
        }

    }

    /**
     * Synchronous query on the caller's thread; requires MyUid to be set.
     */
    fun chatRecordById(chatId: String): MutableList<ChatRecord> {
        return BaseApp.getChatRecordDao().getChatRecordById(chatId, BaseApp.MyUid!!)
    }

    /**
     * Same key and login-user scope as the notice code; returns null when no conversation exists.
     */
    fun getChatInfoById(chatId: String): ChatInfo? {
        return BaseApp.getChatInfoDao().getChatInfoById(chatId, BaseApp.MyUid!!)
    }

    fun updateConversationInfo(chat: ChatInfo) {
        GlobalScope.launch(Dispatchers.IO) {
            BaseApp.getChatInfoDao().updateInfo(chat)
        }
    }

    //删除聊天信息
    fun deleteChatRecord(targetId: String) {
        // Removes only the history rows for this conversation; its ChatInfo entry stays.
        GlobalScope.launch(Dispatchers.IO) {
            BaseApp.getChatRecordDao().deleteAllByIdChat(targetId, BaseApp.MyUid!!)
        }
    }

    //删除聊天和信息
    fun deleteChatInfoRecord(targetId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Removes the conversation entry first, then all of its history rows.
            BaseApp.getChatInfoDao().deleteIdChat(targetId, BaseApp.MyUid!!)
            BaseApp.getChatRecordDao().deleteAllByIdChat(targetId, BaseApp.MyUid!!)
        }
    }

    //删除好友申请记录
    fun deleteFriendRequests(uid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Deletes friend requests by uid for the current login user only.
            BaseApp.getFriendRequestsDao().deleteIdFriendRequests(uid, BaseApp.MyUid!!)
        }
    }

      fun ceshi() {
        // Inserts 100 ChatInfo rows with targetId "1" to "100" and sample text, without setting
        // loginUserUid or time.
        GlobalScope.launch(Dispatchers.IO) {
            for (i in 1..100) {

                val chatInfo = ChatInfo()
                chatInfo.nickName="我的都是多少测试${i}"
                chatInfo.avatar="http://images.example/test-avatar.jpg"
                chatInfo.targetId=i.toString()
                chatInfo.content="我的都是多少测试:${i}"
                BaseApp.getChatInfoDao().insert(chatInfo)
            }

        }
    }

}
