package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R

/**
 * The seat names of an order, one chip each.
 */
class NCOrderSeatAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvOrderSeat, item)
    }
}
