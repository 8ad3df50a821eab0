package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.NetCarAddress

/**
 * The stations of one city, one chip each by name.
 */
class NCStationAdapter(layoutId: Int) : BaseQuickAdapter<NetCarAddress, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: NetCarAddress) {
        holder.setText(R.id.tvStationName, item.stationName)
    }
}
