package com.dy.easy.module_carpool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.StationArea

/**
 * The stations of one city in the group-carpool city list, each shown by its name.
 */
class CityStationAdapter(layoutId: Int) : BaseQuickAdapter<StationArea, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: StationArea) {
        holder.setText(R.id.tvStationName, item.name)
    }
}
