/*
 * Read-only result for one order: Double amounts, a RideGold breakdown, coupon and ContinueGroup
 * lists, and integer group-state and pay-person values.
 */
package com.dy.easy.module_carpool.bean

class QueryTravelBean(
    val orderId: String,
    val userType: Int,
    val waitAmt: Double,
    val rideGoldVO: RideGold,
    val couponList: List<Coupon>,
    val groupState: Int,
    val payPerson: Int,
    val completedRefundAmount: Double,
    val continueGroupVOList: List<ContinueGroup>
)
