/*
 * Lists ride-hailing fare lines. Each row shows the start and end addresses, the per-person
 * starting price in yuan, and a selection icon driven by NetTravel.isSelected.
 */
package com.dy.easy.module_home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.NetTravel

/**
 *
 *    desc   : 打车计费列表
 */
class RideHailingFareAdapter(layoutId: Int) :
    BaseQuickAdapter<NetTravel, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: NetTravel) {
        // The imported R is the common library's. That is why view ids are qualified with
        // module_home's R while the icons come from the common one. getView leaves the holder
        // chain, so the icon is set directly on the ImageView.
        holder.setText(com.dy.easy.module_home.R.id.tvStartAddress, item.startAddress)
            .setText(com.dy.easy.module_home.R.id.tvEndAddress, item.endAddress)
            .setText(com.dy.easy.module_home.R.id.tvLinePrice, "${item.startingPrice}元/人")
            .getView<ImageView>(com.dy.easy.module_home.R.id.ivLineSelected)
            .setImageResource(
                if (item.isSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )

    }
}
