// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): builds MapStatusUpdate values.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private static final double TILE_PX = 256;

    private MapStatusUpdateFactory() {
    }

    /** Moves to the given status; a part it leaves unset (null target, NaN zoom) stays as it is. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> {
            if (status == null) return current;
            return new MapStatus(status.target != null ? status.target : current.target, null,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        });
    }

    /** Centres the bounds and picks the largest zoom at which they fit in the view. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((current, w, h) -> {
            if (bounds == null) return current;
            return new MapStatus(bounds.getCenter(), null, fitZoom(bounds, w, h));
        });
    }

    /** Centres on the point at this zoom. */
    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate((current, w, h) ->
                new MapStatus(latLng != null ? latLng : current.target, null, zoom));
    }

    /** Keeps the centre, sets the zoom. */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, null, zoom));
    }

    // Web Mercator: at zoom z the whole world is TILE_PX * 2^z pixels wide.
    private static float fitZoom(LatLngBounds b, int width, int height) {
        double spanX = Math.abs(b.northeast.longitude - b.southwest.longitude) / 360.0;
        double spanY = Math.abs(mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude));
        double zx = spanX > 0 ? log2(width / (TILE_PX * spanX)) : Double.POSITIVE_INFINITY;
        double zy = spanY > 0 ? log2(height / (TILE_PX * spanY)) : Double.POSITIVE_INFINITY;
        return (float) Math.min(zx, zy); // infinite for a single point; the map clamps it
    }

    /** Latitude to Mercator y as a fraction of the world height. */
    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
