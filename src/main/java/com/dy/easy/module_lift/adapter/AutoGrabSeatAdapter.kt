/*
 * List adapter that binds each SingleItem's text into a seat option cell and switches the cell
 * background and text colour according to the item's selected flag.
 */
package com.dy.easy.module_lift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.bean.SingleItem

class AutoGrabSeatAdapter(layoutId: Int) : BaseQuickAdapter<SingleItem, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SingleItem) {
        // The highlight reads only item.isSelected, so callers must change the flag and notify the
        // adapter before the selection shows.
        holder.setText(R.id.tvLiftAutoGrabSeat, item.text)
            .setBackgroundResource(
                R.id.clSeatItem,
                if (item.isSelected) R.drawable.common_bg_fde_radius_4 else R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvLiftAutoGrabSeat,
                if (item.isSelected) context.getColor(R.color.color_307) else context.getColor(R.color.color_666)
            )
    }
}
