// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the camera of a map:
// centre point (target), its position on screen (targetScreen, set by the map) and zoom level.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    /** Screen position of target in the map view; null in a status made by the Builder. */
    public final Point targetScreen;
    /** Zoom level; NaN in a Builder status whose zoom was not set (the map then keeps its own). */
    public final float zoom;

    MapStatus(LatLng target, Point targetScreen, float zoom) {
        this.target = target;
        this.targetScreen = targetScreen;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target: " + target + ", targetScreen: " + targetScreen + ", zoom: " + zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, null, zoom);
        }
    }
}
