// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): route
// planning without a road network. A driving search answers, asynchronously on the main thread, with
// one straight-line route between the two nodes (one step from start to end): its length is DistanceUtil's
// great-circle distance and its duration assumes an average speed of 40 km/h.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

public final class RoutePlanSearch {

    private static final double SPEED_M_PER_S = 40_000.0 / 3600.0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when a node or its location is missing. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null
                || option.from.getLocation() == null || option.to.getLocation() == null) {
            return false;
        }
        LatLng start = option.from.getLocation();
        LatLng end = option.to.getLocation();
        double meters = DistanceUtil.getDistance(start, end);
        DrivingRouteLine line = new DrivingRouteLine((int) Math.round(meters),
                Math.round(meters / SPEED_M_PER_S), RouteNode.location(start), RouteNode.location(end),
                Collections.singletonList(new DrivingStep(Arrays.asList(start, end))));
        final DrivingRouteResult result = new DrivingRouteResult(Collections.singletonList(line));
        // The listener is read at delivery time, so it may also be set just after the call.
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
