/*
 * Stores and reads tb_net_car search records through Room: the ten rows with the highest num, a
 * paged list, and one-entity insert, update and delete.
 */
package com.dy.easy.library_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dy.easy.library_db.bean.NetCarSearchEntity

/**
 * In the paged query, the CASE yields update_time only when num is above 0, so those rows lead,
 * newest first; rows with num of 0 or less follow by num, then time. pageNum 1 gives LIMIT
 * 0,pageSize.
 */
@Dao
interface NetCarSearchDao {
    //查询
    @Query("SELECT * FROM tb_net_car ORDER BY num DESC LIMIT 10")
    fun getNetCarSearchData() :List<NetCarSearchEntity>

    //分页查询
    @Query("SELECT * FROM tb_net_car ORDER BY case when num > 0 then update_time end desc,num desc,update_time desc LIMIT (:pageNum-1)*:pageSize,:pageSize")
    fun getNetCarSearchList(pageNum: Int, pageSize: Int) :List<NetCarSearchEntity>

    //添加某条
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNetCarSearch(netCarSearchEntity: NetCarSearchEntity)

    //更新某条
    @Update
    fun update(netCarSearchEntity: NetCarSearchEntity)

    //删除某条
    @Delete
    fun delete(netCarSearchEntity: NetCarSearchEntity)
}
