/*
 * Room access to tb_msg rows scoped by user_id: it reads all rows of one user, inserts or
 * overwrites one row, or deletes one sender's rows for that user.
 */
package com.dy.easy.library_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dy.easy.library_db.bean.IMMsgCacheEntity

@Dao
interface IMMsgCacheDao {
    //查询
    @Query("SELECT * FROM tb_msg WHERE user_id = :userId")
    fun queryMsgList(userId: Long) :List<IMMsgCacheEntity>

    //插入或更新
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMsg(imMsgCacheEntity: IMMsgCacheEntity)

    //删除某条
    @Query("DELETE FROM tb_msg WHERE user_id = :userId AND sender_id = :sid")
    fun deleteMsg(userId: Long,sid: Long)
}
