/*
 * Binds each SeatFilter to one label view, showing seatName and switching both background and text
 * color on isSelect so a filter row renders as selected or unselected.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.SeatFilter

class SeatFilterAdapter(layoutId: Int) : BaseQuickAdapter<SeatFilter, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SeatFilter) {
        // Background and text color are set on every bind, in both branches, because a recycled
        // holder would otherwise keep the previous item's selected styling.
        holder.setText(R.id.tvPopParking, item.seatName).setBackgroundResource(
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
