/*
 * Draws one driving route on a map as a line through its way points, with optional start and end
 * markers, and can move the camera to show them. setData only stores the route, and addToMap
 * clears whatever it drew before, adds the new overlays and records each one in overlayList.
 * removeFromMap and zoomToSpan work only from that list, so zoomToSpan does nothing until addToMap
 * has drawn something. Subclasses choose the icons and the line color by overriding the open
 * getters.
 */
package com.dy.easy.library_map.widget

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * @description 驾车路线覆盖物基类：路线折线与起终点图标，子类可替换图标与线路颜色
 */
open class DrivingRouteOverlay(private val baiduMap: BaiduMap) {

    /**
     * Stays null until setData is called, and addToMap returns without drawing while it is null.
     */
    private var routeLine: DrivingRouteLine? = null

    //已添加到地图上的覆盖物
    private val overlayList = mutableListOf<Overlay>()

    /**
     * 起点图标，为空时不画起点
     */
    open fun getStartMarker(): BitmapDescriptor? = null

    /**
     * 终点图标，为空时不画终点
     */
    open fun getTerminalMarker(): BitmapDescriptor? = null

    /**
     * 线路颜色，0 时用默认蓝色
     */
    open fun getLineColor(): Int = 0

    fun setData(line: DrivingRouteLine) {
        routeLine = line
    }

    /**
     * 添加到地图，先移除上次添加的覆盖物
     */
    fun addToMap() {
        // Clearing first means repeated calls replace the drawing instead of stacking copies.
        removeFromMap()
        val line = routeLine ?: return
        //路线折线，由各路段的途经点连成
        val points = line.allStep.orEmpty().flatMap { it.wayPoints.orEmpty() }
        // A line needs two points, so a route whose steps give one way point or none draws no
        // line, but its markers are still added.
        if (points.size >= 2) {
            // A color of 0 selects the default, blue at alpha 178 of 255, which is about 70%
            // opaque.
            val color = getLineColor().takeIf { it != 0 } ?: Color.argb(178, 0, 78, 255)
            overlayList.add(baiduMap.addOverlay(PolylineOptions().points(points).color(color).width(10)))
        }
        //起终点
        addMarker(line.starting?.location, getStartMarker())
        addMarker(line.terminal?.location, getTerminalMarker())
    }

    private fun addMarker(position: LatLng?, icon: BitmapDescriptor?) {
        // A route end without a location, or a null icon from the getter, adds no marker and
        // raises no error.
        if (position == null || icon == null) return
        overlayList.add(baiduMap.addOverlay(MarkerOptions().position(position).icon(icon)))
    }

    /**
     * 移除已添加的覆盖物
     */
    fun removeFromMap() {
        overlayList.forEach { it.remove() }
        overlayList.clear()
    }

    /**
     * 缩放地图，使所有覆盖物都在视野内
     */
    fun zoomToSpan() {
        if (overlayList.isEmpty()) return
        // The bounds cover every marker position and every point of every line in overlayList.
        val builder = LatLngBounds.Builder()
        overlayList.forEach { overlay ->
            when (overlay) {
                is Marker -> builder.include(overlay.position)
                is Polyline -> overlay.points.forEach { builder.include(it) }
            }
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }
}
