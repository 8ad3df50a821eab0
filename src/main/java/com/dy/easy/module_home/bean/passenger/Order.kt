/*
 * Holds one order record that pairs a passenger's trip with a driver's trip, vehicle, rates and
 * amounts, as a plain immutable data class whose generated equals, hashCode and copy cover every
 * field.
 */
package com.dy.easy.module_home.bean.passenger

/**
 * No property has a default or is nullable, so all thirty-four constructor arguments must be
 * supplied; rates and times are kept as Strings, amounts as Ints.
 */
data class Order(
    val avatar: String,
    val brand: String,
    val cancelRate: String,
    val carImg: String,
    val carpoolAmt: Int,
    val carpoolMark: Int,
    val carpoolSuccess: Int,
    val color: String,
    val createTime: String,
    val driverDestination: String,
    val driverEndAddress: String,
    val driverOrderId: Long,
    val driverOrigin: String,
    val driverRoadLine: String,
    val driverStartAddress: String,
    val driverTripMark: Int,
    val driverUserId: Int,
    val driverUserName: String,
    val noCarpoolAmt: Int,
    val onTimeRate: String,
    val passengerDestination: String,
    val passengerEndAddress: String,
    val passengerOrderId: Long,
    val passengerOrigin: String,
    val passengerRoadLine: String,
    val passengerStartAddress: String,
    val passengerUserId: Long,
    val plateNumber: String,
    val predictArriveOriginTime: String,
    val reduceAmt: Int,
    val sameCity: Int,
    val secretNo: String,
    val travelPerson: Int,
    val uniqueAmt: Int
)
