/*
 * Adapts Baidu's route-plan result listener to Kotlin lambdas. Each of the six result methods
 * forwards its result, which may be null, to the lambda stored for that route type and does
 * nothing when none is stored. Lambdas are meant to be set in the block passed to
 * registerRoutePlane.
 */
package com.dy.easy.library_base.manager

import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult

class RoutePlanBuilder : OnGetRoutePlanResultListener {

    /**
     * 步行路线
     */
    private var onWalkingRouteResult: ((WalkingRouteResult?) -> Unit)? = null


    /**
     *  Transit路线规划应道
     */
    private var onTransitRouteResult: ((TransitRouteResult?) -> Unit)? = null

    /**
     *  跨城公交路线规划应道
     */
    private var onMassTransitRouteResult: ((MassTransitRouteResult?) -> Unit)? = null

    /**
     *  驾车路线规划应道
     */
    private var onDrivingRouteResult: ((DrivingRouteResult?) -> Unit)? = null

    /**
     * This setter shares its name with the driving-result override below. The lambda parameter
     * type selects this overload, so calling it inside the registerRoutePlane block stores the
     * callback instead of delivering a result.
     */
    fun onGetDrivingRouteResult(callBAck: (DrivingRouteResult?) -> Unit) {
        onDrivingRouteResult = callBAck
    }

    /**
     *  室内路线规划应道
     */
    private var onIndoorRouteResult: ((IndoorRouteResult?) -> Unit)? = null

    /**
     *  骑行路线规划应道
     */
    private var onBikingRouteResult: ((BikingRouteResult?) -> Unit)? = null

    override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
        onIndoorRouteResult?.invoke(p0)
    }

    override fun onGetTransitRouteResult(p0: TransitRouteResult?) {
        onTransitRouteResult?.invoke(p0)
    }

    /**
     * Delivers to the lambda most recently stored through the setter above.
     */
    override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {
        onDrivingRouteResult?.invoke(p0)
    }

    override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {
        onWalkingRouteResult?.invoke(p0)
    }

    override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {
        onMassTransitRouteResult?.invoke(p0)
    }

    override fun onGetBikingRouteResult(p0: BikingRouteResult?) {
        onBikingRouteResult?.invoke(p0)
    }


}
