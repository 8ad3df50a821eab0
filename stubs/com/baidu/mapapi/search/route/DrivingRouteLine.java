// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): one driving route of a DrivingRouteResult.
package com.baidu.mapapi.search.route;

public final class DrivingRouteLine {

    private final int distance;
    private final long duration;

    DrivingRouteLine(int distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    /** Travel time in seconds (long: callers store it in Long fields). */
    public long getDuration() {
        return duration;
    }
}
