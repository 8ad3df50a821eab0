/*
 * Binds each passenger trip Record into a match card with the time window, match rate, start and
 * end addresses with grey distance suffixes, fare, optional red packet and subsidy rows, passenger
 * rating, trip count and carpool mark. It then starts an asynchronous avatar load through Coil.
 */
package com.dy.easy.module_lift.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.bean.Record

class PaTripAdapter(layoutId: Int) : BaseQuickAdapter<Record, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        // Rows are hidden rather than left empty. The red packet row hides when thankFee is null,
        // empty or 0.0. The subsidy row hides when platformSubsidies is 0.0. The pay tag hides
        // when payStatus is 0. A carpoolMark of 1 picks the shared-ride text and background.
        holder.setText(R.id.tvAdapterMatchPaTime, timeToDayWeek(item.earliestTime, item.latestTime))
            .setText(R.id.tvAdapterMatchPaMatchRate, "${item.matchRate}%顺路")
            .setText(R.id.tvAdapterMatchPaStartAddress, SpannableString("${item.startAddress}\t\t${item.originDistance}km").apply {
                // The span greys the distance plus "km" but not the tabs: for "A\t\t3.5km" (8
                // chars), the start is 8-3-2=3, so it covers "3.5km".
                setSpan(ForegroundColorSpan(Color.parseColor("#FF999999")), this.length - item.originDistance.toString().length - 2, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .setText(R.id.tvAdapterMatchPaEndAddress, SpannableString("${item.endAddress}\t\t${item.destinationDistance}km").apply {
                // The destination distance uses the same offset rule, and the span ends at the
                // string's full length.
                setSpan(ForegroundColorSpan(Color.parseColor("#FF999999")), this.length - item.destinationDistance.toString().length - 2, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .setText(R.id.tvMatchPaPrice,formatDecimal(item.commissionAmt))
            .setGone(R.id.llMatchPaRedPacket, item.thankFee.isNullOrEmpty() || item.thankFee.toDouble() == 0.0)
            .setText(R.id.tvMatchPaRedPacketPrice, "红包: ¥${formatDecimal(item.thankFee ?: "0")}")
            .setGone(R.id.llOpItemSubsidyPrice,item.platformSubsidies == 0.0)
            .setText(R.id.tvOpItemSubsidyPrice, "接单补贴: ¥${formatDecimal(item.platformSubsidies)}")
            .setText(R.id.tvAdapterMatchPaName, item.nickname)
            .setText(R.id.tvAdapterMatchPaCoolMark,if(item.carpoolMark == 1)"愿拼车" else "独享")
            .setBackgroundResource(R.id.tvAdapterMatchPaCoolMark,if (item.carpoolMark == 1) R.drawable.common_bg_1f1_tl_7_tr_7_br_7 else R.drawable.common_bg_cb8_tl_7_tr_7_br_7)
            .setText(R.id.tvAdapterMatchPaCommentRate,"${item.commentScoreCustomer}分")
            .setText(R.id.tvAdapterMatchPaRate,"出行${item.ordersCustomer}次")
            .setGone(R.id.tvMatchPaTripPayStatus,item.payStatus==0)
            .getView<ImageView>(R.id.ivAdapterMatchPaHead).apply {
                // Coil's shared loader fetches the URL built by buildHeadPic and sets it on this
                // ImageView when it completes. The bind returns without waiting.
                Coil.imageLoader(context)
                    .enqueue(
                        ImageRequest.Builder(context)
                            .data(buildHeadPic(item.avatar))
                            .target(this)
                            .build()
                    )
            }
    }
}
