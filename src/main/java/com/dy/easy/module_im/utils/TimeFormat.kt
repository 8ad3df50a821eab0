/*
 * Turns a conversation timestamp string into a display label. The label depends on how many days
 * the timestamp lies from today: day before yesterday, yesterday and today show a word plus
 * "HH:mm". Other dates show month, day and time if they fall in the current year, and the full
 * year otherwise.
 */
package com.dy.easy.module_im.utils

import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter

object TimeFormat {
    /**
     * 会话时间格式化：前天、昨天、今天显示为"X天 HH:mm"，今年内显示月日时分，其余显示年月日时分
     */
    fun getConversationTime(time: String): String {
        val timeLong: Long = dateToLongMills(time, "yyyy-MM-dd")
        // Today is found by formatting the current millis and then parsing them back with the same
        // "yyyy-MM-dd" pattern used for timeLong, so both sides are compared at the same day
        // level.
        val today: Long = dateToLongMills(longTimeFormatter(
            System.currentTimeMillis()
        ), "yyyy-MM-dd")
        // Dividing by 86,400,000 ms, one day, gives the day offset. A date one day before today
        // gives -1, which selects the "昨天" branch. Integer division truncates toward zero.
        val days = ((timeLong - today) / 86400000L).toInt()

        return when (days) {
            -2 -> "前天 ${
                longTimeFormatter(
                    dateToLongMills(time),
                    "HH:mm"
                )
            }"
            -1 -> "昨天 ${
                longTimeFormatter(
                    dateToLongMills(time),
                    "HH:mm"
                )
            }"
            0 -> "今天 ${
                longTimeFormatter(
                    dateToLongMills(time),
                    "HH:mm"
                )
            }"
            else -> {
                // Future dates and dates more than two days back land here, and the choice between
                // them rests only on comparing their "yyyy" year strings.
                if (longTimeFormatter(
                        dateToLongMills(time),
                        "yyyy"
                    ) == longTimeFormatter(System.currentTimeMillis(), "yyyy")
                ) {
                    longTimeFormatter(dateToLongMills(time), "MM月dd日 HH:mm")
                } else {
                    longTimeFormatter(dateToLongMills(time), "yyyy年MM月dd日 HH:mm")
                }
            }
        }

    }
}
