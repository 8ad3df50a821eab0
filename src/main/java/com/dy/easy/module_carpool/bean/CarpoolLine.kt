/*
 * As a data class, two lines with the same coordinates, oids and time compare equal.
 */
package com.dy.easy.module_carpool.bean

data class CarpoolLine(
    val startLat : Double,
    val startLng : Double,
    val startOid : String,
    val endLat : Double,
    val endLng : Double,
    val endOid : String,
    val time : String
)
