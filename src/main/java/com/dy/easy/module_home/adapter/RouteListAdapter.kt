/*
 * Binds each carpool route to a row showing its label, the departure time followed by 出发, the
 * seats offered, and the start and end addresses.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.GetRouteBean

/**
 *
 *    desc   : 顺风车行程列表适配器
 */
class RouteListAdapter(layoutId: Int) :
    BaseQuickAdapter<GetRouteBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: GetRouteBean) {
        // startTime and seatCount are inserted as given, so a seatCount of 3 reads 可提供3座.
        holder.setText(R.id.tvAdapterRouteTag, item.label)
            .setText(R.id.tvAdapterRouteTime, "${item.startTime}出发")
            .setText(R.id.tvAdapterRouteSeat, "可提供${item.seatCount}座")
            .setText(R.id.tvAdapterRouteStartAddress, item.startAddress)
            .setText(R.id.tvAdapterRouteEndAddress, item.endAddress)
    }
}
