/*
 * Renders the answer options of a safety-class quiz question. Each row shows the option letter
 * with a full-width colon and the answer text. Its isSelect flag switches both texts and the row
 * background together.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.SafeClassBean

/**
 *
 *    desc   : 安全课堂
 */
class SafeClassAdapter(layoutId: Int) :
    BaseQuickAdapter<SafeClassBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SafeClassBean) {
        // A selected row uses color_ff7 for the letter and the answer, plus the module's
        // home_bg_fde_radius_6 background. An unselected row uses color_1F1 and the common stroked
        // 6-radius background. All three are set on every bind, so a recycled row never keeps
        // another option's highlight.
        holder.setText(R.id.tvTopicNumber, "${item.letter}：")
            .setText(R.id.tvTopicAnswer, item.answer)
            .setTextColor(
                R.id.tvTopicNumber,
                if (item.isSelect) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_1F1)
            )
            .setTextColor(
                R.id.tvTopicAnswer,
                if (item.isSelect) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_1F1)
            )
            .setBackgroundResource(
                R.id.llSafeItem,
                if (item.isSelect) R.drawable.home_bg_fde_radius_6
                else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_6
            )


    }
}
