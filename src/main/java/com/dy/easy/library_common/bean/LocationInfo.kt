/*
 * Mutable location fix whose fields start at zero or empty text.
 */
package com.dy.easy.library_common.bean

class LocationInfo {
    var lat = 0.0
    var lon = 0.0
    var radius = 0f
    var address = ""
    var city = ""
    var cityCode = ""
}
