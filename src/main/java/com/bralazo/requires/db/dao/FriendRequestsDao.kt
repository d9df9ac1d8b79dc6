/*
 * Room data-access interface for tb_friend_requests. It inserts requests, looks one up, deletes
 * them and lists them by send_time. One user's list is exposed as LiveData, so observers refresh
 * when the table changes.
 */
package com.bralazo.requires.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.db.bean.FriendRequests

@Dao
interface FriendRequestsDao {

    @Insert
    fun insert(friendRequests: FriendRequests): Long

    /**
     * The lookup is keyed on friends_uid plus user_uid, while deleteIdFriendRequests matches on
     * f_id instead.
     */
    @Query("SELECT * FROM tb_friend_requests WHERE friends_uid = :tId AND user_uid = :userUid LIMIT 1")
    fun getFriendRequestsById(tId: String,userUid:String): FriendRequests?  /// 根据 ID查询

    @Query("DELETE FROM tb_friend_requests WHERE f_id =:chatId AND user_uid = :userUid")
    fun deleteIdFriendRequests(chatId:String?,userUid:String) //删除指定 ID 的好友请求

    /**
     * Covers all users, sorted oldest first, unlike queryObservedAll, which is per user and newest
     * first.
     */
    @Query("SELECT * FROM tb_friend_requests ORDER BY send_time ASC")
    fun queryAllFriendRequests(): List<FriendRequests>

    @Query("SELECT * FROM tb_friend_requests WHERE user_uid = :userUid ORDER BY send_time DESC")
    fun queryObservedAll(userUid: String?): LiveData<List<FriendRequests>>

    @Update
    fun updateInfo(chat: ChatInfo)

    @Delete
    fun delete(friendRequests: FriendRequests)

}
