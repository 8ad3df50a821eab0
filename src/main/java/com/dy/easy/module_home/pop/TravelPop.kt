/*
 * Builds a plain PopupWindow from the same bubble layout, sized 80 by 98 dp and closed by outside
 * touches, and reports clicks to an optional listener as an index instead of through an interface.
 */
package com.dy.easy.module_home.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.module_home.R

class TravelPop(private var mContext: Context) : PopupWindow() {
    private lateinit var update: TextView
    private lateinit var cancel: TextView
    /**
     * Receives 0 for the update button and 1 for cancel; clicks made before a listener is set are
     * dropped.
     */
    private var mItemClick:((Int)->Unit)?=null

    init {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.home_dialog_bubble, null);
        width = DensityUtil.dip2px(80f)
        height = DensityUtil.dip2px(98f)
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Measuring with unspecified specs gives the content its natural size before it is shown.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        initView()
    }

    fun setOnItemClickListener(itemClick:(Int)->Unit) {
        mItemClick = itemClick
    }

    private fun initView() {
        cancel = contentView.findViewById(R.id.tvPopCancel)
        update = contentView.findViewById(R.id.tvPopUpdate)
        update.setOnClickListener {
            mItemClick?.invoke(0)
        }
        cancel.setOnClickListener {
            mItemClick?.invoke(1)
        }
    }
    fun showAt(view: View){
        // These offsets are raw pixels, unlike the width and height, which are converted from dp.
        showAsDropDown(view, -180, -30)
    }
}
