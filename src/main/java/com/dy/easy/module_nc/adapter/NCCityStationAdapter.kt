/*
 * Shows one city per row, with its stations in a nested grid that wraps across lines, and forwards
 * a tapped station to one listener registered by the host screen.
 */
package com.dy.easy.module_nc.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.module_nc.bean.NCCityStationBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class NCCityStationAdapter(layoutId: Int): BaseQuickAdapter<NCCityStationBean, BaseViewHolder>(layoutId) {

    /**
     * Stays null until setOnItemAdapterClickListener is called, so taps before then are ignored. A
     * later call replaces the earlier listener.
     */
    private var mItemClick: ((NetCarAddress) -> Unit)? = null

    fun setOnItemAdapterClickListener(itemClick: (NetCarAddress) -> Unit) {
        mItemClick = itemClick
    }

    override fun convert(holder: BaseViewHolder, item: NCCityStationBean) {
        holder.setText(R.id.tvCityName, item.cityName)
        holder.getView<RecyclerView>(R.id.rvStation).apply {
            // Every bind builds a new NCStationAdapter and FlexboxLayoutManager, so a recycled
            // row's inner list is fully replaced. The inner adapter gets a copy of stationList in
            // the same order, and the click lambda captures this row's item, so position indexes
            // into the station list of the city that was tapped.
            val stationAdapter = NCStationAdapter(R.layout.common_adapter_station_item).apply {
                setNewInstance(item.stationList.toMutableList())
                setOnItemClickListener { _, _, position ->
                    mItemClick?.invoke(item.stationList[position])
                }
            }

            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            this.layoutManager = layoutManager
            adapter = stationAdapter
        }
    }
}
