package com.dy.easy.library_common.bean

import java.io.Serializable

/**
 * 我要网约车相关
 *
 */
data class NetCarAddress(
    var id: String = "",
    var stationName: String = "",
    val letter: String = "",  //首字母
    val sort: String = "",    //排序
    var stationLng: Double = 0.0, //经度
    var stationLat: Double = 0.0 //纬度
) : Serializable
