/*
 * Read-only carpool group order holding its route ends, time window, group and payment deadlines,
 * state and person counts.
 */
package com.dy.easy.module_api.bean

/**
 * Deadlines come as a String plus a Long stamp, such as endGroupTime with endGroupTimeStamp;
 * nothing here keeps each pair in agreement.
 */
class CarpoolRunOrderBean(
    val groupId: String,
    val orderId: String,
    val userId: String,
    val startAddress: String,
    val startCityName: String,
    val startCityCode: String,
    val endAddress: String,
    val endCityCode: String,
    val endCityName: String,
    val earliestTime: String,
    val latestTime: String,
    val endGroupTime: String,
    val endGroupTimeStamp: Long,
    val payTimeOut: String,
    val payTimeOutStamp: Long,
    val state: Int,
    val waitJoinPersonSuccess: Int,
    val groupPerson: Int,
    val maxGroupPerson: Int,
    val alreadyJoinPerson: Int
)
