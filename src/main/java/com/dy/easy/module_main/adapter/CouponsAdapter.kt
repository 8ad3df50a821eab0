/*
 * Fills one coupon row from a wallet coupon: an amount or fixed label, the unit text, the coupon
 * name, a validity range and a platform icon.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.WalletCoupon

class CouponsAdapter(layoutId: Int) : BaseQuickAdapter<WalletCoupon,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: WalletCoupon) {

        // couponType 0 shows a fixed label instead of reductionAmount and hides the unit view
        // beside it. Any other type shows the number with the unit.
        holder.setText(R.id.tvAdapterCouponsMoney,if(item.couponType == 0) "免单" else  item.reductionAmount.toString())
            .setGone(R.id.tvAdapterCouponsType,item.couponType == 0)
            .setText(R.id.tvAdapterCouponsType,"元")
            .setText(R.id.tvAdapterCouponsTitle,item.couponName)
            .setText(R.id.tvAdapterCouponsValidityTime,
                "${longTimeFormatter(dateToLongMills(item.validityStartTime), "yyy.MM.dd")}-${longTimeFormatter(dateToLongMills(item.validityEndTime), "yyy.MM.dd")}")
            .setBackgroundResource(R.id.ivCouponType,if(item.platform==3) R.mipmap.main_ic_hitchhiker else R.mipmap.main_ic_ride_hailing)
            .setGone(R.id.ivCouponType,item.platform==0)

    }
}
