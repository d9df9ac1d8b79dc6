package com.bralazo.requires.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 聊天搜索的历史记录
 */
@Entity(tableName = "tb_search_info")
data class SearchInfo(
    //搜索的关键字
    @PrimaryKey @ColumnInfo(name = "key_name") var keyName: String = "",
    //最后一次搜索的时间
    @ColumnInfo(name = "last_time") var lastTime: Long = 0L,
)
