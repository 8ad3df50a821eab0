/*
 * Binds online car order records to list rows: start and end places, creation time, a status label
 * and a pay entry. Each status code from 0 through 12 maps to a fixed label, and code 9 is split
 * further by isAddressOrder and isChangeOrder. Unknown codes show an empty label.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.OnlineOrderRecord

class OnlineCarOrderAdapter(layoutId: Int) :
    BaseQuickAdapter<OnlineOrderRecord, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OnlineOrderRecord) {
        // The current year is read from the device clock on every bind and compared with the first
        // four characters of createTime. createTime must therefore be at least four characters
        // long and start with the year, or substring throws.
        val currentYear = longTimeFormatter(System.currentTimeMillis(), "yyyy")
        // Orders from the current year show the time without the year, and orders from other years
        // keep it. A tab separates the time from 下单 (ordered).
        holder
            .setText(
                R.id.userTravelItemStartPlace,
                "${item.startAreaName}•${item.startAddress}"
            )
            .setText(
                R.id.userTravelItemEndPlace,
                "${item.endAreaName}•${item.endAddress}"
            )
            .setText(
                R.id.userTravelItemTime,
                "${
                    longTimeFormatter(
                        dateToLongMills(item.createTime),
                        if (currentYear == item.createTime.substring(0, 4)) "MM月dd日 HH:mm" else "yyyy年MM月dd日 HH:mm"
                    )
                }\t下单"
            )
            .setText(
                R.id.userTravelItemStatus,
                when (item.status) {
                    0 -> "待支付"
                    1 -> "支付中"
                    2 -> "已支付"
                    3 -> "已取消"
                    4 -> "已退款"
                    5 -> "支付失败"
                    6 -> "退款失败"
                    7 -> "因无座退款"
                    8 -> "用户取消"
                    // isAddressOrder is checked before isChangeOrder, so an order with both flags
                    // set to 1 shows the address-change failure text.
                    9 -> if (item.isAddressOrder == 1) "改地址失败" else if (item.isChangeOrder == 1) "改签失败" else "平台取消"
                    10 -> "已完成"
                    11 -> "超时未支付"
                    12 -> "平台客服取消"
                    else -> ""
                }
            )
            // the pay entry is shown only while waiting for payment (0) or paying (1)
            .setGone(
                R.id.userTravelItemPay,
                item.status != 0 && item.status != 1
            )
    }

}
