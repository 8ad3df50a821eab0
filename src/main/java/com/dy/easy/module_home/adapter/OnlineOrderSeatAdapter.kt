/*
 * Turns each integer seat code of a ride-hailing order into a Chinese seat-position label on the
 * row.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R

/**
 *
 *    desc   : 网约车选择座位适配器
 */
class OnlineOrderSeatAdapter(layoutId: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        // Codes 2 to 7 map to front, middle-left, middle-right, rear-left, rear-middle and
        // rear-right. Any other code, including 1, gives an empty label.
        holder.setText(R.id.tvOrderSeat, when (item) {
            2 -> "前位"
            3 -> "中左"
            4 -> "中右"
            5 -> "后左"
            6 -> "后中"
            7 -> "后右"
            else -> ""
        })
    }

}
