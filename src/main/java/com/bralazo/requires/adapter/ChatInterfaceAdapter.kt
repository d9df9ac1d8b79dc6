/*
 * Renders a chat conversation from ChatRecord items, picking a layout per message type: text, red
 * packet, image, file and voice, each in a sent and a received form, plus a line for claiming
 * one's own red packet and a notification line. convert first fills the type-specific content
 * through a helper. Each helper writes isSend, which the shared tail of convert then reads to
 * choose between the send status plus the own avatar and the record's avatar. Received rows also
 * show the sender's nickname while the group flag is set. setAvatarPic fills the own avatar that
 * sent rows load.
 */
package com.bralazo.requires.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.global.MsgStatusType
import com.bralazo.requires.util.FileSizeUtil
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.GsonUtils
import com.bralazo.requires.util.HtmlUtil2
import com.bralazo.requires.util.SpUtil

class ChatInterfaceAdapter : BaseMultiItemQuickAdapter<ChatRecord, BaseViewHolder>(null) {
    /**
     * Set to true by convert when an item of type 8 is bound; no code in this class sets it back
     * to false, so from then on it applies to every later row.
     */
    var isGroupSend: Boolean = false // 判断消息是否为 群聊
    /**
     * Per-row scratch flag: the content helper writes it during convert, and the same call reads
     * it right after.
     */
    var isSend: Boolean = false
    /**
     * Own avatar URL, filled by setAvatarPic and loaded for rows where isSend is true; while it is
     * null, the placeholder image is passed as the fallback.
     */
    var MyAvater: String? = null

    init {
        addItemType(1, R.layout.item_chat_message_type_01) // 当前用户的消息
        addItemType(2, R.layout.item_chat_message_type_02) // 好友发来的消息
        addItemType(3, R.layout.item_chat_red_package_right) // 当前用户发的红包
        addItemType(4, R.layout.item_chat_red_package_left)  // 好友发来的红包
        addItemType(5, R.layout.item_chat_image_right)       //  当前用户发的图片
        addItemType(6, R.layout.item_chat_image_left)        //  好友发送的图片
        addItemType(9, R.layout.item_chat_file_right)//当前用户发的文件
        addItemType(10, R.layout.item_chat_file_left)//好友发的文件
        addItemType(11, R.layout.item_audio_send)//当前用户发的语音
        addItemType(12, R.layout.item_audio_receive)//好友发的语音
        addItemType(13, R.layout.item_receive_red_package)//当前用户领取自己红包
        addItemType(30, R.layout.item_message_notification)//  消息通知
    }

    override fun convert(holder: BaseViewHolder, item: ChatRecord) {
        if (item.type == 8) isGroupSend = true// 判断消息是否为 群聊  本次消息类型为群聊
        when (holder.itemViewType) {
            1 -> { // 当前用户发出的消息
                toSendMessageType(holder, item, true)
            }

            2 -> { // 好友发出的消息
                toSendMessageType(holder, item, false)
                toSendGroupMessageType(holder, item) // 判断是否为群聊
            }

            3 -> {//当前用户发出得红包
                toSendRedPackage(holder, item, true)
            }

            4 -> {// 好友发送的红包
                toSendRedPackage(holder, item, false)
                toSendGroupMessageType(holder, item)
            }

            5 -> {//当前用户发出得图片
                toSendPic(holder, item, true)
            }

            6 -> {// 好友发送得图片
                toSendPic(holder, item, false)
                toSendGroupMessageType(holder, item)
            }

            9 -> {//当前用户发出的文件
                toSendFile(holder, item, true)
            }

            10 -> {//好友发送的文件
                toSendFile(holder, item, false)
                toSendGroupMessageType(holder, item)
            }

            11 -> {//当前用户发出得语音  语音秒数在 fileSize
                toSendReceiveAudioMessage(holder, item, true)
            }

            12 -> {//好友发送得语音
                toSendReceiveAudioMessage(holder, item, false)
                toSendGroupMessageType(holder, item)
            }

            13 -> {//当前用户领取自己得红包
                holder.setText(R.id.tv_receive, HtmlUtil2.getHtmlText(item.content + "<font color=\'#FC403C\'>红包</font>"))
            }

            30 -> {//  公用消息通知
                holder.setText(R.id.tv_messageNotification, item.content)
            }
        }
        /**
         *  除领取红包和消息通知外，设置发送状态和头像
         */
        if (holder.itemViewType != 13 && holder.itemViewType != 30) {
            // Relies on the helper called in the when above having just set isSend for this item.
            if (isSend) {//只有自己发出的消息才有发送状态
                setStatus(holder, item)
                GlideUtil.loadImage(MyAvater, holder.getView(R.id.iv_avatar), R.mipmap.img_avatar)
            } else {
                GlideUtil.loadImage(item.avatar, holder.getView(R.id.iv_avatar), R.mipmap.img_avatar)
            }
        }
    }

    /**
     * @param holder
     * @param item
     * 判断消息类型为群聊则显示 用户昵称
     */
    private fun toSendGroupMessageType(holder: BaseViewHolder, item: ChatRecord) {
        // Only ever reveals the name view; outside a group chat the view keeps its layout or
        // recycled visibility.
        if (isGroupSend) holder.setText(R.id.tv_buddy_name, item.nickName).setGone(R.id.tv_buddy_name, false)
    }

    /**
     * @param holder
     * @param item
     * 语音消息 holder text
     */
    private fun toSendReceiveAudioMessage(holder: BaseViewHolder, item: ChatRecord, isMySend: Boolean) {
        // fileSize holds the duration in seconds, so a value of 5 renders as 5 followed by a
        // double quote mark.
        holder.setText(R.id.tvDuration, item.fileSize.toString() + "\"")
        isSend = isMySend
    }

    /**
     * @param holder
     * @param item
     * 文字普通消息 holder text
     */
    private fun toSendMessageType(holder: BaseViewHolder, item: ChatRecord, isMySend: Boolean) {
        holder.setText(R.id.tv_message, item.content)
        isSend = isMySend
    }

    /**
     * @param holder
     * @param item
     * 红包消息 holder text  getContent()： 留言信息
     */
    private fun toSendRedPackage(holder: BaseViewHolder, item: ChatRecord, isMySend: Boolean) {
        if (isMySend) {
            holder.setText(R.id.tv_leaveComments, item.content)
        } else {
            // Received red packet content is JSON, and only its tag field is shown; a null content
            // or a null parse result leaves the text unchanged.
            item.content?.let { GsonUtils.parseStringWithGson(it, "tag") }
                ?.let { holder.setText(R.id.tv_leaveComments, it) }
        }
        val textView = holder.getView<TextView>(R.id.tv_leaveComments)
        // The view's selected state mirrors item.isReceive.
        textView.isSelected = item.isReceive
        isSend = isMySend
    }

    /**
     * @param holder
     * @param item
     * 文件消息 holder text
     */
    private fun toSendFile(holder: BaseViewHolder, item: ChatRecord, isMySend: Boolean) {
        // fileSize must be non-null; a record without one throws NullPointerException here.
        val size = item.fileSize!!
        // The formatted size also drives the download label: a non-empty text shows 已下载 and an
        // empty one shows 未下载.
        val formetFileSize = FileSizeUtil.FormetFileSize(size!!)
        /* 设置文件名称*/
        holder.setText(R.id.msg_tv_file_name, item.fileName)
            /* 设置文件大小-把原始字节数转换成formetFileSize*/
            .setText(R.id.msg_tv_file_size, formetFileSize)
              .setText(R.id.rc_msg_canceled, if (!TextUtils.isEmpty(formetFileSize)) "已下载" else "未下载")
        isSend = isMySend
    }

    /**
     * @param holder
     * @param item
     * 图片消息 holder text  imageUrl
     */
    private fun toSendPic(holder: BaseViewHolder, item: ChatRecord, isMySend: Boolean) {
        GlideUtil.loadImage(item.content, holder.getView(R.id.bivPic))
        if (isMySend) {
            GlideUtil.loadImage(item.content, holder.getView(R.id.bivPic))
        }
        isSend = isMySend
    }


    /**
     *  设置 消息发送状态
     */
    private fun setStatus(holder: BaseViewHolder, item: ChatRecord) {
        // SENDING shows only the progress indicator. Any value other than 1, 2 or 3 leaves both
        // indicators as the recycled holder had them.
        when (item.sentStatus) {
            MsgStatusType.SENDING -> {
                //正在进行发送消息  progressBar 显示
                holder.setGone(R.id.chat_item_progress, false)//消息加载状态显示隐藏
                    .setGone(R.id.chat_item_fail, true)//发送失败图片显示隐藏
            }

            MsgStatusType.FAILED -> {
                //消息发送失败 progressBar 隐藏
                holder.setGone(R.id.chat_item_progress, true)//消息加载状态显示隐藏
                    .setGone(R.id.chat_item_fail, false)//发送失败图片显示隐藏
            }

            MsgStatusType.SENT -> {
                //消息已经发送
                holder.setGone(R.id.chat_item_progress, true)
                    .setGone(R.id.chat_item_fail, true)
            }
        }
    }

    /**
     *  存储自己的头像
     */
    public fun setAvatarPic(avatar: String) {
        // Reads the avatar stored under key avatar, defaulting to an empty string, into MyAvater;
        // the cast throws if a non-String value is stored under that key.
        MyAvater = SpUtil.get("avatar", "") as String
    }
}
