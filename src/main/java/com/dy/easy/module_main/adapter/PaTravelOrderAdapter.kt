/*
 * Binds travel order cards. Each order's type code picks a type label, and that same type code
 * picks which status table turns standardCode into status text. The title, start time and both
 * addresses are written through chained setters. The card root's width is then set from how many
 * items the adapter holds.
 */
package com.dy.easy.module_main.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayTime
import com.dy.easy.library_common.utils.longTimeFormatter

class PaTravelOrderAdapter(layoutId: Int): BaseQuickAdapter<PaOrderBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: PaOrderBean) = holder.run {
        // Only types 0, 1 and 2 have a label; any other value leaves the type part of the title
        // empty.
        val orderType = when(item.orderType){
            0 -> "顺风车"
            1 -> "城际出行"
            2 -> "拼团车"
            else -> ""
        }
        // Keyed on orderType, not standardCode: types 0 and 1 each have their own code table, and
        // every other type, including unlabelled ones, falls to the third table, so orderType 9
        // with code "1" still gets that table's label; a code missing from the chosen table gives
        // an empty status.
        val orderState = when(item.orderType){
            0 -> {
                when(item.standardCode){
                    "1111" -> "等待车主接单..."
                    "3000" -> "待付款..."
                    "6500" -> "司机正在赶往上车地点"
                    "6600" -> "司机已到达，请确认上车"
                    "7600" -> "行程即将开始..."
                    "7700" -> "行程已开始，正在前往目的地"
                    "7900" -> "确认到达目的地..."
                    else -> ""
                }
            }
            1 -> {
                when(item.standardCode){
                    "0" -> "待付款..."
                    "1" -> "待付款..."
                    "2" -> "待出行..."
                    else -> ""
                }
            }
            else -> {
                when(item.standardCode){
                    "0" -> "待支付..."
                    "1" -> "拼团中..."
                    "2" -> "待派车..."
                    "3" -> "待派车..."
                    "4" -> "等待出发..."
                    "5" -> "行程中..."
                    else -> ""
                }
            }

        }
        // Type and status are always joined by the bullet (U+2022), even when either side is
        // empty. The time line parses earliestTime twice and puts the getDayTime label straight in
        // front of its HH:mm clock time.
        setText(R.id.tvTravelOrderTitle,"${orderType}${"\u2022"}${orderState}")
            .setText(R.id.tvTravelOrderTime,getDayTime(dateToLongMills(item.earliestTime))+longTimeFormatter(dateToLongMills(item.earliestTime),"HH:mm"))
            .setText(R.id.tvTravelOrderStartAddress,item.startAddress)
            .setText(R.id.tvTravelOrderEndAddress,item.endAddress)
        val root = getView<LinearLayout>(R.id.llTravelOrderRoot)
        val layoutParams = root.layoutParams
        // A single order spans the screen width; several orders get a fixed card width
        if(getDefItemCount() == 1){
            layoutParams.width = DensityUtil.getScreenWidth()-DensityUtil.dip2px(16f)
        }else{
            layoutParams.width = DensityUtil.dip2px(300f)
        }
        // Reassigning the params, not only mutating them, makes the view apply the new width.
        root.layoutParams = layoutParams
    }
}
