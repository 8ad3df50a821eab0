/*
 * Stores and reads tb_carpool search records through Room; the two reads rank rows by num and
 * update_time, and writes go one entity at a time.
 */
package com.dy.easy.library_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dy.easy.library_db.bean.CarpoolSearchEntity

/**
 * In the paged query, rows with num above 0 come first, newest update_time first, because other
 * rows get NULL, which sorts last under DESC; LIMIT (pageNum-1)*pageSize,pageSize makes page 3 of
 * size 10 skip 20 rows.
 */
@Dao
interface CarpoolSearchRecordDao {
    //查询
    @Query("SELECT * FROM tb_carpool ORDER BY num DESC LIMIT 10")
    fun getMapSearchData() :List<CarpoolSearchEntity>

    //分页查询
    @Query("SELECT * FROM tb_carpool ORDER BY case when num > 0 then update_time end desc,num desc,update_time desc LIMIT (:pageNum-1)*:pageSize,:pageSize")
    fun getMapSearchList(pageNum: Int, pageSize: Int) :List<CarpoolSearchEntity>

    //添加某条
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapSearch(carpoolSearchEntity: CarpoolSearchEntity)

    //更新某条
    @Update
    fun update(mapSearchEntity: CarpoolSearchEntity)

    //删除某条
    @Delete
    fun delete(mapSearchEntity: CarpoolSearchEntity)
}
