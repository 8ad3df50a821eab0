/*
 * Handles a driving-route search result by copying the first route's duration and distance into
 * the activity; a null result, null route list or empty route list leaves them unchanged.
 */
package com.dy.easy.module_carpool.ui.travel

import com.baidu.mapapi.search.route.DrivingRouteResult

/**
 * description：路线规划监听回调
 */
class PublishCarpoolTravelActivityInitRouterListener11(var activity: PublishCarpoolTravelActivity) : (DrivingRouteResult?) -> Unit {
    override fun invoke(result: DrivingRouteResult?) {
        if(result == null){
            return
        }
        if (result?.routeLines != null && result.routeLines?.size!! > 0) {
            activity.mDuration = result.routeLines[0].duration
            activity.mDistance = result.routeLines[0].distance.toString()
        }
    }
}
