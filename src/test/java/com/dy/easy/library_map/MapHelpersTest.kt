/*
 * Checks two map helpers on a MapView built on the Robolectric application. The first test runs a
 * driving route search between two fixed points. Its listener is built with registerRoutePlane,
 * and the test idles the main looper before handing the first route line to TravelDrivingOverLay.
 * The overlay is expected to draw one blue polyline and an end marker with each given icon, then
 * centre the map between the ends. The second test checks the zoom BdMapManager.setLevel picks for
 * two points about 300 m apart. Drawn overlays are read through the map's declared overlays
 * method, reached by reflection.
 */
package com.dy.easy.library_map

import com.dy.easy.host.AppTest
import android.graphics.Color
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A driving route search is drawn by the trip overlay and framed on the map; two points set the zoom. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MapHelpersTest : AppTest() {
    private val mapView = MapView(RuntimeEnvironment.getApplication())
    private val start = LatLng(30.274085, 120.155070)
    private val end = LatLng(30.259244, 120.219375)

    /** An icon is only passed through. */
    private fun icon() = BitmapDescriptorFactory.fromView(View(RuntimeEnvironment.getApplication()))

    /**
     * Invokes the declared method overlays after making it accessible; the unchecked cast relies
     * on it returning a list of Overlay.
     */
    @Suppress("UNCHECKED_CAST")
    private fun overlays() = BaiduMap::class.java.getDeclaredMethod("overlays")
        .apply { isAccessible = true }.invoke(mapView.map) as List<Overlay>

    @Test
    fun aDrivingRouteIsDrawnBetweenItsEndsAndFramed() {
        var line: DrivingRouteLine? = null
        val search = RoutePlanSearch.newInstance()
        // Stores the first route line, or null when the result or its lines are missing, in which
        // case line!! below fails the test.
        search.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult { line = it?.routeLines?.firstOrNull() }
        })
        search.drivingSearch(DrivingRoutePlanOption().from(PlanNode.withLocation(start)).to(PlanNode.withLocation(end)))
        // The search result is delivered through the main looper, so it must be idled before line
        // is read.
        ShadowLooper.idleMainLooper()

        val startIcon = icon()
        val endIcon = icon()
        val overlay = TravelDrivingOverLay(mapView.map, startIcon, endIcon)
        overlay.setData(line!!)
        overlay.addToMap()
        // Called as a screen would call them: data first, then drawing, then framing the drawn
        // route.
        overlay.zoomToSpan()

        val drawn = overlays()
        val route = drawn.filterIsInstance<Polyline>().single()
        assertEquals(Color.parseColor("#1F81F4"), route.color)
        // The polyline must hold exactly the two ends, start first.
        assertEquals(listOf(start, end), route.points)
        // Markers are compared by position and by the very descriptor objects passed in, start
        // marker first.
        assertEquals(listOf(start to startIcon, end to endIcon), drawn.filterIsInstance<Marker>().map { it.position to it.icon })
        val centre = mapView.map.mapStatus.target
        // The centre must be the midpoint: latitude (30.274085 + 30.259244) / 2 = 30.2666645 and
        // longitude (120.155070 + 120.219375) / 2 = 120.1872225, each within 1e-9.
        assertEquals((start.latitude + end.latitude) / 2, centre.latitude, 1e-9)
        assertEquals((start.longitude + end.longitude) / 2, centre.longitude, 1e-9)
    }

    @Test
    fun twoPointsThreeHundredMetresApartZoomTo17AndAHalf() {
        // setLevel takes no map, so initMap must first hand this view to BdMapManager; the zoom is
        // then read back from mapView.map.
        BdMapManager.initMap(mapView, false)
        // 0.0027 degrees of latitude is about 0.0027 × 111 km ≈ 300 m; the longitude is unchanged.
        BdMapManager.setLevel(start, LatLng(start.latitude + 0.0027, start.longitude)) // about 300 m north
        assertEquals(17.5f, mapView.map.mapStatus.zoom)
    }
}
