/*
 * Holds a latitude and longitude pair as Double values.
 */
package com.dy.easy.module_lift.bean

data class Location(
    val lat: Double,
    val lng: Double
)
