// Stand-in for the zhpan indicator library (not served here; BannerViewPager's page indicator): draws one slider
// per page in a row, the selected one in the checked colour and width. Circles for style 0 (CIRCLE), rounded bars
// otherwise (DASH 2, ROUND_RECT 4).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class IndicatorView extends View {

    public static final int STYLE_CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int style = STYLE_CIRCLE;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.parseColor("#8C18171C");
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalWidth = checkedWidth = dp(8);
        sliderHeight = normalWidth / 2;
        gap = dp(8);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Like the other setters here, this returns nothing, while the library's setters return the
     * view so that calls can be chained.
     */
    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (current >= pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Marks the page with this index (0..pageSize-1) as the current one. */
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    private float sliderHeightOrDefault() {
        return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0
                : (int) Math.ceil(checkedWidth + (pageSize - 1) * (normalWidth + gap)) + getPaddingLeft() + getPaddingRight();
        int height = pageSize <= 0 ? 0 : (int) Math.ceil(sliderHeightOrDefault()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float h = sliderHeightOrDefault();
        float total = checkedWidth + (pageSize - 1) * (normalWidth + gap);
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - h) / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            float w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            if (style == STYLE_CIRCLE) {
                canvas.drawCircle(x + w / 2f, getHeight() / 2f, w / 2f, paint);
            } else {
                rect.set(x, top, x + w, top + h);
                canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
            }
            x += w + gap;
        }
    }
}
