/*
 * Room data-access interface for the tb_chat_info table of chat sessions. It inserts, updates and
 * deletes sessions, looks up a single session by t_id, and lists sessions newest msg_time first.
 * Several queries come in two forms: one filtered on user_uid for a single user, and one over
 * every row. Results are returned as a plain List, as LiveData that Room re-emits when the table
 * changes, or as a paging DataSource.Factory.
 */
package com.bralazo.requires.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bralazo.requires.db.bean.ChatInfo

@Dao
interface ChatInfoDao {

    /**
     * Returns the row id that Room reports for the newly inserted row.
     */
    @Insert
    fun insert(chatInfo: ChatInfo): Long

    /**
     * LIMIT 1 caps the result at one row, and null means no session matches both tId and userUid.
     */
    @Query("SELECT * FROM tb_chat_info WHERE t_id = :tId AND user_uid = :userUid LIMIT 1")
    fun getChatInfoById(tId: String,userUid:String): ChatInfo?  /// 根据 ID查询

    @Query("SELECT * FROM tb_chat_info WHERE t_id = :tId LIMIT 1")
    fun getChatInfoById(tId: String): ChatInfo?  /// 根据 ID查询

    @Query("DELETE  FROM tb_chat_info WHERE t_id = :chatId AND user_uid = :userUid")
    fun deleteIdChat(chatId: String,userUid:String)   /// 根据 ID删除会话

    /**
     * Paged source of one user's sessions, newest first, for a list that loads page by page.
     */
    @Query("SELECT * FROM tb_chat_info WHERE user_uid = :userUid ORDER BY msg_time DESC")
    fun getAllChatInfoReverse(userUid:String): DataSource.Factory<Int, ChatInfo>  ///根据时间排序

    /**
     * Blocking one-shot read of every user's sessions, so call it off the main thread.
     */
    @Query("SELECT * FROM tb_chat_info ORDER BY msg_time DESC")
    fun queryAllChatInfo(): List<ChatInfo>

    @Query("SELECT * FROM tb_chat_info ORDER BY msg_time DESC")
    fun queryObservedAllChatInfo(): LiveData<List<ChatInfo>>

    @Query("SELECT * FROM tb_chat_info WHERE user_uid = :userUid ORDER BY msg_time DESC")
    fun queryObservedAll(userUid:String): LiveData<List<ChatInfo>>

    @Query("SELECT * FROM tb_chat_info  ORDER BY msg_time DESC")
    fun queryObservedAll(): LiveData<List<ChatInfo>>


    /**
     * The name is wrapped in % on both sides, so "ab" matches "xaby"; a % or _ inside name also
     * acts as a wildcard.
     */
    @Query("SELECT * FROM tb_chat_info WHERE user_name LIKE '%'||:name||'%'  ORDER BY msg_time DESC")
    fun  fuzzyQuery(name : String):LiveData<List<ChatInfo>>

    @Query("SELECT * FROM tb_chat_info ORDER BY msg_time DESC")
    fun getTimeChatInfoReverse(): DataSource.Factory<Int, ChatInfo>  ///根据时间排序

    /**
     * Room finds the row to change by the entity's primary key.
     */
    @Update
    fun updateInfo(chat: ChatInfo)

    @Delete
    fun delete(chat: ChatInfo)

}
