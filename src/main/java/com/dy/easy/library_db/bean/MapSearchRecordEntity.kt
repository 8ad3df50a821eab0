/*
 * Room entity for tb_map holding map place-search history: name, address, coordinates, area code
 * and search count.
 */
package com.dy.easy.library_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_map")
data class MapSearchRecordEntity(
    var title: String,// 地址名
    var address: String,// 详细地址
    var lat: Double,// 纬度
    var lng: Double,// 经度
    var adCode: String,// 代码
    var num: Int// 搜索次数
) {

    /**
     * Zero lets Room assign the id on insert; like updateTime it sits outside equals and copy.
     */
    @PrimaryKey(autoGenerate = true) var id = 0

    /**
     * 最近一次写入的时间，列表按它排序
     */
    @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis()
}
