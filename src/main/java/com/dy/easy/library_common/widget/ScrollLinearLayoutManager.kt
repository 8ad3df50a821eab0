/*
 * Layout manager that turns off both vertical and horizontal scrolling, so the list does not
 * respond to scroll gestures.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(mContext: Context, ori: Int, rev: Boolean) :
    LinearLayoutManager(mContext, ori, rev) {

    override fun canScrollVertically(): Boolean {
        //禁止垂直滑动
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        //禁止水平滑动
        return false
    }
}
