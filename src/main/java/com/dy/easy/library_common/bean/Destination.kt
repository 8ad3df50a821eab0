package com.dy.easy.library_common.bean

/**
 * 终点经纬度，与 Origin 相同的 lat/lng 字段名，随发布行程、算价请求序列化为 JSON。
 */
data class Destination(
    val lat: Double = 0.0,// 纬度
    val lng: Double = 0.0// 经度
)
