// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): a change of the map's camera,
// made by MapStatusUpdateFactory and applied by BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    interface Change {
        /** The new status from the current one and the map view's size in pixels. */
        MapStatus apply(MapStatus current, int width, int height);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
