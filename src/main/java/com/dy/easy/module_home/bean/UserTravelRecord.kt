/*
 * Holds one travel record as plain immutable values; breachAmt and takeSeat are typed Any, so
 * callers must check their runtime type before using them.
 */
package com.dy.easy.module_home.bean

data class UserTravelRecord(
    val bizId: Long,
    val bizType: Int,
    val breachAmt: Any,
    val carpoolMark: Int,
    val carpoolSuccess: Int,
    val departureTime: String,
    val earliestTime: String,
    val endAddress: String,
    val latestTime: String,
    val orderState: Int,
    val predictArriveOriginTime: String,
    val startAddress: String,
    val takeSeat: Any,
    val travelPerson: Int,
    val userType: Int,
    val robOrder: Int
)
