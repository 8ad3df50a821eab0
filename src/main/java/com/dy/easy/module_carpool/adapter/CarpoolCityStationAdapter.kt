/*
 * Shows a city name above a wrapping grid of its StationArea entries. Each bind builds a new
 * CityStationAdapter from operationAreaVOList. Taps on its items are passed to the single callback
 * set through setOnItemAdapterClickListener.
 */
package com.dy.easy.module_carpool.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.CarpoolCityStation
import com.dy.easy.library_common.bean.StationArea
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class CarpoolCityStationAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolCityStation, BaseViewHolder>(layoutId) {

    /**
     * Stays null until a listener is registered, and because of the safe call, taps before then do
     * nothing.
     */
    private var mItemClick: ((StationArea) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: CarpoolCityStation) {
        holder.setText(R.id.tvCityName, item.name)
        val rvOrderStation = holder.getView<RecyclerView>(R.id.rvStation)
        val mAdapter = CityStationAdapter(R.layout.common_adapter_station_item)
        mAdapter.setNewInstance(item.operationAreaVOList)
        mAdapter.setOnItemClickListener { _, _, position ->
            item.operationAreaVOList[position].cityName = item.name
            mItemClick?.invoke(item.operationAreaVOList[position])
        }
        rvOrderStation.apply {
            // 设置RecyclerView展示方式 横向排列 FlexWrap.WRAP
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = mAdapter
        }
    }

    fun setOnItemAdapterClickListener(itemClick: (StationArea) -> Unit) {
        mItemClick = itemClick
    }

}
