package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.ArrangeSectionSeat

/**
 * A chosen seat: its name, marked when it is the child seat, and its price; the delete icon is a child
 * click view.
 */
class SelectedSeatAdapter(layoutId: Int) : BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        val child = item.isChildDidSale == 1
        holder.setText(R.id.tvSeatName, item.arrangeSeatVO.seatName + if (child) "(儿童)" else "")
            .setText(R.id.tvSeatCurrentPrice, "¥" + fenToYuan(if (child && item.seatChildPrice != null) item.seatChildPrice!! else item.seatDiscountPrice))
    }
}
