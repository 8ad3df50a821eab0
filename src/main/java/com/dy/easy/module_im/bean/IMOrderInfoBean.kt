/*
 * Immutable record of one order's trip, addresses, time window and contact details.
 */
package com.dy.easy.module_im.bean

/**
 * As a data class, equals, hashCode, copy and toString cover all thirteen properties, and orderId
 * equality follows its runtime type.
 */
data class IMOrderInfoBean(
    val chatTag: Int,
    val earliestTime: String,
    val endAddress: String,
    val latestTime: String,
    val orderId: Any,
    val predictArriveOriginTime: String,
    val standardCode: Int,
    val standardName: String,
    val startAddress: String,
    val tripId: Long,
    val userName: String,
    val virtualPhone: String,
    val headerUrl: String
)
