/*
 * Binds recharge amount options. Each option's isSelected flag switches two text colours and the
 * background between a highlighted and a plain style.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.RechargeBean

class RechargeAdapter(layoutId: Int): BaseQuickAdapter<RechargeBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        // convert only reads isSelected, so toggling it shows only after the item is rebound; both
        // text views share one colour, while only tvRechargeMoney gets the item's text.
        holder.setText(R.id.tvRechargeMoney,item.text)
            .setTextColor(R.id.tvRechargeMoney,if(item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666))
            .setTextColor(R.id.tvRechargeText,if(item.isSelected) context.getColor(com.dy.easy.library_common.R.color.color_ff7) else context.getColor(com.dy.easy.library_common.R.color.color_666))
            .setBackgroundResource(R.id.llRecharge,if(item.isSelected) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
    }
}
