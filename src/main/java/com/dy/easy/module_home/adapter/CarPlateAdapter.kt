/*
 * Binds licence-plate entries as selectable chips, styled from each entry's isSelected flag.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.PlateEntry

class CarPlateAdapter(layoutId: Int) : BaseQuickAdapter<PlateEntry, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: PlateEntry) {
        // Selected entries get color_FFF text on the ff7 rounded fill. Unselected ones get
        // color_666 text on a white fill with a ccc stroke. The look is only applied in convert,
        // so a change to isSelected shows only after the row is rebound.
        holder.setText(R.id.tvStr, item.text)
            .setTextColor(
                R.id.tvStr,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_FFF) else context.getColor(
                    com.dy.easy.library_common.R.color.color_666
                )
            )
            .setBackgroundResource(
                R.id.tvStr,
                if (item.isSelected) R.drawable.home_bg_ff7_radius_4 else R.drawable.home_bg_fff_stroke_ccc_radius_2
            )
    }
}
