// Stand-in for the PhotoView library (not served here): reports taps on an image view with the tap's
// position as a fraction of the view's size (0..1). Zooming is left out.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;
    private OnPhotoTapListener listener;
    private float x = 0.5f;
    private float y = 0.5f;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN && v.getWidth() > 0 && v.getHeight() > 0) {
                x = e.getX() / v.getWidth();
                y = e.getY() / v.getHeight();
            }
            return false;
        });
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoTap(imageView, x, y);
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.listener = listener;
    }

    /** Call after the drawable changed; the plain image view needs nothing here. */
    public void update() {
    }
}
