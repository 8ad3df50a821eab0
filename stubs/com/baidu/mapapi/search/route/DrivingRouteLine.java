// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): one driving route of a DrivingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public final class DrivingRouteLine {

    private final int distance;
    private final long duration;
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps;

    DrivingRouteLine(int distance, long duration, RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    /** Travel time in seconds (long: callers store it in Long fields). */
    public long getDuration() {
        return duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    /** The legs from start to end. */
    public List<DrivingStep> getAllStep() {
        return steps;
    }
}
