// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): an image for a marker or the
// location icon, made by BitmapDescriptorFactory from a drawable resource or a drawn view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {

    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** The image made from a view; null for a resource until the map has drawn it. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The image; a resource is drawn at its own size (48 px for a plain shape without one) the first time. */
    Bitmap bitmap(Context context) {
        if (bitmap == null && resId != 0) {
            Drawable d = ContextCompat.getDrawable(context, resId);
            if (d == null) return null;
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
