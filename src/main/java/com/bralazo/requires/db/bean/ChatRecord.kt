/*
 * Holds one chat message: the constructor sets the sender and receiver ids, the message type, the
 * red envelope fields and the content, and later assignments set the send status, file details and
 * display details. It can be serialized, and it feeds a multi-layout list through itemType.
 * Equality and hashing read only the nine constructor values, so the fields set later never affect
 * them.
 */
package com.bralazo.requires.db.bean

import android.annotation.SuppressLint
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class ChatRecord(
    var chatId: Long = 0,
    //记录当前登录用户uid
    var loginUserUid: String = "",
    //记录对话框信息id
    var infoTargetId: String = "",
    //发送人uid
    var uid: String = "",
    //接收人uid
    var targetId: String? = "",
    //消息类型
    var type: Int = 0,
    //领取状态
    var redEnvelopesType: Int? = 0,
    //红包记录id
    var redEnvelopesId: String? = "",
    //消息体
    var content: String? = "",
) : Serializable, MultiItemEntity {

    /**
     * 群聊/好友消息类型
     */
    var groupMsgType: Int = 0

    var isReceive: Boolean = false

    /*多个布局的类型*/
    override var itemType: Int = -1

    //发送状态
    var sentStatus: Int = 1

    //本地文件路径
    var localPath: String? = ""

    //文件名字
    var fileName: String? = ""

    //文件大小
    var fileSize: Long? = 0

    var nickName: String? = ""

    var avatar: String? = ""

    var groupName: String? = ""

    var groupPortrait: String? = ""

    /**
     * Two records match only when all nine constructor values match. The body fields are ignored,
     * so a copy whose sentStatus went from 1 to 2 still equals the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatRecord) return false

        if (chatId != other.chatId) return false
        if (loginUserUid != other.loginUserUid) return false
        if (infoTargetId != other.infoTargetId) return false
        if (uid != other.uid) return false
        if (targetId != other.targetId) return false
        if (type != other.type) return false
        if (redEnvelopesType != other.redEnvelopesType) return false
        if (redEnvelopesId != other.redEnvelopesId) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same nine values that equals compares, multiplying by 31 before each addition
        // so their order matters. A null value adds 0, which keeps equal records at equal hashes.
        var result = chatId.hashCode()
        result = 31 * result + (loginUserUid?.hashCode() ?: 0)
        result = 31 * result + (infoTargetId?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (redEnvelopesType?.hashCode() ?: 0)
        result = 31 * result + (redEnvelopesId?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }
}
