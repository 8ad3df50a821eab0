/*
 * Groups one published trip's timing, route, seat, payment and matching values. As a data class it
 * gets value equality and copy(). availDepartureTime is the only nullable field, so readers must
 * handle its absence.
 */
package com.dy.easy.module_home.bean

import com.dy.easy.library_common.bean.Destination
import com.dy.easy.library_common.bean.Origin

data class CoPublishTravel(
    val availDepartureTime: AvailDepartureTime?,
    val availSeat: Int,
    val callRemind : Int,

    val departureTime: String,
    val destination: Destination,
    val endAddress: String,

    val endCityCode: String,
    val payType: Int,
    val matchRate: Int,

    val origin: Origin,

    val robOrder: Int,
    val startAddress: String,

    val startCityCode: String,
    val takeSeat: String,
    val predictDuration: Long,
    val predictDistance: String,
)
