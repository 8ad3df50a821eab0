/*
 * Describes one arranged fence section through string identifiers, type and property values, a
 * single FenceMapPoint and a reassignable list of Baidu LatLng points. As a data class, its equals
 * and hashCode include dPoints, so changing that list changes both.
 */
package com.dy.easy.module_retrieve.bean

import com.baidu.mapapi.model.LatLng

data class RangeStationBean(
    val arrangeSectionFenceId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val fenceId: String,
    val fenceTypeCode: String,
    val fencePropertyConfig: String,
    val fenceMapPointList: FenceMapPoint,
    val fenceFullName: String,
    val fenceName: String,
    val fenceUseType: String,
    var dPoints: ArrayList<LatLng>
)
