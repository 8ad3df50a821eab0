// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the outline of an area.
package com.baidu.mapapi.map;

public final class Stroke {

    /** Width in pixels. */
    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
