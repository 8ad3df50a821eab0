/*
 * Holds an end area's id and name, with its latitude and longitude as Doubles.
 */
package com.dy.easy.module_nc.bean

class EndStation(
    val endAreaId: String,
    val endAreaName: String,
    val endLatitude: Double,
    val endLongitude: Double
)
