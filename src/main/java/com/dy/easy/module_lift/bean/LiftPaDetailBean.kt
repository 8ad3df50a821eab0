/*
 * Carries bizType, bizId, emergency entries and an order; five fields are typed only as Any, and
 * only standardCode can be reassigned.
 */
package com.dy.easy.module_lift.bean

data class LiftPaDetailBean(
    val bizType: Int,
    val bizId: Long,
    var standardCode: String,
    val emergencyList: List<Emergency>,
    val order: Order,
    val thankNonPayTrade: Any,
    val thankPayTrade: Any,
    val travelTrade: Any,
    val trip: Any,
    val driverOwnerId: Any
)
