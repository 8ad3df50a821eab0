// Stand-in for the BannerViewPager library (not served here): a paging banner over androidx ViewPager2. The pages
// come from a BaseBannerAdapter; with looping on (and more than one item) the pages wrap around and play
// automatically every interval ms (paused while touched, while detached and while the registered lifecycle is
// paused). A page indicator (IndicatorView) sits at the bottom, or the one given by setIndicatorView is used.
// Constants as in the library: indicator style 0 circle / 2 dash / 4 round rect; gravity 0 centre / 2 start / 4 end.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * The call order matters: setAdapter, then the style setters, then create. create hands the
 * adapter to the pager, registers the page callback once, applies the indicator style and resets
 * to the middle page, and refreshData later swaps the data and resets again. Auto play is a single
 * loopTask reposted every interval. startLoop removes it first, so calls from attach, touch end,
 * lifecycle resume and data changes never stack posts. Each step either animates to the next page
 * or, past the last page, jumps to the middle page without animation.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 pager;
    private final IndicatorView builtInIndicator;
    private IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration;
    private boolean disallowParentIntercept;
    private boolean lifecyclePaused;
    private boolean touching;
    private boolean pageCallbackSet;
    private ValueAnimator scrollAnimator;
    private Lifecycle lifecycle;

    private int indicatorStyle = IndicatorView.STYLE_CIRCLE;
    private int indicatorSlideMode;
    private int indicatorGravity;
    private int normalColor = 0x8C6C6D72;
    private int checkedColor = 0x8C18171C;
    private float normalWidth = dp(8);
    private float checkedWidth = dp(8);
    private float indicatorHeight = dp(4);
    private float indicatorGap = dp(8);

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || !adapter.isLooping()) return;
            if (scrollAnimator != null) scrollAnimator.cancel(); // ends a running slide's fake drag, as in resetPage
            int next = pager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) {
                pager.setCurrentItem(middlePage(), false);
            } else {
                scrollTo(next);
            }
            handler.postDelayed(this, interval);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            lifecyclePaused = false;
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            lifecyclePaused = true;
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            // Inside the lambda, this is the banner, and the field's simple name may not be used
            // in its own initialiser, so the observer removes itself through lifecycleObserverRef.
            source.getLifecycle().removeObserver(this.lifecycleObserverRef());
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        builtInIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) dp(10);
        addView(builtInIndicator, lp);
        indicator = builtInIndicator;
    }

    private LifecycleEventObserver lifecycleObserverRef() {
        return lifecycleObserver;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    // ---- set-up ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Pauses auto play while the lifecycle is paused and stops it when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(lifecycleObserver);
        this.lifecycle = lifecycle;
        if (lifecycle != null) lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /** Duration in ms of the automatic page change. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        pager.setOffscreenPageLimit(Math.max(1, offScreenPageLimit));
        return this;
    }

    /** Time in ms between two automatic page changes. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null) {
            adapter.setCanLoop(canLoop);
            adapter.notifyDataSetChanged();
            resetPage();
        }
        startLoop();
        return this;
    }

    /** With true, a touch that starts on the banner is not taken over by its parents. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        this.disallowParentIntercept = disallow;
        return this;
    }

    // ---- indicator ----

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        applyIndicatorStyle();
        return this;
    }

    /** Kept; the stand-in's indicator moves from slider to slider without an animation in every mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        builtInIndicator.setVisibility(visibility);
        return this;
    }

    /** Uses this view as the page indicator instead of the built-in one. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (indicatorView == null) return this;
        builtInIndicator.setVisibility(GONE);
        indicator = indicatorView;
        if (indicatorView.getParent() == null) {
            addView(indicatorView, builtInIndicator.getLayoutParams());
        }
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        LayoutParams lp = (LayoutParams) builtInIndicator.getLayoutParams();
        int horizontal = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        int margin = gravity == 0 ? 0 : (int) dp(10);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        builtInIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        applyIndicatorStyle();
        return this;
    }

    /** Circle sliders of this radius. */
    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        normalWidth = checkedWidth = radius * 2f;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.indicatorGap = gap;
        applyIndicatorStyle();
        return this;
    }

    private void applyIndicatorStyle() {
        indicator.setIndicatorStyle(indicatorStyle);
        indicator.setSliderColor(normalColor, checkedColor);
        indicator.setSliderWidth(normalWidth, checkedWidth);
        indicator.setSliderHeight(indicatorHeight);
        indicator.setSliderGap(indicatorGap);
    }

    // ---- data ----

    /** Attaches the adapter to the pager; call after setAdapter and before refreshData. */
    public void create() {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(canLoop);
        pager.setAdapter(adapter);
        if (!pageCallbackSet) {
            pageCallbackSet = true;
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (adapter != null) indicator.onPageSelected(adapter.getRealPosition(position));
                }
            });
        }
        applyIndicatorStyle();
        resetPage();
        startLoop();
    }

    /** Shows these items, from the first one. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        resetPage();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    /** Index of the shown item in the data. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(pager.getCurrentItem());
    }

    private int middlePage() {
        int size = adapter.getListSize();
        return size * (BaseBannerAdapter.LOOP_COUNT / 2);
    }

    private void resetPage() {
        if (adapter == null) return;
        if (scrollAnimator != null) scrollAnimator.cancel(); // a running slide ends first: a fake-dragging pager takes no new item
        indicator.setPageSize(adapter.getListSize());
        pager.setCurrentItem(adapter.isLooping() ? middlePage() : 0, false);
        indicator.onPageSelected(0);
    }

    private void scrollTo(int page) {
        int width = pager.getWidth();
        if (scrollDuration <= 0 || width <= 0) {
            pager.setCurrentItem(page, true);
            return;
        }
        // Example: going from page 5 to 6 on a pager 1080 px wide gives a distance of 1080. Each
        // update fake-drags by the negative of the change since the last value, so the drags add
        // up to -1080, which is one page forward.
        final int distance = (page - pager.getCurrentItem()) * width;
        final int[] dragged = {0};
        scrollAnimator = ValueAnimator.ofInt(0, distance);
        scrollAnimator.setDuration(scrollDuration);
        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (pager.isFakeDragging()) {
                pager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancel from resetPage or loopTask also lands here, so the fake drag ends
                // before the pager is moved directly.
                if (pager.isFakeDragging()) pager.endFakeDrag();
            }
        });
        scrollAnimator.start();
    }

    // ---- auto play ----

    private void startLoop() {
        stopLoop();
        if (adapter != null && adapter.isLooping() && isAttachedToWindow() && !lifecyclePaused && !touching) {
            handler.postDelayed(loopTask, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stopLoop();
                if (disallowParentIntercept) {
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
