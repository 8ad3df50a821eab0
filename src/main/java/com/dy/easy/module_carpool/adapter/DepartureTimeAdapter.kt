/*
 * Renders each TimeFilter as a selectable chip labelled with getDayTime(item.time). It uses the
 * same backgrounds, text colours and flag icon as the travel filter chips, all chosen by isSelect.
 */
package com.dy.easy.module_carpool.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.getDayTime
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.TimeFilter

class DepartureTimeAdapter(resId: Int) :
    BaseQuickAdapter<TimeFilter, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: TimeFilter) {
        // convert reads isSelect on every bind. After a selection changes, the chip restyles only
        // once its row is rebound. An unselected item gets the stroked background, the 1F1 text
        // colour and a hidden flag.
        holder.setText(R.id.tvPopFilter, getDayTime(item.time))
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
