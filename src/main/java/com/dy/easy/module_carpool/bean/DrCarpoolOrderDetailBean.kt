/*
 * Read-only group order detail: start and end addresses with city, area and Origin, predicted
 * duration and distance, time strings, group state and passenger groups. predictDuration is an Int
 * of seconds but predictDistance is a String, so distance must be parsed before any arithmetic.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

class DrCarpoolOrderDetailBean(
    val id: String,
    val userId: String,
    val lineId: String,
    val startAddress: String,
    val startCityCode: String,
    val startCityName: String,
    val startAreaName: String,
    val origin: Origin,
    val endAddress: String,
    val endCityCode: String,
    val endCityName: String,
    val endAreaName: String,
    val destination: Origin,
    /**
     * 预估行驶时长 (单位：秒）
     */
    val predictDuration: Int,
    /**
     * 预估行驶里程 (单位：公里）
     */
    val predictDistance: String,
    val earliestTime: String,
    val latestTime: String,
    /**
     * 已拼人数
     */
    val alreadyJoinPerson: Int,
    val groupStartTime: String,
    /**
     * 拼团结束时间
     */
    val groupEndTime: String,
    val groupState: Int,
    val createTime: String,
    val passengerGroup: List<PassengerGroup>
)
