/*
 * Room access to tb_message chat rows. Updates and deletes match rows by m_id, and send_id groups
 * rows into sessions. Reads return either the latest rows overall or one session paged by id.
 */
package com.dy.easy.library_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dy.easy.library_db.bean.IMMessageEntity

@Dao
interface IMMessageDao {
    /**
     * The 100 rows with the newest update_time, across all sessions.
     */
    @Query("SELECT * FROM tb_message ORDER BY update_time DESC LIMIT 100")
    fun getConversationList() :List<IMMessageEntity>

    /**
     * Returns one session's rows with an id below msgId (the chat's paging cursor), newest first,
     * and at most pageSize of them.
     */
    @Query("SELECT * FROM tb_message where send_id=:sid and id<:msgId ORDER BY id DESC LIMIT :pageSize")
    fun getConversationList(sid: Long,msgId:Long,pageSize:Int) :List<IMMessageEntity>

    /**
     * A row that clashes on a unique key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversation(imMessageEntity: IMMessageEntity)

    /**
     * At most one row, the newest with this m_id; an empty list means none is stored.
     */
    @Query("SELECT * FROM tb_message where m_id=:mId ORDER BY update_time DESC LIMIT 1")
    fun query(mId:String) :List<IMMessageEntity>

    /**
     * Marks every row with this m_id as read by setting un_read_status to 0.
     */
    @Query("UPDATE tb_message SET un_read_status=0 WHERE m_id=:mId")
    fun updateUnreadStatus(mId:String)

    @Query("UPDATE tb_message SET send_status=:sendStatus WHERE m_id=:mId")
    fun updateSendStatus(mId:String, sendStatus:Int)

    @Query("DELETE FROM tb_message WHERE m_id=:mId")
    fun deleteConversation(mId:String)

    /**
     * Removes a whole session, meaning every row whose send_id is sid.
     */
    @Query("DELETE FROM tb_message WHERE send_id=:sid")
    fun delConversationForSid(sid:Long)
}
