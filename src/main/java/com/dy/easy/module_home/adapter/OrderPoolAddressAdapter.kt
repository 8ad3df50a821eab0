/*
 * Lists the address groups of the carpool order pool, one row for each Sub, showing its name and
 * its count.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.Sub

/**
 *
 *    desc   : 顺风车订单地址池适配器
 */
class OrderPoolAddressAdapter(layoutId: Int) :
    BaseQuickAdapter<Sub, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Sub) {
        // The count is converted with toString only, so it appears raw, with no cap or formatting.
        holder.setText(R.id.tvApTripItemTitle, item.name)
            .setText(R.id.tvApTripItemCount, item.count.toString())
    }

}
