package com.dy.easy.library_common.bean

import java.io.Serializable

/**
 * 网约车接送地址。type is "start" for the pick-up address, anything else is the drop-off one.
 * Province, city, district and detail are filled in after reverse geocoding, so they are var.
 */
data class FNAddressBean(
    val type: String = "",// start 上车，end 下车
    val lat: Double = 0.0,// 纬度
    val lng: Double = 0.0,// 经度
    var provinceName: String = "",// 省
    var cityName: String = "",// 市
    var districtName: String = "",// 区
    var detail: String = ""// 详细地址
) : Serializable
