/*
 * Payload type of getCarpoolTravelInfo, describing one group: start and end addresses with city,
 * area and code fields, time strings, headcounts, prices and the related lists. The nested lists
 * reuse OrderJoinPerson, AbleJoin and GroupProgress, and origin and destination share the Origin
 * type. Most fields are val. Only startAddress, startCityName, endAddress and endCityName are var,
 * so those four can be rewritten after parsing. As a plain class, two instances compare by
 * identity, not by content.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

class CarpoolJoinDetailBean (
    val lineId : String,
    val carModel : Int,
    val groupId : String,
    val groupPerson : Int,
    val alreadyJoinPerson : Int,
    val continueGroup : Int,
    val continueGroupPerson : Int,
    val maxGroupPerson : Int,
    val earliestTime : String,
    val latestTime : String,
    var startAddress : String,
    var startCityName : String,
    val startAreaName : String,
    val startCityCode : String,
    val origin: Origin,
    val startOid : String,
    var endAddress : String,
    var endCityName : String,
    val endAreaName : String,
    val endCityCode : String,
    val destination : Origin,
    val endOid : String,
    val endGroupTime : String,
    val alreadyJoinArr : List<OrderJoinPerson>,
    val groupState : Int,
    val travelAmt : Double,
    val predictPrice : Double,
    val minPrice : Double,
    val ableJoin : List<AbleJoin>,
    val inGroup : Boolean,
    val inGroupOfOrderId : String,
    val groupFillThenJoin : List<GroupProgress>,
    val changeAddressStatus : Int,
    val startRange : Double,
    val endRange : Double,
)
