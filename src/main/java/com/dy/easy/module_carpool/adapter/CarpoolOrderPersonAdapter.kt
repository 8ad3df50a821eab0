/*
 * Binds each OrderJoinPerson slot of an order. It shows the nickname, or a waiting-to-join
 * placeholder when that is empty. The person count appears only for two or more, the badge view
 * only when masterMark is set, and the add-carpool image when avatar is empty.
 */
package com.dy.easy.module_carpool.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.OrderJoinPerson

class CarpoolOrderPersonAdapter(layoutId: Int) :
    BaseQuickAdapter<OrderJoinPerson, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: OrderJoinPerson) {
        holder.setText(R.id.tvPassengerName, item.nickname.ifEmpty { "待加入" })
            .setText(R.id.tvPassengerPeople, "${item.person}人")
            .setGone(R.id.tvPassengerPeople, item.person < 2)
            .setGone(R.id.ivCarpoolHead, !item.masterMark)
            .getView<ImageView>(R.id.ivPassengerImage)
            .load(item.avatar.ifEmpty { R.mipmap.pt_ic_add_carpool })
    }

}
