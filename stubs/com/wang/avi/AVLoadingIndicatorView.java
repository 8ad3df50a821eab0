// Stand-in for the AVLoadingIndicatorView library (not served here): a plain View drawing a ring of
// dots whose bright head turns while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Always draws one ring of eight dots fading behind a turning head, redrawn every 100 ms while
 * shown and attached; the passed attributes go unread, unlike the library, which picks the
 * indicator kind and colour from indicatorName and indicatorColor.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 8;
    private static final long FRAME_MS = 100;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The theme's accent colour, grey if the theme has none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float ring = Math.min(w, h) / 2f;
        float dot = ring / 5f;
        float r = ring - dot;
        int head = (int) ((SystemClock.uptimeMillis() / FRAME_MS) % DOTS);
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (head - i + DOTS) % DOTS; // 0 = head, brightest and largest
            paint.setAlpha(baseAlpha * (DOTS - age) / DOTS);
            float scale = 1f - 0.5f * age / DOTS;
            canvas.drawCircle(cx + (float) (r * Math.sin(angle)), cy - (float) (r * Math.cos(angle)),
                    dot * scale, paint);
        }
        paint.setAlpha(baseAlpha);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
