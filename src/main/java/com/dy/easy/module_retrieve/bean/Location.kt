/*
 * Holds an immutable lat/lng pair. As a data class it compares by value.
 */
package com.dy.easy.module_retrieve.bean

data class Location(
    val lat: Double,
    val lng: Double
)
