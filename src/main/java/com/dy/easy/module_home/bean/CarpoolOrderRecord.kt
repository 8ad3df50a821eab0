/*
 * Holds one carpool order as read-only properties. Each of the thirty-three constructor arguments
 * is copied into a property with the same name, so a record is built in a single call with every
 * value supplied. None of the values may be null.
 */
package com.dy.easy.module_home.bean

/**
 * This is a plain class, not a data class. So == compares identity, and there is no generated
 * copy(), toString() or component functions.
 */
class CarpoolOrderRecord(
    groupId: String,
    orderId: String,
    userId: String,
    startAddress: String,
    startCityName: String,
    startAreaName: String,
    startCityCode: String,
    endAddress: String,
    endCityName: String,
    endAreaName: String,
    endCityCode: String,
    earliestTime: String,
    latestTime: String,
    groupPerson: Int,
    alreadyJoinPerson: Int,
    maxGroupPerson: Int,
    predictPrice: Double,
    minPrice: Double,
    continueGroup: Int,
    continueGroupPerson: Int,
    travelPerson: Int,
    tradeAmount: Double,
    payAmount: Double,
    reduceAmount: Double,
    refundAmount: Double,
    breachAmount: Double,
    state: Int,
    payTimeOut: String,
    payTimeOutStamp: String,
    createTime: String,
    cancelReason: String,
    cancelRemark: String,
    userType: Int
) {
    val groupId = groupId

    val orderId = orderId

    val userId = userId

    val startAddress = startAddress

    val startCityName = startCityName

    val startAreaName = startAreaName

    val startCityCode = startCityCode

    val endAddress = endAddress

    val endCityName = endCityName

    val endAreaName = endAreaName

    val endCityCode = endCityCode

    /**
     * earliestTime, latestTime, payTimeOut, payTimeOutStamp and createTime are all strings. Any
     * ordering or time arithmetic on them needs parsing first.
     */
    val earliestTime = earliestTime

    val latestTime = latestTime

    val groupPerson = groupPerson

    val alreadyJoinPerson = alreadyJoinPerson

    val maxGroupPerson = maxGroupPerson

    val predictPrice = predictPrice

    val minPrice = minPrice

    val continueGroup = continueGroup

    val continueGroupPerson = continueGroupPerson

    val travelPerson = travelPerson

    /**
     * The money amounts are Double, so adding or subtracting them can carry binary rounding error.
     */
    val tradeAmount = tradeAmount

    val payAmount = payAmount

    val reduceAmount = reduceAmount

    val refundAmount = refundAmount

    val breachAmount = breachAmount

    val state = state

    val payTimeOut = payTimeOut

    val payTimeOutStamp = payTimeOutStamp

    val createTime = createTime

    val cancelReason = cancelReason

    val cancelRemark = cancelRemark

    /**
     * This is the only var. It can be reassigned after construction, while every other property
     * stays fixed.
     */
    var userType = userType


}
