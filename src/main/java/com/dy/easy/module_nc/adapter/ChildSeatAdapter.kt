/*
 * Renders each ArrangeSectionSeat as one chip with the seat name read from its nested
 * arrangeSeatVO. Only isChildDidSale == 1 gives the highlighted style (filled background,
 * color_ff7 text). Any other value, including 0, gives the white stroked chip with color_1F1 text,
 * so this integer plays the role isSelect plays in the sibling chip adapters.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.ArrangeSectionSeat
import com.dy.easy.library_common.R as CommonR

class ChildSeatAdapter(layoutId: Int): BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        holder.setText(R.id.tvPopParking, item.arrangeSeatVO.seatName)
            .setTextColor(R.id.tvPopParking, ContextCompat.getColor(context, if (item.isChildDidSale == 1) CommonR.color.color_ff7 else CommonR.color.color_1F1))
            .setBackgroundResource(R.id.tvPopParking, if (item.isChildDidSale == 1) CommonR.drawable.common_bg_2e7_radius_2 else CommonR.drawable.common_bg_fff_stroke_ccc_radius_4)
    }
}
