/*
 * Carries the group trip data returned by getCarpoolTravelInfo: the start and end of the route as
 * text, codes and Origin points, group counts and limits, prices, the joined and joinable lists,
 * progress steps and driver details.
 */
package com.dy.easy.module_im.bean

import com.dy.easy.library_common.bean.Origin

/**
 * Only alreadyJoinPerson and the start and end address and city names are var, so callers can
 * update just those fields in place after loading. Every other field keeps its loaded value.
 */
class CarpoolInfoBean (
    val lineId: String,
    val carModel: Int,
    val groupId: String,
    val groupPerson: Int,
    var alreadyJoinPerson: Int,
    val continueGroup: Int,
    val continueGroupPerson: Int,
    val maxGroupPerson: Int,
    val earliestTime: String,
    val latestTime: String,
    var startAddress: String,
    var startCityName: String,
    val startAreaName: String,
    val startCityCode: String,
    val origin: Origin,
    val startOid: String,
    var endAddress: String,
    var endCityName: String,
    val endAreaName: String,
    val endCityCode: String,
    val destination: Origin,
    val endOid: String,
    val endGroupTime: String,
    val alreadyJoinArr: List<OrderJoinPerson>,
    val groupState: Int,
    val travelAmt: Double,
    val predictPrice: Double,
    val minPrice: Double,
    val ableJoin: List<AbleJoin>,
    val inGroup: Boolean,
    val inGroupOfOrderId: String,
    val groupFillThenJoin: List<GroupProgress>,
    val changeAddressStatus: Int,//是否允许拼团改变增加1不允许，0允许
    val startRange: Double, //取整数
    val endRange: Double,
    val driverId: String,
    val driverAvatar: String
)
