package com.bralazo.requires.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 *
 * 聊天记录中人员的信息
 *
 */
@Entity(tableName = "chat_info")
data class ChatInfo(
    //登录人uid
    var loginUserUid: String = "",
    //user id/groupId
    @PrimaryKey var targetId: String = "",
    //用户名
    var nickName: String? = null,
    //用户图像
    var avatar: String? = null,

    //最新一条消息时间
    var newInfo: String? = null,
    //最新一条消息的内容
    var content: String? = null,

    //0 单聊 1 群聊
    var type: Int = 0,

    ) : Serializable {
    //消息数量，总的
    var messageNumber: Int = 0
    //是否是群聊通知
    var isNotification: Boolean = false
    //用户id，用，隔开
    var groupMember: String? = ""
    /**
     * Properties declared in this body, including this one, are Room columns but are left out of
     * equals, hashCode and copy.
     */
    var time: Long = 0 //最新一条消息的时间 时间戳

}
