// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the map widget.
// A FrameLayout whose first child draws a plain map area (background, a grid that follows the zoom, a cross at the
// centre, the overlays: areas, circles, lines and marker icons) and whose second child is the logo ImageView, as in
// the real widget.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final MapArea area;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean customStyleEnabled;
    private String customStylePath;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        area = new MapArea(context, this);
        addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
        area.invalidate();
    }

    /** Path of a style file; kept, not parsed (the plain area has a fixed look). */
    public void setMapCustomStylePath(String path) {
        customStylePath = path;
    }

    /** Redraws; the plain area has no render thread to resume. */
    public void onResume() {
        invalidateMap();
    }

    /** Nothing to pause: the plain area draws only when invalidated. */
    public void onPause() {
    }

    /** Drops the overlays; the view is not used again. */
    public void onDestroy() {
        map.clear();
    }

    void invalidateMap() {
        area.invalidate();
    }

    /** The drawn map area. */
    private static final class MapArea extends View {
        private final MapView owner;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapArea(Context context, MapView owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            BaiduMap map = owner.map;
            canvas.drawColor(owner.customStyleEnabled ? Color.rgb(0xF5, 0xF5, 0xF5) : Color.rgb(0xF2, 0xEF, 0xE9));
            // Grid cells grow from 64 to 128 px between two whole zoom levels.
            float zoom = map.getMapStatus().zoom;
            float cell = (float) (64 * Math.pow(2, zoom - Math.floor(zoom)));
            paint.setColor(map.isTrafficEnabled() ? Color.rgb(0xB5, 0xE3, 0xB5) : Color.rgb(0xDD, 0xDD, 0xDD));
            paint.setStrokeWidth(2f);
            int w = getWidth();
            int h = getHeight();
            float cx = w / 2f;
            float cy = h / 2f;
            for (float x = cx % cell; x < w; x += cell) canvas.drawLine(x, 0, x, h, paint);
            for (float y = cy % cell; y < h; y += cell) canvas.drawLine(0, y, w, y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(cx - 12, cy, cx + 12, cy, paint);
            canvas.drawLine(cx, cy - 12, cx, cy + 12, paint);
            drawOverlays(canvas, map, w, h);
            MyLocationData me = map.getLocationData();
            if (map.isMyLocationEnabled() && me != null) {
                PointF at = map.toScreen(new LatLng(me.latitude, me.longitude), w, h);
                paint.setColor(Color.rgb(0x1F, 0x8B, 0xFF));
                canvas.drawCircle(at.x, at.y, 12, paint);
            }
        }

        /** Areas and circles filled and outlined, lines in their colour and width, markers as their icon (or a dot). */
        private void drawOverlays(Canvas canvas, BaiduMap map, int w, int h) {
            for (Overlay overlay : map.overlays()) {
                if (overlay instanceof Polygon) {
                    Polygon area = (Polygon) overlay;
                    Path path = new Path();
                    for (LatLng p : area.getPoints()) {
                        PointF at = map.toScreen(p, w, h);
                        if (path.isEmpty()) path.moveTo(at.x, at.y); else path.lineTo(at.x, at.y);
                    }
                    path.close();
                    fillAndStroke(canvas, path, area.getFillColor(), area.getStroke());
                } else if (overlay instanceof Circle) {
                    Circle circle = (Circle) overlay;
                    PointF at = map.toScreen(circle.getCenter(), w, h);
                    LatLng edge = new LatLng(circle.getCenter().latitude + circle.getRadius() / 111320.0,
                            circle.getCenter().longitude);
                    Path path = new Path();
                    path.addCircle(at.x, at.y, Math.abs(at.y - map.toScreen(edge, w, h).y), Path.Direction.CW);
                    fillAndStroke(canvas, path, circle.getFillColor(), circle.getStroke());
                } else if (overlay instanceof Polyline) {
                    Polyline line = (Polyline) overlay;
                    paint.setColor(line.getColor());
                    paint.setStrokeWidth(line.getWidth());
                    List<LatLng> points = line.getPoints();
                    PointF from = map.toScreen(points.get(0), w, h);
                    for (int i = 1; i < points.size(); i++) {
                        PointF to = map.toScreen(points.get(i), w, h);
                        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
                        from = to;
                    }
                } else if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    PointF at = map.toScreen(marker.getPosition(), w, h);
                    Bitmap icon = marker.getIcon().bitmap(getContext());
                    if (icon != null) {
                        paint.setAlpha(Math.round(255 * marker.getAlpha()));
                        canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), paint);
                        paint.setAlpha(255);
                    } else {
                        paint.setColor(Color.RED);
                        canvas.drawCircle(at.x, at.y, 10, paint);
                    }
                }
            }
        }

        private void fillAndStroke(Canvas canvas, Path path, int fillColor, Stroke stroke) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
            if (stroke != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(stroke.color);
                paint.setStrokeWidth(stroke.strokeWidth);
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
