/*
 * Binds the home conversation list from ChatInfo rows. The time, unread badge and avatar are
 * filled the same way for every row, while the title and preview text depend on the type. Friend
 * requests (3) and group join requests (10) get fixed notice titles; every other type shows the
 * nickname and the raw content.
 */
package com.bralazo.requires.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.util.DateUtils
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.GsonUtils

class HomeMessageAdapter : BaseQuickAdapter<ChatInfo, BaseViewHolder>(R.layout.item_home_message) {

    override fun convert(holder: BaseViewHolder, item: ChatInfo) {
        // The official tag is hidden on every row, and the unread badge is hidden when the count
        // is 0.
        holder.setText(R.id.tv_time, DateUtils.convertTimeToFormat(item.time)).setGone(R.id.tv_official, true)
            .setText(R.id.tv_message_num, item.messageNumber.toString()).setGone(R.id.tv_message_num, item.messageNumber == 0)
        GlideUtil.loadImage(item.avatar, holder.getView(R.id.iv_avatar), R.mipmap.img_avatar)

        when (item.type) {
            3 -> {//好友申请通知
                holder.setText(com.od.R.id.tv_name, "【申请通知:好友申请】")
                holder.setText(R.id.tv_content, """${item.nickName}:申请成为您的好友""").setGone(R.id.tv_official, true)
            }
            10 -> {//入群申请通知
                // For join requests, content is JSON whose nickName field names the applicant,
                // while item.nickName holds the group name; e.g. applicant A and group G render as
                // 【A】申请加入【G】群.
                val nickName = GsonUtils.parseStringWithGson(item.content, "nickName")
                holder.setText(com.od.R.id.tv_name, "【申请通知:入群申请】")
                holder.setText(R.id.tv_content, "【${nickName}】申请加入【${item.nickName}】群").setGone(R.id.tv_official, true)
            }
            else -> {
                holder.setText(com.od.R.id.tv_name, item.nickName.toString())
                holder.setText(R.id.tv_content, item.content).setGone(R.id.tv_official, true)
            }
        }
    }
}
