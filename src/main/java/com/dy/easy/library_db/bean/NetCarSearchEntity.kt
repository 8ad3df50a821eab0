/*
 * Room entity for tb_net_car holding search records by type, name, address, coordinates and area
 * code.
 */
package com.dy.easy.library_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_net_car")
data class NetCarSearchEntity (

    var type: String,
    var name: String,
    var address: String,
    var lon: Double,
    var lat: Double,
    var adCode: String
){
    /**
     * Body fields stay out of equals and copy; the id of 0 lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0

    /**
     * 搜索次数（不计数，保持 0）
     */
    var num: Int = 0

    /**
     * 最近一次写入的时间，列表按它排序
     */
    @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis()
}
