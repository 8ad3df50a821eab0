// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): one leg of a driving route, as the points the
// road passes through.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class DrivingStep {

    private final List<LatLng> wayPoints;

    DrivingStep(List<LatLng> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
