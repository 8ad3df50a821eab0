/*
 * Renders each ParkingFilter as one chip showing parkingName, with isSelect choosing the style: a
 * filled background with color_ff7 text when true, or a white stroked background with color_1F1
 * text. The adapter only reads the flag, so callers must update items and notify it to change the
 * highlight.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.ParkingFilter
import com.dy.easy.library_common.R as CommonR

class ParkingFilterAdapter(layoutId: Int): BaseQuickAdapter<ParkingFilter, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ParkingFilter) {
        holder.setText(R.id.tvPopParking, item.parkingName)
            .setBackgroundResource(R.id.tvPopParking, if (item.isSelect) CommonR.drawable.common_bg_2e7_radius_2 else CommonR.drawable.common_bg_fff_stroke_ccc_radius_4)
            .setTextColor(R.id.tvPopParking, ContextCompat.getColor(context, if (item.isSelect) CommonR.color.color_ff7 else CommonR.color.color_1F1))
    }
}
