/*
 * Binds PayPreCoupon items as coupon rows showing the amount, a type label, the name, a validity
 * range and a selection tick. couponType picks the label: 10, 20 and 30 map to three discount
 * kinds. Type 0 is a free order: the free-order text replaces the amount and the type label is
 * hidden.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_home.R
import com.dy.easy.pay.bean.PayPreCoupon

class CouponAdapter(layoutId: Int) : BaseQuickAdapter<PayPreCoupon, BaseViewHolder>(layoutId) {

    /**
     * couponValid and expireTime each go through dateToLongMills and are reformatted as
     * yyyy-MM-dd, giving a "start - end" validity range.
     */
    override fun convert(holder: BaseViewHolder, item: PayPreCoupon) {
        // coupon type 0 is a free order
        holder.setText(
            R.id.tvAdapterTcMoney,
            if (item.couponType == 0) "免单" else item.reduceAmt.toString()
        )
            .setGone(R.id.tvAdapterTcType, item.couponType == 0)
            .setText(
                R.id.tvAdapterTcType, when (item.couponType) {
                    // Types other than 10, 20 and 30 fall to the free-order label, but for type 0
                    // that view has already been hidden.
                    10 -> "满减"
                    20 -> "折扣"
                    30 -> "立减"
                    else -> "免单"
                }
            )
            .setText(R.id.tvAdapterTcTitle, item.couponName)
            .setText(
                R.id.tvAdapterTcValidityTime,
                "${
                    longTimeFormatter(
                        dateToLongMills(item.couponValid),
                        "yyyy-MM-dd"
                    )
                } - ${
                    longTimeFormatter(
                        dateToLongMills(item.expireTime),
                        "yyyy-MM-dd"
                    )
                }"
            )
            .setImageResource(
                R.id.ivAdapterTcSelect,
                if (item.isSelected) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected
            )
    }

}
