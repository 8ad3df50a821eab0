/*
 * Shows one letter per item as a selectable tab: a selected LetterBean gets the ff7 filled
 * background with FFF text, and an unselected one gets the stroked white background with 1F1 text.
 */
package com.dy.easy.library_common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.LetterBean

class StationLetterAdapter(layoutId: Int) :
    BaseQuickAdapter<LetterBean, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: LetterBean) {
        // Only isSelected decides the style, so selecting a letter means updating the flags and
        // then notifying the adapter.
        holder
            .setText(R.id.tvLetterTitle, item.letter)
            .setBackgroundResource(
                R.id.tvLetterTitle,
                if (item.isSelected) R.drawable.common_bg_ff7_radius_2 else R.drawable.common_bg_fff_stroke_ccc_radius_2
            )
            .setTextColor(
                R.id.tvLetterTitle,
                if (item.isSelected) ContextCompat.getColor(
                    context,
                    R.color.color_FFF
                ) else ContextCompat.getColor(context, R.color.color_1F1)
            )
    }
}
