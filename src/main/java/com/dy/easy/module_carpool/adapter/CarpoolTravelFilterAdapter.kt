/*
 * Binds each TravelFilter to a filter chip. The label shows filterName, and isSelect alone decides
 * the background, the text colour and whether the flag icon shows. A selection change therefore
 * appears only after the item's isSelect is updated and the row is bound again.
 */
package com.dy.easy.module_carpool.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.TravelFilter

class CarpoolTravelFilterAdapter(resId: Int) :
    BaseQuickAdapter<TravelFilter, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: TravelFilter) {
        // setGone hides the view when its flag is true, so the flag icon shows only on selected
        // chips and never on the others.
        holder.setText(R.id.tvPopFilter, item.filterName)
            .setBackgroundResource(
                R.id.tvPopFilter,
                if (item.isSelect) com.dy.easy.library_common.R.drawable.common_bg_2e7_radius_2 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvPopFilter,
                ContextCompat.getColor(
                    context,
                    if (item.isSelect) com.dy.easy.library_common.R.color.color_ff7 else com.dy.easy.library_common.R.color.color_1F1
                )
            )
            .setGone(R.id.ivPopFilterFlag, !item.isSelect)
    }
}
