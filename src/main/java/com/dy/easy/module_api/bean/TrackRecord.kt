package com.dy.easy.module_api.bean

//用户轨迹记录
data class TrackRecord(
    /**
     * 定位时间
     */
    var createTime:Long,
    /**
     * 经度
     */
    var longitude:Double,
    /**
     * 纬度
     */
    var latitude:Double
)
