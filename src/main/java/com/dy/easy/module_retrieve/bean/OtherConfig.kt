/*
 * Groups read-only settings: two boolean flags, a preferential-way string, province, city and
 * district codes and names, and integer waypoint and riding values. As a plain class, it has no
 * value-based equality.
 */
package com.dy.easy.module_retrieve.bean

class OtherConfig(
    val isNeedDistribute: Boolean,
    val otherFeePreferentialWay: String,
    val districtCode: String,
    val cityName: String,
    val districtName: String,
    val isSelfArrival: Boolean,
    val provinceCode: String,
    val cityCode: String,
    val waypointType: Int,
    val provinceName: String,
    val howToRide: Int
)
