// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the map controller of a MapView;
// keeps the camera (MapStatus) and the layer switches, and redraws its view when they change.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), null, 12f); // Beijing centre
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private final List<Overlay> overlays = new ArrayList<>();
    private MyLocationData myLocationData;
    private OnMapStatusChangeListener mapStatusChangeListener;

    /** Told about every change of the camera (start, change, finish). */
    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        Point size = size();
        int w = size.x;
        int h = size.y;
        MapStatus next = update.change.apply(status, w, h);
        float zoom = Float.isNaN(next.zoom) ? status.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        OnMapStatusChangeListener l = mapStatusChangeListener;
        if (l != null) {
            l.onMapStatusChangeStart(status);
            l.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
        status = new MapStatus(next.target != null ? next.target : status.target, new Point(w / 2, h / 2), zoom);
        view.invalidateMap();
        if (l != null) {
            l.onMapStatusChange(status);
            l.onMapStatusChangeFinish(status);
        }
    }

    /** The plain area has no animation: the camera moves at once, as with setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    /** Position of the "my location" layer (drawn while the layer is enabled). */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidateMap();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    /** The current camera; its target is at the centre of the view. */
    public MapStatus getMapStatus() {
        if (status.targetScreen == null) {
            Point size = size();
            status = new MapStatus(status.target, new Point(size.x / 2, size.y / 2), status.zoom);
        }
        return status;
    }

    /** The view's size; the full screen while it is not laid out yet. */
    private Point size() {
        if (view.getWidth() > 0 && view.getHeight() > 0) return new Point(view.getWidth(), view.getHeight());
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        view.invalidateMap();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidateMap();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidateMap();
    }

    /** Puts the overlay on the map (drawn above the ones added before) and returns it. */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidateMap();
        return overlay;
    }

    /** Takes every overlay off the map. */
    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
        view.invalidateMap();
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        view.invalidateMap();
    }

    /** The overlays on the map, oldest first. */
    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }

    /** Screen position of a point in a view of this size for the current status (Web Mercator, 256 px tiles). */
    PointF toScreen(LatLng point, int width, int height) {
        double scale = 256 * Math.pow(2, status.zoom);
        double dx = (point.longitude - status.target.longitude) / 360.0 * scale;
        double dy = (mercatorY(status.target.latitude) - mercatorY(point.latitude)) * scale;
        return new PointF((float) (width / 2.0 + dx), (float) (height / 2.0 + dy));
    }

    /** Latitude to Mercator y as a fraction of the world height (north up). */
    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
