/*
 * Draws the first driving route on the activity's overlay when a search returns at least one
 * route, then sets the map level from the start and end origins. A null result, or one with no
 * routes, leaves the map untouched.
 */
package com.dy.easy.module_lift.ui.activity

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_common.bean.Origin

internal class DrOrderMapActivityRouteResultListener(
    private val activity: DrOrderMapActivity,
    private val startOrigin: Origin,
    private val endOrigin: Origin
) : Function1<DrivingRouteResult?, Unit> {
    override fun invoke(result: DrivingRouteResult?) {
        if (result == null) {
            return
        }
        if (result.routeLines != null && result.routeLines?.size!! > 0) {
            //获取路径规划数据
            activity.overlay.setData(result.routeLines[0])
            //向地图添加自定义Overlay
            activity.overlay.addToMap()
            //缩放地图，使所有Overlay都在合适的视野内
            activity.overlay.zoomToSpan()

            // This runs after zoomToSpan, so the level computed from the two origins is the last
            // zoom request made here.
            BdMapManager.setLevel(
                LatLng(startOrigin.lat, startOrigin.lng),
                LatLng(endOrigin.lat, endOrigin.lng)
            )
        }
    }
}
