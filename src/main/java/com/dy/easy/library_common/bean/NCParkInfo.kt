package com.dy.easy.library_common.bean

import java.io.Serializable

/**
 * Serializable with identity equality, so equal parks from separate copies are not equal.
 */
class NCParkInfo(
    val parkName: String, //停车场
    val parkLat: Double,  //纬度
    val parkLng: Double,//经度
    val parkProvince: String,//省
    val parkCity: String,//市
    val parkDistrict: String,//区
    val parkDesc: String,//描述
) : Serializable {
}
