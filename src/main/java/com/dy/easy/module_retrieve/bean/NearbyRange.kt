/*
 * Carries two latitude/longitude pairs together with an address type, a line id and an oid, all
 * fixed at construction.
 */
package com.dy.easy.module_retrieve.bean

data class NearbyRange(
    val gLat: Double,
    val gLng: Double,
    val lat: Double,
    val lng: Double,
    val addressType: Int,
    val lineId: String,
    val oid: String
)
