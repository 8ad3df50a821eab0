/*
 * Shows CommonStrBean strings as selectable number options. Each bound row gets its text, a
 * background picked by item.isSelected, and one highlight color shared by its main and sub text
 * views.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.CommonStrBean
import com.dy.easy.module_home.R

class TpNumberAdapter(layoutId: Int) : BaseQuickAdapter<CommonStrBean, BaseViewHolder>(layoutId) {

    /**
     * The selected tint here is color_ff7, while the fee and time-range adapters use color_307.
     * The background drawables are the same pair in all three, so only the text color sets this
     * picker apart.
     */
    override fun convert(holder: BaseViewHolder, item: CommonStrBean) {
        holder.setText(R.id.tvTpNumberItem, item.str)
            .setBackgroundResource(R.id.llTpNumberRoot, if (item.isSelected) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
            .setTextColor(
                R.id.tvTpNumberItem,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
            .setTextColor(
                R.id.tvTpNumberItemSub,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
    }

}
