/*
 * Immutable start area id and name with latitude and longitude as doubles.
 */
package com.dy.easy.module_nc.bean

class StartStation(
    val startAreaId: String,
    val startAreaName: String,
    val startLatitude: Double,
    val startLongitude: Double
)
