/*
 * Draws the first driving route of a search result on the activity's overlay, then sets the map
 * level to cover the trip's start and end points.
 */
package com.dy.easy.module_lift.ui.activity

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_map.widget.TravelDrivingOverLay

internal class DrivingRouteHandler(
    private val activity: PaOrderMapActivity,
    private val startOrigin: Origin,
    private val endOrigin: Origin
) : Function1<DrivingRouteResult?, Unit> {
    override fun invoke(result: DrivingRouteResult?) {
        result ?: return
        // A null or empty route list leaves the map untouched, and only route zero is drawn.
        if (result.routeLines?.size ?: 0 > 0) {
            activity.overlay.let { tdo: TravelDrivingOverLay ->
                tdo.setData(result.routeLines[0])
                tdo.addToMap()
                tdo.zoomToSpan()
                BdMapManager.setLevel(LatLng(startOrigin.lat, startOrigin.lng), LatLng(endOrigin.lat, endOrigin.lng))
            }
        }
    }
}
