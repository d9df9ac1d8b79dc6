package com.bralazo.requires.db.bean

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

/**
 *
 * 聊天记录的关联关系 来获取对象和对象的数据
 *
 */
data class ChatInfoRecordRelation(

    @Embedded var chatInfo: ChatInfo,

    @Relation(parentColumn = "targetId", entityColumn = "user_targetId") var chatRecordList: MutableList<ChatRecord>,

    ) : Serializable
