/*
 * Binds each TimeFilter to a selectable label, using the same selected and unselected background
 * and text color pair as the seat filter list.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.TimeFilter

class TimeFilterAdapter(layoutId: Int) : BaseQuickAdapter<TimeFilter, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: TimeFilter) {
        // An empty time falls back to the range, so a time of "" with startTime "08:00" and
        // endTime "10:00" displays "08:00-10:00". Both style setters run on every bind to reset
        // recycled holders.
        holder.setText(R.id.tvPopParking, item.time.ifEmpty { "${item.startTime}-${item.endTime}" })
            .setBackgroundResource(
                R.id.tvPopParking,
                if (item.isSelect) com.dy.easy.library_common.R.drawable.common_bg_2e7_radius_2
                else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
            ).setTextColor(
                R.id.tvPopParking,
                ContextCompat.getColor(
                    context,
                    if (item.isSelect) com.dy.easy.library_common.R.color.color_ff7
                    else com.dy.easy.library_common.R.color.color_1F1
                )
            )

    }
}
