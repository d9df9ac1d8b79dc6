/*
 * Room data-access interface for the tb_search_info search history. It adds terms, deletes them by
 * exact or partial name, and trims the history to the five latest. Reads return LiveData sorted
 * newest last_time first.
 */
package com.bralazo.requires.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralazo.requires.db.bean.SearchInfo

@Dao
interface SearchDao {
    /**
     * REPLACE swaps out a clashing existing row instead of failing, so re-entering a stored term
     * can refresh it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: SearchInfo)

    @Insert
    fun insertAll(vararg users: SearchInfo)

    @Update//更新
    fun update(vararg users: SearchInfo)

    @Delete
    fun delete(user: SearchInfo)

    @Query("DELETE FROM tb_search_info WHERE key_name = :name")
    fun deleteSearch(name: String?)

    /**
     * Keeps the five key_names with the latest last_time and deletes the rest; with seven entries,
     * the two oldest go.
     */
    @Query("DELETE FROM tb_search_info WHERE key_name NOT IN ( SELECT key_name FROM tb_search_info ORDER BY last_time DESC LIMIT 5)")
    fun deleteAll()                                          //删除多余的

    @Query("SELECT * FROM tb_search_info  ORDER BY last_time DESC")
    fun queryAllSearch(): LiveData<List<SearchInfo>>        ///查询所有按照时间逆序

    /**
     * mType is the row cap, so passing 3 yields the three newest terms.
     */
    @Query("SELECT * FROM tb_search_info  ORDER BY last_time DESC LIMIT :mType ")
    fun queryLimit(mType: Int): LiveData<List<SearchInfo>>

    /**
     * Substring delete: "ab" removes both "cab" and "abc".
     */
    @Query("DELETE FROM tb_search_info WHERE key_name like '%'||:name||'%'")
    fun deleteFormName(name: String) //清除指定，可模糊匹配
}
