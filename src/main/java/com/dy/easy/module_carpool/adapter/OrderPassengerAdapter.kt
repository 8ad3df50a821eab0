/*
 * Lists the passengers on an order: name, masked ID number and a seat label styled by type. R here
 * is the library_common one, so these view ids and resources resolve through that module.
 */
package com.dy.easy.module_carpool.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.module_carpool.bean.OrderPassenger

class OrderPassengerAdapter(resId: Int) :
    BaseQuickAdapter<OrderPassenger, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: OrderPassenger) {
        // Type 10 gets "成人" with ff7 text on the fde background. Any other type gets "儿童" with 1F8
        // text on the e7f background. In this list the seat label is always shown and the delete
        // icon always hidden.
        holder.setText(R.id.tvPassengerName, item.idName)
            .setText(R.id.tvPassengerIdCard, dealIdCardNumber(item.idNumber))
            .setText(R.id.tvPassengerSeat, if (item.type == 10) "成人" else "儿童")
            .setTextColor(
                R.id.tvPassengerSeat,
                if (item.type == 10) ContextCompat.getColor(
                    context,
                    R.color.color_ff7
                ) else ContextCompat.getColor(context, R.color.color_1F8)
            )
            .setBackgroundResource(
                R.id.tvPassengerSeat,
                if (item.type == 10) R.drawable.common_bg_fde_radius_2 else R.drawable.common_bg_e7f_radius_2
            ).setGone(R.id.tvPassengerSeat, false)
            .setGone(R.id.ivPassengerDelete, true)
    }
}
