package com.dy.easy.module_nc.bean

/**
 * 车型座位
 */
class CarTypeSeat(
    val seatId: Int = 0,//座位id
    val seatNo: String = "",//座位号
    val seatName: String = "",//座位名称
    val seatRow: String = "",//座位行
    val seatColumn: String = "",//座位列
    val driverSeat: Boolean = false,//是否为司机座位
    var isSelect: Boolean = false//是否选中

)
