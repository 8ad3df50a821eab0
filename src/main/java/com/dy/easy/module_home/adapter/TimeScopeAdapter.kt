/*
 * Renders LabelBean entries as selectable time-range items, where each row's label, background and
 * text color follow item.isSelected, using the same background drawable pair as the fee adapter.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.module_home.R

class TimeScopeAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {

    /**
     * Here the colors come from the adapter's own context instead of the application instance, and
     * only one text view changes color.
     */
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        holder.setText(R.id.tvTimeScopeItem, item.labelName)
            .setBackgroundResource(R.id.clTimeScopeItem, if (item.isSelected) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
            .setTextColor(
                R.id.tvTimeScopeItem,
                if (item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_307) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
    }

}
