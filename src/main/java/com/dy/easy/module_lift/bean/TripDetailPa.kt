/*
 * Holds the details of one trip as a data class, pairing the driver's and the passenger's start
 * and end points, addresses, road lines and ids with the rates, times, amounts and cancellation
 * fields that go with the trip.
 */
package com.dy.easy.module_lift.bean

import com.dy.easy.library_common.bean.Origin

/**
 * Only earliestTime, latestTime and cancelStandardCode are var, so they are the only fields that
 * can be reassigned after construction. driverMsg, dutyTime and dutyTimeOut are the only nullable
 * fields. Both road-line fields are typed Any, so callers must cast them to use them. As a data
 * class, equals, hashCode, copy and toString cover every constructor field.
 */
data class TripDetailPa(
    val avatar: String,
    val cancelRate: String,
    val carpoolMark: Int,
    val commissionAmt: Double,
    val driverDestination: Origin,
    val driverEndAddress: String,
    val driverMsg: List<String>?,
    val driverOrigin: Origin,
    val driverRoadLine: Any,
    val driverStartAddress: String,
    val driverTripMark: Int,
    val driverUserId: Long,
    var earliestTime: String,
    val evaluateRate: String,
    val groupOrderId: String,
    var latestTime: String,
    val near: Int,
    val payTimeOut: String,
    val onTimeRate: String,
    val passengerTripId: Long,
    val bizId: Long,
    val bizType: Int,
    val driverTripId: Long,
    val passengerDestination: Origin,
    val passengerEndAddress: String,
    val passengerOrigin: Origin,
    val passengerRoadLine: Any,
    val passengerStartAddress: String,
    val passengerUserId: Long,
    val predictArriveOriginTime: String,
    val secretNo: String,
    val standardCode: String,
    val startDistance: Double,
    val tollFeeType: List<String>,
    val tradeState: Int,
    val travelPerson: Int,
    val tripCount: String,
    val userPhone: String,
    val cancelTime: String,
    val breachAmt: Double,
    val cancelTemplate: String,
    var cancelStandardCode: String,
    val paNickName: String,
    val paAvatar: String,
    val cancelReason: String,
    val cancelLabel: String,
    val cancelPassive: Int,
    val dutyTime: String?,
    val dutyTimeOut: String?,
    val commentScore: Double,
    val cancelTripState:Int,
    val orderScore:Int,
    val startCityCode:String,
    val sameCity:Int,
    val incomeMinutes:Int,
    val commentContent:List<Label>
) {
}
