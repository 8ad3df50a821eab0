/*
 * Summarizes a running CarpoolRunOrderBean. The status line depends on state: 0 pay deadline, 1
 * missing passengers, 2 and 3 awaiting dispatch, 4 awaiting departure, and any other value in
 * progress. The card also shows the departure window, a seats-left or status label, and both
 * addresses prefixed by city.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_carpool.R
import com.dy.easy.library_common.R as CommonR

class CarpoolRunOrderAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolRunOrderBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolRunOrderBean) {
        holder.setText(
            R.id.tvTravelOrderStatus,
            when (item.state) {
                // payTimeOut is parsed to milliseconds and shown as HH:mm. Indices 4 to 7 hold the
                // status word. Indices 10 to length - 5 hold only the time, because the closing
                // suffix has five characters.
                0 -> SpannableString("您有一个待支付行程，${longTimeFormatter(dateToLongMills(item.payTimeOut), "HH:mm")}后自动关闭").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_FF2)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_FF2)), 10, length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // With waitJoinPersonSuccess 2 the text has 18 characters, so indices 10 to 14
                // color the two characters before the count, the count itself and the character
                // after it.
                1 -> SpannableString("您有一个待拼成行程，还差${item.waitJoinPersonSuccess}人即可拼成").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_1F8)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 10, length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The fixed 4 to 7 span matches the three-character status word, and states 2 and
                // 3 give identical text.
                2,3 -> SpannableString("您有一个${"待派车"}行程").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                4 -> SpannableString("您有一个${"待出发"}行程").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> SpannableString("您有一个${"进行中"}行程").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        )
            .setText(R.id.tvTravelOrderTime, "${timeToDay(item.earliestTime, item.latestTime)} 出发")
            .setText(
                R.id.tvTravelRemainderPeople,
                when(item.state){
                    0 -> "待支付"
                    1, 2, 3, 4 ->{
                        // Seats left is maxGroupPerson minus alreadyJoinPerson. At zero the label
                        // shows a status word instead of a count: awaiting departure for state 4,
                        // awaiting dispatch for states 1 to 3.
                        if (item.maxGroupPerson - item.alreadyJoinPerson == 0) {
                            if(item.state == 4) "待出发" else "待派车"
                        }else SpannableString("还可拼${item.maxGroupPerson - item.alreadyJoinPerson}人").apply {
                            // For 7 minus 4 the text has five characters, and only the digit at
                            // index 3 is colored.
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 3, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    else -> "进行中"
                }
            )
            .setText(
                R.id.tvTravelStartAddress,
                "${item.startCityName}.${item.startAddress}"
            )
            .setText(
                R.id.tvTravelEndAddress,
                "${item.endCityName}.${item.endAddress}"
            )
    }
}
