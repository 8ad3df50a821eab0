/*
 * Scroll view that caps its height at the ad_max_height attribute; when that value is positive,
 * measurement uses an AT_MOST spec, so shorter content wraps and taller content scrolls.
 */
package com.dy.easy.module_ad.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.dy.easy.module_ad.R

class MaxHeightScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    private var mMaxHeight = 0

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AdMaxHeightScrollView)
        mMaxHeight =
                array.getLayoutDimension(R.styleable.AdMaxHeightScrollView_ad_max_height, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            // The parent's own spec is dropped: a cap of 400 inside an EXACTLY 800 parent measures
            // at most 400.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
