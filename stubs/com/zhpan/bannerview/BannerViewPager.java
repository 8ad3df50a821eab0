// Stand-in for the BannerViewPager library (not served here): the banner view that the layouts hold.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerViewPager<T> extends FrameLayout {
    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
