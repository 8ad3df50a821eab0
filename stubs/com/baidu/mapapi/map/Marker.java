// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): a marker on the map, its icon drawn
// centred above its position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final float alpha;

    Marker(LatLng position, BitmapDescriptor icon, float alpha) {
        this.position = position;
        this.icon = icon;
        this.alpha = alpha;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAlpha() {
        return alpha;
    }
}
