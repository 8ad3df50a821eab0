// Stand-in for the PhotoView library (not served here): attaches tap handling to an image view (the stand-in has no
// zoom or pan: the image is shown fitted to the view).
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView view;
    private OnPhotoTapListener photoTapListener;
    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView view) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = event.getX();
                lastY = event.getY();
            }
            return false;
        });
        view.setOnClickListener(v -> {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(view, lastX / Math.max(1, v.getWidth()), lastY / Math.max(1, v.getHeight()));
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Shows the view's current drawable fitted again. */
    public void update() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.requestLayout();
    }
}
