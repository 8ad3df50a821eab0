/*
 * Renders each carpool order-pool record as a card. The card shows the travel window and party
 * size, pickup and drop-off addresses, an optional thank-you fee and platform subsidy, the
 * commission, and the customer's nickname, trip count and rating. It also shows a
 * shared-or-exclusive badge and the avatar. Every field is set in one chain on the view holder,
 * which ends with an asynchronous Coil image load. The pay-status, thank-fee and subsidy sections
 * are hidden per record instead of removed, so each bind resets the visibility on recycled rows.
 */
package com.dy.easy.module_home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.PoolRecord

/**
 *
 *    desc   : 顺风车订单池适配器
 */
class OrderPoolAdapter(val layoutId: Int) :
    BaseQuickAdapter<PoolRecord, BaseViewHolder>(layoutId) {
    /**
     * The thank-fee row hides when thankFee is null, empty or parses to 0.0 (for example "0.00").
     * Otherwise it shows the fee formatted, with "0" as the null fallback. The subsidy row hides
     * only when platformSubsidies is exactly 0.0. A carpoolMark of 1 gives 愿拼车 and the first
     * background, and any other value gives 独享 and the second.
     */
    override fun convert(holder: BaseViewHolder, item: PoolRecord) {
        // The time text is timeToDayWeek over the earliest and latest times, then a middle dot and
        // the party size, so two travellers add " · 2人". The pay label hides when payStatus is 0.
        // A null ordersCustomer is shown as 0 trips.
        holder.setText(R.id.tvOpItemTime,
            timeToDayWeek(item.earliestTime, item.latestTime) + " · ${item.travelPerson}人")
            .setGone(R.id.tvOpItemPayStatus, item.payStatus == 0)
            .setText(R.id.tvOpItemStartAddress,
                SpannableString("${item.startAddress}\t\t${item.originDistance}km").apply {
                    // Greys the trailing distance. The span starts at length minus the distance
                    // text's length minus 2, so it also covers the "km" suffix. For example,
                    // "addr\t\t3.5km" with distance text "3.5" greys the last five characters, and
                    // the two tabs stay uncoloured.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF999999")), length - item.originDistance.toString().length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            .setText(R.id.tvOpItemEndAddress, item.endAddress)
            .setGone(
                R.id.llOpItemRedPacket,
                item.thankFee.isNullOrEmpty() || (item.thankFee?.toDouble() ?: 0.0) == 0.0
            )
            .setText(
                R.id.tvOpItemRedPacketPrice,
                "含感谢费:¥" + formatDecimal(item.thankFee ?: "0")
            )
            .setGone(R.id.llOpItemSubsidyPrice, item.platformSubsidies == 0.0)
            .setText(R.id.tvOpItemSubsidyPrice, "接单补贴: ¥${formatDecimal(item.platformSubsidies)}")
            .setText(R.id.tvOpItemAmt, formatDecimal(item.commissionAmt))
            .setText(R.id.tvOpItemMobile, item.nickname)
            .setText(R.id.tvOpItemPunctuality, "出行${item.ordersCustomer ?: 0}次")
            .setText(R.id.tvOpItemCancel, "${item.commentScoreCustomer}分")
            .setText(
                R.id.tvOpItemCoolMark,
                if (item.carpoolMark == 1) "愿拼车" else "独享"
            )
            .setBackgroundResource(
                R.id.tvOpItemCoolMark,
                if (item.carpoolMark == 1) com.dy.easy.library_common.R.drawable.common_bg_1f1_tl_7_tr_7_br_7 else com.dy.easy.library_common.R.drawable.common_bg_cb8_tl_7_tr_7_br_7
            )
            .getView<ImageView>(R.id.cvOpItemHead).apply {
                // buildHeadPic gives the image source. The request targets this ImageView and is
                // queued on the context's Coil loader, so the picture arrives after convert
                // returns.
                buildHeadPic(item.avatar).let { headPic ->
                    Coil.imageLoader(this@apply.context)
                        .enqueue(
                            ImageRequest.Builder(this@apply.context)
                                .data(headPic)
                                .target(this@apply)
                                .build()
                        )

                }
            }

    }

}
