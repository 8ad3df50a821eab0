/*
 * Renders each NetTravel route as a start address and an end address with a line icon between
 * them. isSelected switches all four visuals together. When true, both texts use color_ff7, the
 * icon is the ff7 line and the row gets the common fde background. Otherwise the texts use
 * color_1F1, the icon is the 999 line and the row gets the module's f3f background.
 */
package com.dy.easy.module_nc.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.NetTravel
import com.dy.easy.module_nc.R
import com.dy.easy.library_common.R as CommonR

class NetCarLineAdapter(layoutId: Int): BaseQuickAdapter<NetTravel, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: NetTravel) {
        holder.setText(R.id.tvAdapterStartPlace, item.startAddress)
            .setTextColor(R.id.tvAdapterStartPlace, ContextCompat.getColor(context, if (item.isSelected) CommonR.color.color_ff7 else CommonR.color.color_1F1))
            .setText(R.id.tvAdapterEndPlace, item.endAddress)
            .setTextColor(R.id.tvAdapterEndPlace, ContextCompat.getColor(context, if (item.isSelected) CommonR.color.color_ff7 else CommonR.color.color_1F1))
            .setImageResource(R.id.ivAdapterRouteLine, if (item.isSelected) R.mipmap.nc_route_line_ff7 else R.mipmap.nc_route_line_999)
            .setBackgroundResource(R.id.llAdapterItemBg, if (item.isSelected) CommonR.drawable.common_bg_fde_radius_4 else R.drawable.nc_bg_f3f_radius_4)
    }
}
