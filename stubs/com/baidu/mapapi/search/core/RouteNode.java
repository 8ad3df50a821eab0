// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): the start or end point of a found route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public final class RouteNode {

    private final LatLng location;

    private RouteNode(LatLng location) {
        this.location = location;
    }

    public static RouteNode location(LatLng location) {
        return new RouteNode(location);
    }

    public LatLng getLocation() {
        return location;
    }
}
