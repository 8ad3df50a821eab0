/*
 * Immutable data class for one order record with no defaults, so every field is required; the
 * times and the commission are held as strings.
 */
package com.dy.easy.cp.bean

data class DrOrderBean(
    val bizId: Long,
    val bizType: Int,//业务类型
    val commissionAmt: String,
    val departureTime: String,
    val earliestTime: String,
    val endAddress: String,
    val latestTime: String,
    val standardCode: String,
    val startAddress: String,
    val travelPerson: String,
    val robOrder: Int
)
