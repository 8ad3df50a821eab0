package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.NCCommonRoute

/**
 * One saved route as "start station-end station"; its delete icon is a child click view.
 */
class NCCommonRouteAdapter(layoutId: Int) : BaseQuickAdapter<NCCommonRoute, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: NCCommonRoute) {
        holder.setText(R.id.tvAdapterTitle, "${item.startStation.startAreaName}-${item.endStation.endAreaName}")
    }
}
