/*
 * A mutable, serializable address record with coordinates and distance; every field has a default,
 * so it can be built empty.
 */
package com.dy.easy.library_common.bean

import java.io.Serializable

data class PtAddressBean(
    var name: String = "",
    var address: String = "",
    var lon: Double = 0.0,
    var lat: Double = 0.0,
    var adCode: String = "",
    var cityName: String = "",
    var oName: String = "",
    var oid: String = "",
    var distance: Double = 0.0
): Serializable
