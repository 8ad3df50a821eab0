package com.dy.easy.module_api.bean

import java.util.ArrayList

/**
 * Every field is non-null; arrangeSeatIds is a mutable java.util.ArrayList held by reference, not
 * copied.
 */
data class MasterShuttleCostQueryDTO(
    val addressType: String,//地址类型 上车 - pickup， 下车 - dropOff
    val bd09llLat: Double,//北纬
    val bd09llIng: Double,//东经
    val provinceName: String,//省-名称
    val cityName: String,//市-名称
    val districtName: String,//县/区-名称
    val detail: String,//详细地址
    val arrangeSectionFenceId: String,//区间牵引点：区间电子围栏id
    val childrenArrangeSeatId: String,//儿童选座：选择的儿童座椅id
    val arrangeSeatIds: ArrayList<String>
)
