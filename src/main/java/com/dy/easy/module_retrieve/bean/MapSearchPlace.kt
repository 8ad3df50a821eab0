/*
 * Describes one map search result as a plain class, so instances compare by identity, and nests
 * its sub-places as a list of MapChildPlace.
 */
package com.dy.easy.module_retrieve.bean

class MapSearchPlace(
    var name: String,
    var address: String,
    var lat: Double,
    var lng: Double,
    var cityName: String,
    var adCode: String,
    var childPlace: List<MapChildPlace>
)
