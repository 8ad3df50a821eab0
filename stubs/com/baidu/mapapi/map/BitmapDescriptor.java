// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): an image for a marker or the
// location icon (type only here: it is passed as null to MyLocationConfiguration).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private BitmapDescriptor() {
    }
}
