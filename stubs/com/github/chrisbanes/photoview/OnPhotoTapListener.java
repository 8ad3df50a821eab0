// Stand-in for the PhotoView library (not served here): told where on the photo a tap landed.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are fractions (0..1) of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
