/*
 * Draws one title tab per menu item. isSelect picks the text colour, color_333 when selected and
 * color_999 otherwise, and hides the indicator view under unselected titles.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.MenuItem

class CarRideTitleAdapter(layoutId: Int) : BaseQuickAdapter<MenuItem,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setText(R.id.tvTitle,item.title)
            .setTextColor(R.id.tvTitle,context.getColor(if(item.isSelect) com.dy.easy.library_common.R.color.color_333 else com.dy.easy.library_common.R.color.color_999))
            .setGone(R.id.viewIndicator,!item.isSelect)
    }
}
