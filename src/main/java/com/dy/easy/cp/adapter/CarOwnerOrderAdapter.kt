/*
 * Binds each driver order (DrOrderBean) into a list card showing a status label picked from the
 * standard code, a title with the departure window and passenger count, the commission amount and
 * both addresses. After the text is set, the width of the card root is chosen from how many items
 * the adapter currently holds.
 */
package com.dy.easy.cp.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter

class CarOwnerOrderAdapter constructor(layoutId: Int) :
    BaseQuickAdapter<DrOrderBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: DrOrderBean) {
        // These two day labels pick the title format. If they are equal, the day is shown once,
        // e.g. "<day>08:00 - 09:30 | 2人". Otherwise each time gets its own label, e.g.
        // "<day1>22:00 - <day2>01:00 | 2人".
        val earlyTime = getDayOfWeek(item.earliestTime)
        val afterTime = getDayOfWeek(item.latestTime)

        // Codes not listed here set an empty label, so a recycled row never keeps the previous
        // order's status.
        holder.setText(
            R.id.tvAdapterOrderStatus, when (item.standardCode) {
                "2000" -> "寻找乘客"
                "3000" -> "待乘客支付"
                "5000", "6600" -> "待乘客上车"
                "6700", "7700" -> "待确认到达"
                "7900" -> "已到达"
                else -> ""
            }
        )
            .setText(
                R.id.tvAdapterOrderTitle,
                if (earlyTime == afterTime) {
                    "$earlyTime${longTimeFormatter(dateToLongMills(item.earliestTime), "HH:mm")} - ${
                        longTimeFormatter(
                            dateToLongMills(item.latestTime), "HH:mm"
                        )
                    }"
                } else {
                    "$earlyTime${
                        longTimeFormatter(
                            dateToLongMills(item.earliestTime),
                            "HH:mm"
                        )
                    } - $afterTime${
                        longTimeFormatter(
                            dateToLongMills(item.latestTime),
                            "HH:mm"
                        )
                    }"
                } + " | ${item.travelPerson}人"
            )
            .setText(R.id.tvAdapterOrderPrice, item.commissionAmt)
            .setText(R.id.tvAdapterOrderStartAddress, item.startAddress)
            .setText(R.id.tvAdapterOrderEndAddress, item.endAddress)
        //获取llCarOwnerOrderRoot控件的布局属性，只有一条数据时铺满屏幕（减去边距），否则使用固定宽度
        val llRoot = holder.getView<LinearLayout>(R.id.llCarOwnerOrderRoot)
        val layoutParams = llRoot.layoutParams
        // getDefItemCount counts only data items, so headers and footers do not change this
        // choice. For example, if dip2px(16f) returns 48 on a 1080-pixel-wide screen, a lone card
        // is 1032 pixels wide.
        if(getDefItemCount()==1){
            layoutParams.width = DensityUtil.getScreenWidth()-DensityUtil.dip2px(16f)
        }else{
            layoutParams.width = DensityUtil.dip2px(325f)
        }
        // Assigning the params back makes the view request a new layout.
        llRoot.layoutParams = layoutParams
    }
}
