/*
 * List adapter that shows each LabelBean's labelName in a time-range cell, and highlights the cell
 * background and text colour when the label is selected.
 */
package com.dy.easy.module_lift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.module_lift.R

class AutoGrabTimeAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        // The text comes from labelName, not labelValue. The background goes on the outer
        // clTimeScopeItem cell, and the colour goes on the text view.
        holder.setText(R.id.tvLiftAutoGrabTime, item.labelName)
            .setBackgroundResource(
                R.id.clTimeScopeItem,
                if (item.isSelected) R.drawable.common_bg_fde_radius_4 else R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvLiftAutoGrabTime,
                if (item.isSelected) context.getColor(R.color.color_307) else context.getColor(R.color.color_666)
            )
    }
}
