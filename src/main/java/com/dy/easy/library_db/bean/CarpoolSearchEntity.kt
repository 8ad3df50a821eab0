/*
 * Room entity for tb_carpool: one searched carpool place per row, with coordinates, city, area
 * code and search count.
 */
package com.dy.easy.library_db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_carpool")
class CarpoolSearchEntity {
    @PrimaryKey(autoGenerate = true) var id: Int = 0

    /**
     * 最近一次写入的时间，列表按它排序
     */
    @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis()

    /**
     * 搜索标题
     */
    var title: String
    /**
     * 搜索地址
     */
    var address: String
    var lat: Double
    var lng: Double
    var cityName: String //城市
    var adCode: String
    /**
     * 搜索次数
     */
    var num: Int

    /**
     * id and updateTime are left out here; updateTime takes the clock time when the object is
     * built, so re-saving a loaded record keeps its old time unless reassigned.
     */
    constructor(title: String, address: String, lat: Double, lng: Double, cityName: String, adCode: String, num: Int) {
        this.title = title
        this.address = address
        this.lat = lat
        this.lng = lng
        this.cityName = cityName
        this.adCode = adCode
        this.num = num
    }
}
