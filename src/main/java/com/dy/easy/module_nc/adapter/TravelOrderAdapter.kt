/*
 * Fills each order card with a status title, a weekday plus HH:mm departure time, and the start
 * and end cities, then sizes the card's width from how many orders the adapter holds.
 */
package com.dy.easy.module_nc.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_api.bean.NetCarOrderBean

class TravelOrderAdapter(layoutId: Int) : BaseQuickAdapter<NetCarOrderBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: NetCarOrderBean) {
        holder.setText(
            R.id.tvTravelOrderTitle,
            "城际出行•" + when (item.status) {
                // Statuses 0 and 1 both read as awaiting payment and 2 as awaiting travel; any
                // other status leaves only the prefix in the title.
                0, 1 -> "待支付"
                2 -> "待出行"
                else -> ""
            }
        ).setText(
            R.id.tvTravelOrderTime,
            getDayOfWeek(item.startRunTime) + longTimeFormatter(dateToLongMills(item.startRunTime), "HH:mm")
        ).setText(R.id.tvTravelOrderStartAddress, item.startCity)
            .setText(R.id.tvTravelOrderEndAddress, item.endCity)
        val root = holder.getView<LinearLayout>(R.id.llTravelOrderRoot)
        val layoutParams = root.layoutParams
        // A lone order spans the screen width minus 16dp. With more than one data item, each card
        // is fixed at 300dp.
        if (getDefItemCount() == 1) layoutParams.width = DensityUtil.getScreenWidth() - DensityUtil.dip2px(16f)
        else layoutParams.width = DensityUtil.dip2px(300f)
        // Reassigning layoutParams makes the view request a new layout, which mutating the object
        // alone would not do.
        root.layoutParams = layoutParams
    }
}
