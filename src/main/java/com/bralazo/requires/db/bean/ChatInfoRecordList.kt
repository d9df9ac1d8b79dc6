package com.bralazo.requires.db.bean

import androidx.room.Embedded
import androidx.room.Relation

//在Room数据库中，Relation是一种用于关联查询的注释。当我们需要在一个对象中获取与其相关联的其他对象时，可以使用Relation注释来实现。
data class ChatInfoRecordList(
    @Embedded val friendInfo: ChatInfo,
    @Relation(
        parentColumn = "targetId", entityColumn = "user_targetId",
        entity = ChatRecord::class
    )
    val chatRecordList: List<ChatRecord>
)
