/*
 * Holds one coordinate pair as latitude and longitude doubles in an immutable value.
 */
package com.dy.easy.module_home.bean.passenger

data class Location(
    val lat: Double,
    val lng: Double
)
