/*
 * Serializable titled address with coordinates and a mutable selection flag.
 */
package com.dy.easy.library_common.bean

import java.io.Serializable

class IMAddressBean(
    val title: String,//标题
    var address: String,//地址
    val lat: Double, // 纬度
    val lng: Double,// 经度
    var isSelected: Boolean = false
) : Serializable
