/*
 * Holds one sub-place of a map search result: a name, a display name, and a city, address and
 * coordinates that can be reassigned after creation.
 */
package com.dy.easy.module_retrieve.bean

data class MapChildPlace(
    val name: String,
    val showName: String,
    var cityName: String,
    var address: String,
    var lat: Double,
    var lng: Double
)
