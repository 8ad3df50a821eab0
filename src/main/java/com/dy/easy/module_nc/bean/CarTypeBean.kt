package com.dy.easy.module_nc.bean

/**
 * Only carTypeSeats has no default and must always be passed; isSelect stays mutable.
 */
class CarTypeBean(
    val carTypeId: String = "", //车型id
    val carTypeName: String = "",//车型名称
    val carTypeSeatNum: Int = 0,//车型座位数
    val carTypeSeats: List<CarTypeSeat>,//车型座位
    var isSelect: Boolean = false//是否选中
)
