/*
 * Holds one trip's fare for three ride modes, each paired with a nullable CouponAmt, plus route,
 * trip type and start city details; being Serializable, its nested types must serialize too.
 */
package com.dy.easy.module_home.bean

import com.dy.easy.library_common.bean.NetTravel
import java.io.Serializable

data class TravelAmtBean(
    val tripId: String,
    val uniqueAmt: Double,
    val uniqueCouponAmt: CouponAmt?,
    val carpoolAmt: Double,
    val carpoolCouponAmt: CouponAmt?,
    val noCarpoolAmt: Double,
    val noCarpoolCouponAmt: CouponAmt?,
    val roadLine: String,
    val tripType: String,
    val startCityCode: String,
    val startCityName: String,
    val wycCityCodeVO: ArrayList<NetTravel>,
    val suggestLine: NetTravel?
):Serializable
