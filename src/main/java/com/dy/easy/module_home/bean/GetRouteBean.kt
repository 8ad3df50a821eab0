/*
 * Route record with addresses, times, ids and seat count; as a data class, equals and copy() use
 * every property.
 */
package com.dy.easy.module_home.bean

data class GetRouteBean(

    val createTime: String,
    val deleted: Int,
    val endAddress: String,
    var endLat: String,
    var endLon: String,
    val endTime: String,
    val id: Long,
    val label: String,
    val remark: String,
    val seatCount: Int,
    val startAddress: String,
    var startLat: String,
    var startLon: String,
    val startTime: String,
    val type: String,
    val updateTime: String,
    val userId: Long,
    val userType: String
)
