package com.dy.easy.module_api.bean

/**
 * A plain class, not a data class, so equality is by identity and there is no copy or generated
 * toString.
 */
class NetCarOrderBean(
    val id: Long,              // 订单id
    val lineName: String,      // 路线名称
    val riderMumber: Int,      // 乘客数量
    val pickUpTime: String,   // 接用车时间
    val startRunTime: String, // 运用车时间
    val startCity: String, // 起点城市
    val endCity: String, // 终点城市
    val startAddress: String, // 起点地址
    val endAddress: String, // 终点地址
    val status: Int // 订单状态
)
