/*
 * A serializable station area with center coordinates; only cityName can change after
 * construction.
 */
package com.dy.easy.library_common.bean

import java.io.Serializable

class StationArea(
    val oid: String = "",
    val name: String = "",
    val centerLat: Double = 0.0,
    val centerLng: Double = 0.0,
    val cityCode: String = "",
    var cityName: String = ""
) : Serializable
