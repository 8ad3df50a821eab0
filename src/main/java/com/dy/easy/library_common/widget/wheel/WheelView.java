/*
 * Draws adapter item views as rows stacked around a centre row, and tracks position as currentItem
 * plus a pixel scrollOffset. A GestureDetector turns drags into direct doScroll calls. Flings and
 * animated selections drive a Scroller, which a Runnable on the main-thread Handler steps about
 * every 16 ms, each step also going through doScroll. When a scroll ends with no finger down,
 * onScrollFinished starts a short snap of -scrollOffset. Item height is measured once from an
 * adapter view and cached until the adapter or width changes, and item views are reused per drawn
 * slot.
 */
package com.dy.easy.library_common.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示适配器中的若干项，选中项在正中；可拖动、惯性滑动，停下后对齐到某一项。
 * 选中项变化时回调 {@link OnWheelChangedListener}，点击某一项时回调 {@link OnWheelClickedListener}。
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_SCROLL_DURATION = 400;
    private static final int JUSTIFY_DURATION = 200;
    /**
     * The delay between animation steps, roughly 60 steps a second.
     */
    private static final int FRAME_DELAY = 16;
    /**
     * Rows are never shorter than 36dp, turned into px at the current density.
     */
    private static final int MIN_ITEM_HEIGHT_DP = 36;

    private AbstractWheelTextAdapter viewAdapter;
    /**
     * The number of rows onMeasure asks height for.
     */
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * When cyclic, indices wrap modulo the item count and no end stops scrolling.
     */
    private boolean cyclic = false;
    private int currentItem = 0;

    /**
     * How far the items have moved past currentItem, in px: positive when they moved up (the next
     * item nears the centre). It stays within [-itemHeight / 2, itemHeight / 2).
     */
    private int scrollOffset = 0;
    /**
     * 0 means not measured yet, and getItemHeight measures again.
     */
    private int itemHeight = 0;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * The Scroller only computes positions starting at 0, and animationStep turns them into
     * deltas.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * The main looper keeps animation steps on the UI thread.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());
    /**
     * The Scroller y already applied, reset to 0 whenever an animation starts.
     */
    private int lastScrollerY;
    /**
     * True from ACTION_DOWN until UP or CANCEL, and it blocks snapping meanwhile.
     */
    private boolean touching;
    /**
     * Marks a running snap so that its end zeroes the offset instead of snapping again.
     */
    private boolean justifying;

    /** Item views, one per drawn slot, handed back to the adapter for reuse. */
    private final List<View> itemViews = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // Only the change since the last frame is applied, because doScroll adds to the
            // current position. For example, Scroller y 0, 12, 30 gives deltas 12 and 18.
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0 && doScroll(delta)) {
                // A non-cyclic wheel reached its first or last item.
                scroller.forceFinished(true);
            }
            // Once finished, onScrollFinished decides whether to snap.
            if (!scroller.isFinished()) {
                animationHandler.postDelayed(this, FRAME_DELAY);
            } else {
                onScrollFinished();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging up (positive distance) brings the following items to the centre.
                doScroll(Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flinging up gives a negative velocityY. Negating it gives positive Scroller
                // motion, which doScroll reads as items moving up.
                startFling((int) -velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getY());
                return true;
            }
        });
        linePaint.setColor(Color.parseColor("#E2E2E2"));
        // The line is at least 1px thick, for example 3px at density 3.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    // ---------------------------------------------------------------- settings

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Clearing caches drops views and height taken from the previous adapter.
        invalidateWheel(true);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // A count below 1 becomes 1. Measured height is then itemHeight × count plus padding.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Only a redraw: currentItem and scrollOffset are left as they are.
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index, animated, DEFAULT_SCROLL_DURATION);
    }

    /**
     * Selects item index. Animated, the wheel scrolls there over duration ms and the changing
     * listeners hear each item passed; otherwise it jumps and they hear the change once. An index
     * out of range is ignored, or wrapped round on a cyclic wheel.
     */
    public void setCurrentItem(int index, boolean animated, int duration) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // For example, with 10 items, -1 becomes 9 and 12 becomes 2.
            index = wrap(index, count);
        }
        if (animated) {
            int delta = index - currentItem;
            if (cyclic) {
                // The shorter way round.
                if (delta > count / 2) {
                    delta -= count;
                } else if (delta < -count / 2) {
                    delta += count;
                }
            }
            // Subtracting the offset makes the target land exactly centred. For example, delta 2,
            // h 40 and offset 10 give 70.
            int distance = delta * getItemHeight() - scrollOffset;
            if (distance != 0) {
                startScroll(distance, duration);
            }
        } else {
            // A jump first cancels any running scroll or snap so that it cannot move the wheel
            // afterwards.
            stopAnimation();
            scrollOffset = 0;
            int old = currentItem;
            currentItem = index;
            if (old != index) {
                notifyChangingListeners(old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /**
     * Redraws after the adapter's data changed; clearCaches also drops the item views and the
     * measured item height, so they are made again from the adapter.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemViews.clear();
            itemHeight = 0;
            // Layout is requested because the row height, and so the measured height, may change.
            requestLayout();
        }
        invalidate();
    }

    // ---------------------------------------------------------------- listeners

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterating over a copy lets a listener add listeners during the callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyClickingListeners(int item) {
        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    // ---------------------------------------------------------------- scrolling

    private int getItemsCount() {
        // No adapter counts as an empty wheel.
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        // Java's % keeps the dividend's sign, so -3 % 10 is -3, which becomes 7.
        int result = index % count;
        return result < 0 ? result + count : result;
    }

    /**
     * Moves the items by delta px (positive: up). Returns true when a non-cyclic wheel was stopped
     * at its first or last item.
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            // An empty wheel reports true so that a running animation stops.
            return true;
        }
        int h = getItemHeight();
        // The absolute position of the centre in px. For example, item 3, h 40, offset 5 and delta
        // 10 give 135.
        int total = currentItem * h + scrollOffset + delta;
        boolean clamped = false;
        if (!cyclic) {
            // max puts the last item exactly in the centre. For example, 5 items of 40px give 160.
            int max = (count - 1) * h;
            if (total < 0) {
                total = 0;
                clamped = true;
            } else if (total > max) {
                total = max;
                clamped = true;
            }
        }
        // The item nearest the centre, e.g. h = 40: total 59 gives item 1 offset 19, 60 gives item
        // 2 offset -20.
        int shifted = total + h / 2;
        // This is floor division, which matters when total is negative on a cyclic wheel. For
        // example, h 40 and total -30 give shifted -10, item -1 and offset 10.
        int item = shifted >= 0 ? shifted / h : -((-shifted + h - 1) / h);
        // This keeps the offset within [-h/2, h/2) around the chosen item.
        scrollOffset = total - item * h;
        if (cyclic) {
            item = wrap(item, count);
        }
        // One call reports at most one change even when delta crosses several rows. For example,
        // from item 0 with offset 0, h 40 and delta 100 give total 100, item 3 and offset -20, so
        // listeners hear 0 to 3.
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            notifyChangingListeners(old, item);
        }
        invalidate();
        // The return value lets animationStep stop the Scroller at an end.
        return clamped;
    }

    private void startScroll(int distance, int duration) {
        stopAnimation();
        // Reset because startScroll and fling both begin at y 0.
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, duration);
        animationHandler.post(animationStep);
    }

    private void startFling(int velocity) {
        stopAnimation();
        lastScrollerY = 0;
        // The bounds are wide enough that only doScroll's clamping or the fling's own decay ends
        // it.
        scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
        animationHandler.post(animationStep);
    }

    private void stopAnimation() {
        animationHandler.removeCallbacks(animationStep);
        scroller.forceFinished(true);
        // Clearing justifying keeps an interrupted snap from zeroing the offset later.
        justifying = false;
    }

    private void onScrollFinished() {
        // No snap while a finger is down. The ACTION_UP path calls this again.
        if (touching) {
            return;
        }
        if (justifying) {
            justifying = false;
            // Any offset left when the snap ends is set to 0 without animating, and no second snap
            // starts.
            if (scrollOffset != 0) {
                scrollOffset = 0;
                invalidate();
            }
        } else if (scrollOffset != 0) {
            justify();
        }
    }

    /** Snaps to the item nearest the centre. */
    private void justify() {
        // For example, offset 15 scrolls by -15 and offset -20 by +20, which centres the nearest
        // row.
        startScroll(-scrollOffset, JUSTIFY_DURATION);
        justifying = true;
    }

    private void onTap(float y) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        // The top edge of the centre row.
        int centerTop = (getHeight() - h) / 2;
        // With view height 200 and h 40, centerTop is 80. A tap at y 130 with offset 0 gives
        // floor(50 / 40) = 1, and one at y 70 gives -1.
        int relative = (int) Math.floor((y - centerTop + scrollOffset) / h);
        int index = currentItem + relative;
        if (cyclic) {
            index = wrap(index, count);
        } else if (index < 0 || index >= count) {
            return;
        }
        notifyClickingListeners(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel still consumes touches but does nothing with them.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAnimation();
            touching = true;
            ViewParent parent = getParent();
            if (parent != null) {
                // Stops parent containers from taking the gesture once it has started here.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared before the detector sees UP, so a fling started in onFling can snap when it
            // ends.
            touching = false;
        }
        gestureDetector.onTouchEvent(event);
        // If a fling started, the Scroller is not finished, and its own end handles the snap.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            // No fling or tap scroll started: snap where the finger left the wheel.
            onScrollFinished();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending steps are removed and state is reset, so a reattached wheel starts centred with
        // no animation running.
        animationHandler.removeCallbacks(animationStep);
        scroller.forceFinished(true);
        scrollOffset = 0;
        justifying = false;
        touching = false;
    }

    // ---------------------------------------------------------------- measuring and drawing

    private int minItemHeight() {
        // Truncates. For example, density 2.75 gives 99px.
        return (int) (MIN_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    /** Height of one row: the item view's own height, at least 36dp. */
    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int count = getItemsCount();
        if (count == 0) {
            return minItemHeight();
        }
        // Measures the current item, clamped into range, using slot 0.
        View view = obtainItemView(0, Math.min(Math.max(currentItem, 0), count - 1));
        if (view == null) {
            return minItemHeight();
        }
        measureItem(view);
        // The measured height is raised to the 36dp floor when smaller.
        itemHeight = Math.max(view.getMeasuredHeight(), minItemHeight());
        return itemHeight;
    }

    private View obtainItemView(int slot, int index) {
        // The view last used in this slot is offered to the adapter for reuse.
        View convert = slot < itemViews.size() ? itemViews.get(slot) : null;
        View view = viewAdapter.getItem(index, convert);
        // A null view is not stored, so the slot keeps its previous view.
        if (view != null) {
            if (slot < itemViews.size()) {
                itemViews.set(slot, view);
            } else {
                itemViews.add(view);
            }
        }
        return view;
    }

    private void measureItem(View view) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // AT_MOST the content width lets text wrap. Before layout the width is 0, so the item is
        // measured unconstrained.
        int widthSpec = width > 0
                ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, h 40, 5 visible rows and 10px of padding in total give 210.
        int h = getItemHeight();
        int desiredHeight = h * visibleItems + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getSuggestedMinimumWidth();
        int count = getItemsCount();
        if (count > 0) {
            View view = obtainItemView(0, Math.min(Math.max(currentItem, 0), count - 1));
            if (view != null) {
                // Measured unconstrained to get the natural width of the current item.
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                desiredWidth = Math.max(desiredWidth,
                        view.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            }
        }
        // resolveSize honours the parent's exact or at-most limits.
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Item heights were measured without the final width (wrapped text may change them).
        if (w != oldw) {
            // Zeroing the cached height makes the next getItemHeight measure at the new width.
            itemHeight = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = (getHeight() - h) / 2;
        // Rows drawn on each side, with +2 covering partly visible rows. For example, height 200
        // and h 40 give 4, so relative runs from -4 to 4.
        int range = getHeight() / h / 2 + 2;
        // Only drawn rows take a slot, so each visible row keeps its own reused view.
        int slot = 0;
        for (int relative = -range; relative <= range; relative++) {
            int index = currentItem + relative;
            if (cyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            // For example, centerTop 80, relative 1, h 40 and offset 10 give 110.
            int top = centerTop + relative * h - scrollOffset;
            // Rows entirely outside the view are skipped.
            if (top + h <= 0 || top >= getHeight()) {
                continue;
            }
            View view = obtainItemView(slot++, index);
            if (view == null) {
                continue;
            }
            measureItem(view);
            // Laid out at the origin because the canvas translation places it.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Rows fade with their distance from the centre row.
            float distance = Math.abs(top - centerTop) / (float) h;
            // Distance 1 gives alpha 178, and distance 3 hits the 0.25 floor, giving 63.
            int alpha = (int) (255 * Math.max(0.25f, 1f - 0.3f * distance));
            // The layer confines the row to its rectangle and fades the whole item view as one.
            int save = canvas.saveLayerAlpha(getPaddingLeft(), top, getPaddingLeft() + width, top + h, alpha);
            // Centres the item view within its row, horizontally and vertically.
            canvas.translate(getPaddingLeft() + (width - view.getMeasuredWidth()) / 2f,
                    top + (h - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The lines above and below the selected row.
        canvas.drawLine(getPaddingLeft(), centerTop, getPaddingLeft() + width, centerTop, linePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + h, getPaddingLeft() + width, centerTop + h, linePaint);
    }
}
