/*
 * Draws a driving route on a map with caller-supplied start and end marker icons and a fixed blue
 * route line, reusing the base overlay's drawing logic.
 */
package com.dy.easy.library_map.widget

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor

/**
 * @description 驾车路线覆盖物，自定义起终点图标与线路颜色
 */
class TravelDrivingOverLay constructor(
    baiduMap: BaiduMap,
    private val startIcon: BitmapDescriptor,
    private val endIcon: BitmapDescriptor,
) : DrivingRouteOverlay(baiduMap) {

    override fun getStartMarker() = startIcon
    override fun getTerminalMarker() = endIcon
    override fun getLineColor(): Int = Color.parseColor("#1F81F4")


}
