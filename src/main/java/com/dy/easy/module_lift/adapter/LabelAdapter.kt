/*
 * List adapter for evaluation labels that shows each LabelBean's labelValue and styles the same
 * text view as selected or unselected.
 */
package com.dy.easy.module_lift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.module_lift.R

class LabelAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        // Unlike the seat and time adapters, this sets both the background and the text colour on
        // the one text view, so the label is its own chip.
        holder.setText(R.id.tvEvaItemText, item.labelValue)
            .setBackgroundResource(
                R.id.tvEvaItemText,
                if (item.isSelected) R.drawable.common_bg_fde_radius_4 else R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvEvaItemText,
                if (item.isSelected) context.getColor(R.color.color_307) else context.getColor(R.color.color_666)
            )
    }
}
