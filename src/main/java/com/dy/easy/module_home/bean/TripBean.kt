/*
 * Pairs a trip's numeric id with its fare amount.
 */
package com.dy.easy.module_home.bean

data class TripBean(
    val tripAmt: Double,
    val tripId: Long
)
