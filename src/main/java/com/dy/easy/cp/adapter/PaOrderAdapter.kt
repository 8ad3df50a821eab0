/*
 * Binds each passenger order into a card with a status label from the standard code, where
 * unlisted codes give an empty label, plus the start and end addresses. The subtitle puts
 * earliestTime and latestTime in unformatted, unlike the driver adapters, which format times
 * through longTimeFormatter.
 */
package com.dy.easy.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.cp.R
import com.dy.easy.cp.bean.PaOrderBean

class PaOrderAdapter constructor(layoutId:Int): BaseQuickAdapter<PaOrderBean,BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: PaOrderBean) {
        holder.setText(R.id.tvPaDATitle, when (item.standardCode) {
            "1111" -> "等待车主接单..."
            "3000" -> "待付款..."
            "6500" -> "司机正在赶往上车地点"
            "6600" -> "司机已到达，请确认上车"
            "7600" -> "行程即将开始..."
            "7700" -> "行程已开始，正在前往目的地"
            "7900" -> "确认到达目的地..."
            else -> ""
        })
            .setText(R.id.tvPaDAStartAddress,item.startAddress)
            .setText(R.id.tvPaDAEndAddress,item.endAddress)
            .setText(R.id.tvPaDASubTitle,"${item.earliestTime} - ${item.latestTime} 出发")
    }
}
