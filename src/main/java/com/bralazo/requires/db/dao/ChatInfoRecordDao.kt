/*
 * Room DAO that pairs each chat session with the tb_system_ask row whose id equals the session's
 * t_id. It returns the merged columns as ChatInfoRecordList rows, newest send_time first.
 */
package com.bralazo.requires.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bralazo.requires.db.bean.ChatInfoRecordList

@Dao
interface ChatInfoRecordDao {

    /**
     * The join condition sits in WHERE, and the join is INNER, so sessions without a matching ask
     * row are dropped. The selected column names must line up with ChatInfoRecordList fields for
     * Room to fill them.
     */
    @Query("SELECT a.rid,a.userUid,a.t_id, a.chat_uid,a.user_uid,a.user_name,a.user_icon,a.msg_time,a.isDisturb,a.isRed,a.countRed,a.typeMsg," +
            "b.id ,b.pat_sub_type ,b.patient_name ,b.patient_age ,b.patient_sex ,b.family_sex,b.send_time ,b.reason,b.status  " +
            "FROM tb_chat_info as a INNER JOIN  tb_system_ask AS b WHERE a.t_id = b.id ORDER BY b.send_time DESC")
    fun queryAllChatRecordList(): List<ChatInfoRecordList>

}
