/*
 * Binds each driver order into a compact travel row. The row shows the departure day label
 * followed by its HH:mm time, and the destination address inside corner brackets. Only
 * departureTime and endAddress are read.
 */
package com.dy.easy.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter

class CarOwnerTravelAdapter constructor(layoutId:Int):BaseQuickAdapter<DrOrderBean,BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: DrOrderBean) {
        holder.setText(R.id.tvAdapterTravelTime,"${getDayOfWeek(item.departureTime)}${longTimeFormatter(dateToLongMills(item.departureTime),
            "HH:mm")}")
            .setText(R.id.tvAdapterTravelAddress,"「${item.endAddress}」")
    }
}
