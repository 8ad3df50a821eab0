/*
 * Binds each LabelBean to one row, showing its labelValue and choosing both the row background and
 * the text colour from the item's isSelected flag, so a row's look changes only when that flag
 * changes and the row is rebound.
 */
package com.dy.easy.library_common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.LabelBean

class DictAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        // Background and text colour read the same flag, so they always switch together.
        holder
            .setText(R.id.tvDictItem, item.labelValue)
            .setBackgroundResource(
                R.id.clDictItem,
                if (item.isSelected) R.drawable.common_bg_fde_radius_4 else R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvDictItem,
                if (item.isSelected) ContextCompat.getColor(context, R.color.color_307) else ContextCompat.getColor(
                    context,
                    R.color.color_666
                )
            )
    }
}
