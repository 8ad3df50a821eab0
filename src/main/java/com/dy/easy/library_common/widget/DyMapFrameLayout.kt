/*
 * A FrameLayout that, from finger down until finger up, asks its parent chain not to intercept
 * touches, so its children get the whole gesture.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DyMapFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //通知父控件不要拦截此事件
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev?.action == MotionEvent.ACTION_UP) {
            //通知父控件拦截此事件
            parent.requestDisallowInterceptTouchEvent(false)
        }
        // The event is still passed on to children as usual after the flag is set.
        return super.dispatchTouchEvent(ev)
    }
}
