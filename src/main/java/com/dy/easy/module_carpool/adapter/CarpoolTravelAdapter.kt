/*
 * Renders each CarpoolTravel group trip as a card with the departure window and an optional match
 * rate. It shows group size and open seats, start and end addresses with optional distances, and a
 * hint about choosing pick-up or drop-off points. Prices follow, and the button label depends on
 * isSelf.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.CarpoolTravel
import com.dy.easy.library_common.R as CommonR

class CarpoolTravelAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolTravel, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolTravel) {
        // A null or empty matchRate hides the badge. changeAddressStatus 0 hides the hint, 1 names
        // boarding, 2 alighting, and any other value both. The original price is hidden when
        // actualPrice is above predictPrice. isSelf shows ivMineGroup and switches the button from
        // join to invite.
        holder.setText(R.id.tvTravelTime, timeToDay(item.earliestTime, item.latestTime))
            .setGone(R.id.tvPtMatchRate, item.matchRate.isNullOrEmpty())
            .setText(R.id.tvPtMatchRate, if (item.matchRate.isNullOrEmpty()) "" else "${item.matchRate}%顺路")
            .setText(
                R.id.tvTravelRemainderPeople,
                SpannableString("${item.groupPerson}人成团，还可拼${item.canJoinPerson}人").apply {
                    // groupPerson and canJoinPerson are strings. With '4' and '2' the text has ten
                    // characters, and the two spans color indices 0 to 1 and 8 to 9, leaving the
                    // final character plain.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), 0, item.groupPerson.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)), length - item.canJoinPerson.length - 1, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
            .setText(
                R.id.tvTravelStartAddress,
                "${item.startAreaName}.${item.startAddress} ${if (item.distance.isNullOrEmpty()) "" else "${item.distance}km"}"
            )
            .setText(
                R.id.tvTravelEndAddress,
                "${item.endAreaName}.${item.endAddress} ${if (item.endDistance.isNullOrEmpty()) "" else "${item.endDistance}km"}"
            )
            .setGone(R.id.tvTravelChangeAddressTips, item.changeAddressStatus == 0)
            .setText(
                R.id.tvTravelChangeAddressTips,
                "可在服务范围内选择自己的${when (item.changeAddressStatus) {
                    1 -> "上"
                    2 -> "下"
                    else -> "上下"
                }}车地址"
            )
            .setGone(R.id.ivMineGroup, !item.isSelf)
            .setText(R.id.tvTravelFloorPrice, item.actualPrice.toString())
            .setText(R.id.tvTravelOriginalPrice, "${item.predictPrice}元")
            .setGone(R.id.tvTravelOriginalPrice, item.actualPrice > item.predictPrice)
            .setText(
                R.id.tvJoinTravel,
                "\t\t".plus(
                    if (item.isSelf) "立即邀请"
                    else "立即加入"
                )
            )
    }
}
