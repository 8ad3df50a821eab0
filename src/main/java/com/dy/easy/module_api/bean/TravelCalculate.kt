/*
 * Bundles a trip's origin and destination coordinates, addresses and city adcodes with its
 * departure time window, passenger count, and predicted duration and distance.
 */
package com.dy.easy.module_api.bean

import com.dy.easy.library_common.bean.Destination
import com.dy.easy.library_common.bean.Origin

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor properties, and none has
 * a default, so every field must be supplied.
 */
data class TravelCalculate(
    /**
     * 目的地坐标
     */
    val destination: Destination,
    /**
     * 最早出发时间
     */
    val earliestTime: String,
    /**
     * 终点地址
     */
    val endAddress: String,
    /**
     * 终点城市adcode
     */
    val endCityCode: String,
    /**
     * 最晚出发时间
     */
    val latestTime: String,
    /**
     * 起点坐标
     */
    val origin: Origin,
    /**
     * 起点地址
     */
    val startAddress: String,
    /**
     * 起点城市adcode
     */
    val startCityCode: String,
    /**
     * 乘坐人数
     */
    val travelPerson: Int,
    /**
     * 预计用时
     */
    val predictDuration: Long,
    /**
     * 预计距离
     */
    val predictDistance:String,
)
