/*
 * Renders carpool order rows: the departure window, cancel remark, start and end addresses, and a
 * status label whose text and colour depend on both userType and state. userType 1 gets a full
 * state map from -3 to 6. Any other userType labels only states 4, 5 and 6 and leaves the rest
 * blank. The cancel remark view is shown only for the cancelled states.
 */
package com.dy.easy.module_home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.CarpoolOrderRecord

class CarpoolOrderAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolOrderRecord, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolOrderRecord) {
        // timeToDay turns the earliest and latest times into a day window, and the text 出发
        // (depart) is appended to it.
        holder.setText(
            R.id.tvOrderTime,
            timeToDay(item.earliestTime, item.latestTime) + "出发"
        )
            .setText(R.id.tvOrderCancelState, item.cancelRemark)
            // states -3, -2 and -1 are the cancelled states
            .setGone(
                R.id.tvOrderCancelState,
                item.state != -3
                        && item.state != -2
                        && item.state != -1
            )
            .setText(
                R.id.tvOrderStartAddress,
                "${item.startAreaName}.${item.startAddress}"
            )
            .setText(
                R.id.tvOrderEndAddress,
                "${item.endAreaName}.${item.endAddress}"
            )
            .setText(
                R.id.tvOrderState,
                when (item.userType) {
                    // For userType 1, states -3 to -1 collapse into one cancelled label and states
                    // 2 and 3 share one label. An unknown state shows an empty string.
                    1 -> {
                        when (item.state) {
                            -3, -2, -1 -> "已取消"
                            0 -> "待支付..."
                            1 -> "拼团中"
                            2, 3 -> "待派车"
                            4 -> "待出发"
                            5 -> "行程中"
                            6 -> "已完成"
                            else -> ""
                        }
                    }
                    else -> when (item.state) {
                        // For other user types, states 4 and 5 share one in-service label. For
                        // example, userType 2 with state 1 shows no text, and the colour logic
                        // below makes it gray color_999.
                        4, 5 -> "服务中"
                        6 -> "已完成"
                        else -> ""
                    }
                }
            )
            .setTextColor(
                R.id.tvOrderState,
                if (item.userType == 1) {
                    // For userType 1 the colours follow the same grouping: gray for cancelled or
                    // unknown states, ff7 for states 0 and 1, and 00A for states 2 through 6.
                    when (item.state) {
                        -3, -2, -1 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_999)
                        0, 1 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)
                        2, 3, 4, 5, 6 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_00A)
                        else -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_999)
                    }
                } else when (item.state) {
                    // Outside userType 1, only states 4 and 5 are highlighted with ff7. State 6
                    // and every other state are gray.
                    4, 5 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)
                    6 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_999)
                    else -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_999)
                }
            )

    }
}
