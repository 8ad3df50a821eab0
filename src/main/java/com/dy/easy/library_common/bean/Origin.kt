/*
 * Holds a mutable latitude and longitude pair, with data-class equality and copy.
 */
package com.dy.easy.library_common.bean

data class Origin(
    var lat: Double,
    var lng: Double
)
