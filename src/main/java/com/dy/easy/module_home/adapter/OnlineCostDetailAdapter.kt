/*
 * Binds each fee line of a ride-hailing order's cost breakdown to a list row. The remark is the
 * title, and the amount is formatted and shown after a yuan sign.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.OnlineCostDetail

/**
 *
 *    desc   : 网约车车费明细适配器
 */
class OnlineCostDetailAdapter(layoutId: Int) :
    BaseQuickAdapter<OnlineCostDetail, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OnlineCostDetail) {
        // formatDecimal formats the money first, and then "￥" and a space are put in front of it.
        holder.setText(R.id.tvOrderCostTitle, item.remark)
            .setText(R.id.tvOrderCostMoney, "￥ ${formatDecimal(item.money)}")
    }
}
