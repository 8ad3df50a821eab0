/*
 * Binds CommonStrBean options as selectable seat tiles, restyling the root and both text views
 * from isSelected.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.CommonStrBean
import com.dy.easy.module_home.R

class CoSeatAdapter(layoutId: Int) : BaseQuickAdapter<CommonStrBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CommonStrBean) {
        // Selected tiles get the fde background and ff7 text on both the main and the sub text.
        // Unselected tiles get a white background with a ccc stroke and 666 text. The sub text
        // view only gets its colour here, so its text is whatever the layout gives it.
        holder.setText(R.id.tvCoSeatItem, item.str).setBackgroundResource(
            R.id.llCoSeatRoot,
            if (item.isSelected) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
        )
            .setTextColor(
                R.id.tvCoSeatItem,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
            .setTextColor(
                R.id.tvCoSeatItemSub,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
    }

}
