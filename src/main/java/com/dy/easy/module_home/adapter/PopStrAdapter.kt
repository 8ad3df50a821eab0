/*
 * Renders the options of a sort pop-up. Each PopStrBean's isSelect flag marks the chosen option
 * with a check icon, highlighted text and a highlighted underline.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.PopStrBean

/**
 * 弹窗排序选项适配器
 */
class PopStrAdapter(val layout: Int) : BaseQuickAdapter<PopStrBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: PopStrBean) {
        // The check icon is gone when isSelect is false. When selected, the text and the divider
        // both use color_ff7. Otherwise the text uses color_666 and the divider uses color_E2E.
        // context.getColor needs API level 23 or above.
        holder.setText(R.id.tvPopSortItemText, item.text)
            .setGone(R.id.ivPopSortItemSelect, !item.isSelect)
            .setTextColor(
                R.id.tvPopSortItemText,
                if (item.isSelect) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666)
            )
            .setBackgroundColor(
                R.id.viewPopSortLine,
                if (item.isSelect) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_E2E)
            )
    }
}
