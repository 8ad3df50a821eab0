/*
 * Pairs a Location with a name and a display name; as a data class, two instances are equal when
 * all three fields match.
 */
package com.dy.easy.module_retrieve.bean

data class PlaceChild(
    val location: Location,
    val name: String,
    val showName: String
)
