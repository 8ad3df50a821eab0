/*
 * Shows selectable seat labels, one LabelBean for each row, with the item's isSelected flag
 * choosing the highlight.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.module_home.R

/**
 *
 *    desc   : 供选座位适配器
 */
class SeatAdapter(layoutId: Int) :
    BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        // A selected seat gets the filled fde background and color_307 text. An unselected seat
        // gets the stroked ccc background and color_666 text. Changing isSelected has no visible
        // effect until the adapter rebinds that row.
        holder.setText(R.id.tvSeatItem, item.labelName)
            .setBackgroundResource(R.id.clSeatItem,
                if (item.isSelected) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4
                else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
            .setTextColor(R.id.tvSeatItem,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_307)
                else context.getColor(com.dy.easy.library_common.R.color.color_666))


    }
}
