package com.dy.easy.module_nc.bean

import java.util.ArrayList

/**
 * Yes/no flags are "0"/"1" strings, not Boolean; copy() shares parkIds and seatNos lists.
 */
data class NCArrange(
    val carTypeId: String,
    val startStationId: String,//上车点
    val endStationId: String,//下车点
    val startDatetime: String,
    val endDatetime: String,
    var parkIds: ArrayList<String>,//停车点
    var seatNos: ArrayList<String>,//选择的座位，座位序号
    var remainingSeats: String,//选择的座位数字符串
    var isChildrenAvailable: String,//是否有儿童(0否 1是)
    var isUseScore: String = "",//0不使用 1使用
    var isPreferential: String,//是否优惠卡(0否 1是)
    var seatAndOr: Boolean = true//是否双向
)
