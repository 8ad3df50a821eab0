// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the description of an overlay,
// turned into an Overlay by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
