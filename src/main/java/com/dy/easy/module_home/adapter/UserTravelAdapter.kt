/*
 * Binds UserTravelRecord rows for a trip history list: a time line chosen from userType and
 * bizType, a carpool result badge, the start and end addresses and an order status label. The
 * private travelTime helper formats a time window when both of its bounds are present. Every time
 * string goes through dateToLongMills and then longTimeFormatter.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.UserTravelRecord

class UserTravelAdapter(layoutId: Int) : BaseQuickAdapter<UserTravelRecord, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: UserTravelRecord) {
        // For bizType other than 1, both user types show predictArriveOriginTime. For bizType 1,
        // userType 1 shows the earliest–latest window and any other userType shows departureTime.
        // If the needed field is empty, the time line is an empty string.
        val userTimeStr =
            if (item.userType == 1) {
                if (item.bizType != 1) {
                    longTimeFormatter(
                        dateToLongMills(item.predictArriveOriginTime),
                        "yyyy.MM.dd HH:mm"
                    )
                } else {
                    // earliestTime is checked with isNullOrEmpty but latestTime only with isEmpty,
                    // so latestTime is handled as non-nullable here.
                    if (item.earliestTime.isNullOrEmpty() || item.latestTime.isEmpty()) {
                        ""
                    } else {
                        travelTime(item.earliestTime, item.latestTime)
                    }
                }
            } else {
                if (item.bizType != 1) {
                    longTimeFormatter(
                        dateToLongMills(item.predictArriveOriginTime),
                        "yyyy.MM.dd HH:mm"
                    )
                } else {
                    if (item.departureTime.isNullOrEmpty()) {
                        ""
                    } else {
                        longTimeFormatter(
                            dateToLongMills(item.departureTime), "yyyy.MM.dd HH:mm"
                        )
                    }
                }

            }

        // When carpoolSuccess is 2, the badge reads "拼成" in color_00A; any other value gives "未拼成"
        // in color_999. The badge is hidden unless carpoolMark is 1. orderState -1, 1, 2 and 3 map
        // to the four status labels, and any other value leaves the status blank.
        holder.setText(R.id.userTravelItemTime, userTimeStr)
            .setTextColor(
                R.id.userTravelItemResult,
                if (item.carpoolSuccess == 2) context.getColor(com.dy.easy.library_common.R.color.color_00A) else context.getColor(com.dy.easy.library_common.R.color.color_999)
            )
            .setText(R.id.userTravelItemResult, if (item.carpoolSuccess == 2) "拼成" else "未拼成")
            .setGone(R.id.userTravelItemResult, item.carpoolMark != 1)
            .setText(R.id.userTravelItemStartPlace, item.startAddress)
            .setText(R.id.userTravelItemEndPlace, item.endAddress)
            .setText(
                R.id.userTravelItemStatus, when (item.orderState) {
                    -1 -> {
                        "已取消"
                    }
                    1 -> {
                        "待出行"
                    }
                    2 -> {
                        "行程中"
                    }
                    3 -> {
                        "已完成"
                    }
                    else -> {
                        ""
                    }
                }
            )
    }

    /**
     * When getDayOfWeek gives the same value for both ends, the end time is cut to HH:mm, as in
     * "yyyy.MM.dd 08:00 - 09:30". Otherwise both ends carry the full date.
     */
    private fun travelTime(earliestTime: String, latestTime: String): String {
        return if (getDayOfWeek(earliestTime) == getDayOfWeek(latestTime)) {
            "${longTimeFormatter(dateToLongMills(earliestTime), "yyyy.MM.dd HH:mm")} - ${
                longTimeFormatter(
                    dateToLongMills(latestTime), "HH:mm"
                )
            }"
        } else {
            "${longTimeFormatter(dateToLongMills(earliestTime), "yyyy.MM.dd HH:mm")} - ${
                longTimeFormatter(
                    dateToLongMills(latestTime), "yyyy.MM.dd HH:mm"
                )
            }"
        }
    }


}
