/*
 * Holds one trip a passenger publishes: origin and destination with addresses and city codes, a
 * time window, fees, insurance choices and headcount.
 */
package com.dy.easy.module_home.bean.passenger

import com.dy.easy.library_common.bean.Destination
import com.dy.easy.library_common.bean.Origin

/**
 * Flags are plain Ints, and times and the thank fee are Strings, so any parsing or range check
 * happens outside this class.
 */
data class PassengerPublishTravel(
    val carpoolMark: Int,
    val destination: Destination,
    val driverMsg: ArrayList<DriverMsg>,
    val earliestTime: String,
    val endAddress: String,
    val endCityCode: String,
    val insureMark: Int,
    val insures: List<Insure>,
    val latestTime: String,
    val origin: Origin,
    val startAddress: String,
    val startCityCode: String,
    val thankFee: String,
    val tollFeeType: List<DriverMsg>,
    val travelPerson: Int,  //出行人数
    val predictDuration:Long,  // 预计到达时长
    val predictDistance:String  // 总体预计距离

)
