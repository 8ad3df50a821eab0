/*
 * Stores and reads tb_map search records through Room: a top-ten read by num, a paged read, and
 * single-entity insert, update and delete.
 */
package com.dy.easy.library_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dy.easy.library_db.bean.MapSearchRecordEntity

/**
 * The paged query puts rows with num above 0 first, newest update_time first, since the rest sort
 * as NULL, which goes last under DESC; for pageNum 2 and pageSize 10 it skips 10 rows and returns
 * the next 10.
 */
@Dao
interface MapSearchRecordDao {
    //查询
    @Query("SELECT * FROM tb_map ORDER BY num DESC LIMIT 10")
    fun getMapSearchData() :List<MapSearchRecordEntity>

    //分页查询
    @Query("SELECT * FROM tb_map ORDER BY case when num > 0 then update_time end desc,num desc,update_time desc LIMIT (:pageNum-1)*:pageSize,:pageSize")
    fun getMapSearchList(pageNum: Int, pageSize: Int) :List<MapSearchRecordEntity>

    //添加某条
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapSearch(mapSearchEntity: MapSearchRecordEntity)

    //更新某条
    @Update
    fun update(mapSearchEntity: MapSearchRecordEntity)

    //删除某条
    @Delete
    fun delete(mapSearchEntity: MapSearchRecordEntity)
}
