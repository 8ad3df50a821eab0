// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): something drawn on a map
// (marker, line…); kept by its BaiduMap until removed.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    /** Takes it off its map; does nothing when it is no longer on one. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
