/*
 * Room data-access interface for tb_chat_record message records. Rows are written through insert,
 * update and delete. Reads are keyed on chat_uid, user_uid or user_id and sorted by last_time.
 * Results come back as lists, a single record, LiveData or paging factories.
 */
package com.bralazo.requires.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bralazo.requires.db.bean.ChatRecord

@Dao
interface ChatRecordDao {
    /**
     * Returns the new row id, whereas insertChat performs the same insert but discards the id.
     */
    @Insert
    fun insert(chatRecord: ChatRecord): Long

    @Update
    fun updateUser(chat: ChatRecord)

    @Insert
    fun insertChat(chat: ChatRecord)

    /**
     * All records go in one call; under Room's default ABORT strategy, a key clash throws instead
     * of inserting.
     */
    @Insert
    fun insertAll(vararg users: ChatRecord)

    @Delete
    fun delete(chat: ChatRecord)

    /**
     * Removes every record of one conversation for one user.
     */
    @Query("DELETE FROM tb_chat_record WHERE chat_uid =:chatId AND user_uid =:userUid")
    fun deleteAllByIdChat(chatId: String?, userUid: String)

    /**
     * Oldest first, so a conversation reads top to bottom in send order; returns an empty list
     * when nothing matches.
     */
    @Query("SELECT * FROM tb_chat_record WHERE chat_uid = :chatId AND user_uid =:userUid ORDER BY last_time ASC")
    fun getChatRecordById(chatId: String, userUid: String): MutableList<ChatRecord>

    /**
     * There is no LIMIT here; null is returned when no record has this user_id.
     */
    @Query("SELECT * FROM tb_chat_record WHERE user_id = :userId ")
    fun getChatUserRecordById(userId: Long): ChatRecord?

    @Query("SELECT * FROM tb_chat_record WHERE user_uid = :userId ORDER BY last_time ASC")
    fun getAllStudentReverse(userId: String?): DataSource.Factory<Int, ChatRecord>

    /**
     * Same filter as getAllStudentReverse but newest first.
     */
    @Query("SELECT * FROM tb_chat_record WHERE user_uid = :userId ORDER BY last_time DESC")
    fun queryObservedDataSource(userId: String?): DataSource.Factory<Int, ChatRecord>

    @Query("SELECT * FROM tb_chat_record ORDER BY last_time DESC")
    fun queryAllRecord(): List<ChatRecord>

    @Query("SELECT * FROM tb_chat_record ORDER BY last_time DESC")
    fun queryObservedAllRecord(): LiveData<List<ChatRecord>>

    @Query("SELECT * FROM tb_chat_record WHERE user_uid = :userId ORDER BY last_time DESC")
    fun queryObservedAllRecordById(userId:String?): LiveData<List<ChatRecord>>



    /**
     * Only reads: it returns one record for the user, or null if there is none.
     */
    @Query("SELECT * FROM tb_chat_record WHERE user_uid = :userId LIMIT 1")
    fun setChatRedStatusById(userId: String): ChatRecord?
}
