// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the description of a line
// through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private int color = 0xFF000000;
    private int width = 5;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** Line width in pixels. */
    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    /** As in the SDK, a line needs at least two points. */
    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        return new Polyline(new ArrayList<>(points), color, width);
    }
}
