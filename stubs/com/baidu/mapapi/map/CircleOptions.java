// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the description of a circle
// of a radius in metres around a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {

    private LatLng center;
    private int radius;
    private int fillColor = 0xFF000000;
    private Stroke stroke = new Stroke(5, 0xFF000000);

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    /** As in the SDK, a circle needs its centre. */
    @Override
    Overlay newOverlay() {
        if (center == null) throw new IllegalArgumentException("circle center can not be null");
        return new Circle(center, radius, fillColor, stroke);
    }
}
