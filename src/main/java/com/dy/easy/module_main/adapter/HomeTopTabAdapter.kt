/*
 * Draws the home top tabs, choosing text colour, background shape, underline and carpool badge
 * from each tab's selection and carpool flags and from its adapter position.
 */
package com.dy.easy.module_main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.TopTabMenu

class HomeTopTabAdapter(val layoutId :Int) :BaseQuickAdapter<TopTabMenu,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: TopTabMenu) {
        holder.setText(R.id.tvTabName,item.tabName)
            .setTextColor(R.id.tvTabName, ContextCompat.getColor(context,if(item.isTabSelect) com.dy.easy.library_common.R.color.color_1F1 else com.dy.easy.library_common.R.color.color_666))
            .setBackgroundResource(R.id.rlTabLayout, when(holder.adapterPosition) {
                0-> if(item.isTabSelect)R.drawable.main_bg_fff_tl_radius_12 else R.drawable.main_gradient_bfd_f3f_tl_12
                1-> if(item.isTabSelect)R.drawable.main_bg_fff else R.drawable.main_gradient_bfd_f3f
                else-> if(item.isTabSelect)R.drawable.main_bg_fff_tr_radius_12 else R.drawable.main_gradient_bfd_f3f_tr_12
            })
            .setGone(R.id.viewTabLine,!item.isTabSelect)
            .setGone(R.id.tvTabType,!item.isCarpoolTab)
    }
}
