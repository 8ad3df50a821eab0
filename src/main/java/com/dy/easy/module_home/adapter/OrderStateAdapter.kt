/*
 * Draws the order-state filter tabs used by both ride-hailing and carpool screens. Each
 * OrderStateMenu's isSelect flag picks the tab's style. The flag lives in the data, so whoever
 * changes the selection must update the items and refresh the adapter.
 */
package com.dy.easy.module_home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.OrderStateMenu

/**
 *
 *    desc   : 网约车、顺风车订单状态 适配器
 */
class OrderStateAdapter(layoutId: Int) :
    BaseQuickAdapter<OrderStateMenu, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OrderStateMenu) {
        // A selected tab gets color_ff7 text and the filled 2-radius background. An unselected tab
        // gets color_1F1 text and the stroked 4-radius background. Both properties are set on
        // every bind, so recycled rows never keep the previous tab's style.
        holder.setText(R.id.tvFreeOrderStateTitle, item.title)
            .setTextColor(
                R.id.tvFreeOrderStateTitle,
                ContextCompat.getColor(context,if (item.isSelect) com.dy.easy.library_common.R.color.color_ff7 else com.dy.easy.library_common.R.color.color_1F1)
            )
            .setBackgroundResource(
                R.id.tvFreeOrderStateTitle,
                if (item.isSelect) com.dy.easy.library_common.R.drawable.common_bg_2e7_radius_2
                else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
            )

    }
}
