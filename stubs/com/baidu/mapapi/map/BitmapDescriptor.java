// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): an image for a marker or the
// location icon (passed as null to MyLocationConfiguration, or made from a view by BitmapDescriptorFactory).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
