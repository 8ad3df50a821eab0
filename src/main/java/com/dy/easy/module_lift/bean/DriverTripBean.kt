/*
 * Describes one trip with start and end Location values, city codes, addresses, a departure time
 * string and integer settings.
 */
package com.dy.easy.module_lift.bean

/**
 * robOrder is the only var, so holders can change it in place while every other field stays fixed.
 */
data class DriverTripBean(
    val id: Long,
    val userId: Long,
    val userPhone: String,
    val plateNumber: String,
    val startCityCode: String,
    val origin: Location,
    val startAddress: String,
    val endCityCode: String,
    val destination: Location,
    val endAddress: String,
    val sameCity: Int,
    val departureTime: String,
    var robOrder: Int,
    val availSeat: Int,
    val matchRate: Int,
    val callRemind: Int,
    val payType: Int,
    val tripState: Int
)
