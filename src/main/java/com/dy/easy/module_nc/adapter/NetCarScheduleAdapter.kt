/*
 * Binds ScheduleRecord trips into a schedule list showing the departure time, minimum seat price,
 * start and end points, remaining seats, pickup start text, line name and optional child-seat and
 * discount tags. isOutDepartureTime == 2 turns the row grey: it takes precedence in every colour
 * choice and also picks a different type-tag background. Departure and pickup times go through
 * dateToLongMills and are printed as HH:mm. Prices are stored in fen and are shown through
 * fenToYuan.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.ScheduleRecord
import com.dy.easy.library_common.R as CommonR

class NetCarScheduleAdapter(layoutId: Int): BaseQuickAdapter<ScheduleRecord, BaseViewHolder>(layoutId) {
    /**
     * Palette for start and end points whose station id is "7". The row's adapter position modulo
     * 4 picks the entry, so positions 0 to 3 take entries 0 to 3 and position 5 takes entry 1.
     * Start and end use the same index, so both points of a row get the same colour.
     */
    private val colors = listOf("#FF1F81F4", "#FFFFAB28", "#FF00A94B", "#FFFF7307")
    override fun convert(holder: BaseViewHolder, item: ScheduleRecord) {
        // For the start and end labels, station id "7" shows the park name coloured from the
        // palette, and any other id shows the station name in grey. Remaining seats use color_ff7
        // above 0 and color_FAB at 0 or below. kmShuttleType 3 shows a fixed text instead of
        // formatting startPickupTime. The child-seat tag is hidden unless isChildrenAvailable is
        // 1, and the discount tag is hidden unless isPreferential is 1.
        holder.setText(R.id.tvScheduleType, item.argDepartureStationDesc)
            .setBackgroundResource(R.id.tvScheduleType, if (item.isOutDepartureTime == 2) R.drawable.nc_bg_f9a666_radius_2 else CommonR.drawable.common_bg_ff7_radius_2)
            .setText(R.id.tvScheduleTime, longTimeFormatter(dateToLongMills(item.departureTime), "HH:mm"))
            .setTextColor(R.id.tvScheduleTime, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_1F1))
            .setTextColor(R.id.tvSchedulePriceSymbol, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_666))
            .setText(R.id.tvSchedulePrice, fenToYuan(item.seatPriceMin).toString())
            .setTextColor(R.id.tvSchedulePrice, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_1F1))
            .setTextColor(R.id.tvStartParingPoint, if (item.isOutDepartureTime == 2) "#FF999999".toColorInt() else if (item.startStationId == "7") colors[holder.adapterPosition % 4].toColorInt() else "#FF999999".toColorInt())
            .setText(R.id.tvStartParing, if (item.startStationId == "7") item.startParkName else item.startStationName)
            .setTextColor(R.id.tvStartParing, if (item.isOutDepartureTime == 2) "#FF999999".toColorInt() else if (item.startStationId == "7") colors[holder.adapterPosition % 4].toColorInt() else "#FF999999".toColorInt())
            .setTextColor(R.id.tvEndParingPoint, if (item.isOutDepartureTime == 2) "#FF999999".toColorInt() else if (item.endStationId == "7") colors[holder.adapterPosition % 4].toColorInt() else "#FF999999".toColorInt())
            .setText(R.id.tvEndParing, if (item.endStationId == "7") item.endParkName else item.endStationName)
            .setTextColor(R.id.tvEndParing, if (item.isOutDepartureTime == 2) "#FF999999".toColorInt() else if (item.endStationId == "7") colors[holder.adapterPosition % 4].toColorInt() else "#FF999999".toColorInt())
            .setText(R.id.tvScheduleRemainingSeat, "剩余${item.seatRestNum}座")
            .setTextColor(R.id.tvScheduleRemainingSeat, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else if (item.seatRestNum > 0) CommonR.color.color_ff7 else CommonR.color.color_FAB))
            .setText(R.id.tvSchedulePickUpTime, if (item.kmShuttleType == 3) "昆明不接送" else "${longTimeFormatter(dateToLongMills(item.startPickupTime), "HH:mm")}开始接送")
            .setTextColor(R.id.tvSchedulePickUpTime, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_1F1))
            .setGone(R.id.tvChildSeat, item.isChildrenAvailable != 1)
            .setTextColor(R.id.tvChildSeat, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_666))
            .setGone(R.id.tvDiscount, item.isPreferential != 1)
            .setTextColor(R.id.tvDiscount, ContextCompat.getColor(context, if (item.isOutDepartureTime == 2) CommonR.color.color_999 else CommonR.color.color_666))
            .setText(R.id.tvScheduleLineName, item.arrangeSectionName)
    }
}
