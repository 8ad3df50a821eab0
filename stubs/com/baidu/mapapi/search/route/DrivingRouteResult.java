// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): the answer of a driving route search.
package com.baidu.mapapi.search.route;

import java.util.List;

public final class DrivingRouteResult {

    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
