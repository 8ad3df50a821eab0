package com.dy.easy.module_home.bean

//经纬度 地址、经纬度、时间、座位数
data class AddRoute(
    val id:String = "",
    val endAddress: String,
    val endLat: String,
    val endLon: String,
    val endTime: String,
    val label: String,
    val seatCount: String,
    val startAddress: String,
    val startLat: String,
    val startLon: String,
    val startTime: String,
    val type: String
)
