/*
 * Draws each TravelCity as a filter chip whose background, text color and flag icon all follow
 * isSelect, and the flag is hidden unless the city is selected.
 */
package com.dy.easy.module_carpool.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.TravelCity
import com.dy.easy.library_common.R as CommonR

class CarpoolCityFilterAdapter(layoutId: Int) :
    BaseQuickAdapter<TravelCity, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: TravelCity) {
        holder.setText(R.id.tvPopFilter, item.cityName)
            .setBackgroundResource(
                R.id.tvPopFilter,
                if (item.isSelect) CommonR.drawable.common_bg_2e7_radius_2 else CommonR.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvPopFilter,
                ContextCompat.getColor(
                    context,
                    if (item.isSelect) CommonR.color.color_ff7 else CommonR.color.color_1F1
                )
            )
            .setGone(R.id.ivPopFilterFlag, !item.isSelect)
    }

}
