/*
 * Draws a driving route on PublishTravelActivity's map when called with a route search result. It
 * clears the map and builds an overlay with start and end markers. Only when the result has at
 * least one route line does it use the first line to set the owner's duration and distance, draw
 * the route, recalculate and fit the camera.
 */
package com.dy.easy.module_home.ui.travel

import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_common.R
import com.dy.easy.library_map.widget.TravelDrivingOverLay

internal class PublishTravelActivityRouteListener(private val owner: PublishTravelActivity) : Function1<DrivingRouteResult?, Unit> {
	override fun invoke(result: DrivingRouteResult?) {
                // Clearing happens before the null check, so a null result or one without route
                // lines leaves the map blank.
                owner.mVB.ptMapView.map.clear()
                val mDriverO =
                    TravelDrivingOverLay(owner.mVB.ptMapView.map,
                        owner.createMarkerView(R.mipmap.common_ic_point_start, "${owner.sOption?.name}"),
                        owner.createMarkerView(R.mipmap.common_ic_point_end, "${owner.eOption?.name}")
                    )
                result?.let {
                    if (!it.routeLines.isNullOrEmpty() && it.routeLines.size > 0) {
                        // mDuration and mDistance are assigned before reCalculateData runs.
                        owner.mDuration = it.routeLines[0].duration
                        owner.mDistance = it.routeLines[0].distance.toString()
                        mDriverO.setData(it.routeLines[0])
                        mDriverO.addToMap()
                        owner.reCalculateData()
                        // Animates the camera to the points collected in owner.bounds.
                        owner.mVB.ptMapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(owner.bounds.build()))
                        BdMapManager.setLevel(
                            LatLng(owner.sOption?.lat!!, owner.sOption?.lon!!),
                            LatLng(
                                owner.eOption?.lat!!, owner.eOption?.lon!!
                            )
                        )
                    }
                }
	}

}
