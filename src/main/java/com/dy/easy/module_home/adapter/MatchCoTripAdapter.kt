/*
 * Binds matched trip records into rows showing the departure day and time, match percentage, start
 * and end addresses, nickname, comment score, trip count, origin and destination distances, and an
 * avatar.
 */
package com.dy.easy.module_home.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.Record

class MatchCoTripAdapter(layoutId: Int) :
    BaseQuickAdapter<Record, BaseViewHolder>(layoutId) {
    /**
     * A null ordersDriver is shown as 0 trips. matchRate, the comment score and both distances are
     * printed as they are, with the suffixes %, 分 and km.
     */
    override fun convert(holder: BaseViewHolder, item: Record) {
        // The time label joins getDayOfWeek(departureTime) with the HH:mm time of the same
        // departureTime string.
        holder.setText(
            R.id.tvAdapterMatchCoTimeScope,
            "${getDayOfWeek(item.departureTime)}${
                longTimeFormatter(
                    dateToLongMills(
                        item.departureTime
                    ), "HH:mm"
                )
            }"
        )
            .setText(R.id.tvAdapterMatchCoMatchRate, "${item.matchRate}%顺路")
            .setText(R.id.tvAdapterMatchCoStartAddress, item.startAddress)
            .setText(R.id.tvAdapterMatchCoEndAddress, item.endAddress)
            .setText(R.id.tvAdapterMatchCoName, item.showNickName)
            .setText(R.id.tvAdapterMatchCoComment, "${item.commentScoreCustomer}分")
            .setText(R.id.tvAdapterMatchCoTripCount, "出行${item.ordersDriver ?: 0}次")
            .setText(R.id.tvAdapterMatchCoStartDistance, "${item.originDistance}km")
            .setText(R.id.tvAdapterMatchCoEndDistance, "${item.destinationDistance}km")
            .getView<ImageView>(R.id.ivAdapterMatchCoHead)
            .apply {
                // buildHeadPic turns the avatar field into the image data given to Coil, which
                // loads it asynchronously into this view.
                val integer = buildHeadPic(item.avatar)
                context.imageLoader.enqueue(ImageRequest.Builder(context).data(integer).target(this).build())
            }
    }
}
