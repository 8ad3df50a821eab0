/*
 * Binds carpool run orders into cards. Each card shows the departure window from timeToDay, the
 * joined passenger count, and the start and end city names. A single card fills the screen width
 * minus a margin, while several cards share a fixed dip2px(330f) width.
 */
package com.dy.easy.cp.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.cp.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.module_api.bean.CarpoolRunOrderBean

class CarpoolRunOrderAdapter constructor(layoutId: Int) : BaseQuickAdapter<CarpoolRunOrderBean, BaseViewHolder>(layoutId){
  override fun convert(holder: BaseViewHolder, item: CarpoolRunOrderBean) {
    holder.setText(R.id.tvOrderDepartureTimeAndNumber,"${
      timeToDay(
        item.earliestTime,
        item.latestTime
      )
    }出发 | 乘车人数 ${item.alreadyJoinPerson}人")
        .setText(R.id.tvOrderStartAddress,"从 ${item.startCityName}")
        .setText(R.id.tvOrderEndAddress,"前往 ${item.endCityName}")
    //只有一条数据时铺满屏幕（减去边距），否则使用固定宽度
    val llRoot = holder.getView<LinearLayout>(R.id.llCarpoolOrderRoot)
    val layoutParams = llRoot.layoutParams
    // Both branches set the width on every bind, because a recycled holder keeps whatever width it
    // had before.
    if(getDefItemCount()==1){
      layoutParams.width = DensityUtil.getScreenWidth()-DensityUtil.dip2px(16f)
    }else{
      layoutParams.width = DensityUtil.dip2px(330f)
    }
    llRoot.layoutParams = layoutParams
  }
}
