// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): what a reverse
// geocode asks for: the point and the radius (metres) in which nearby places are listed.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {

    LatLng location;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
