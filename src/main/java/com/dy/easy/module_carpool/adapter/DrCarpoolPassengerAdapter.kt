/*
 * Fills one driver-side row per PassengerGroup with the nickname, the start and end points and an
 * action label. Each point is the area name and address joined by ".". The action label and its
 * background both come from receiveOrDeliveryMark. After the texts are set, the avatar is loaded
 * into its ImageView with Coil.
 */
package com.dy.easy.module_carpool.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.PassengerGroup

/**
 * 司机拼车乘客状态列表
 */
class DrCarpoolPassengerAdapter(resId: Int) :
    BaseQuickAdapter<PassengerGroup, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: PassengerGroup) {
        val view = holder.setText(R.id.tvPassengerPhone, item.nickname)
            .setText(R.id.tvPtStartAddress, item.startAreaName + "." + item.startAddress)
            .setText(R.id.tvPtEndAddress, item.endAreaName + "." + item.endAddress)
            .setText(
                R.id.tvOrderStateOperate,
                if (item.receiveOrDeliveryMark == 0) "已接到乘客" else "已送达乘客"
            )
            .setBackgroundResource(
                R.id.tvOrderStateOperate, when (item.receiveOrDeliveryMark) {
                    // The label tests only 0 against anything else, while the background has three
                    // cases. A mark of 2, for example, shows "已送达乘客" on the e2e background.
                    0 -> com.dy.easy.library_common.R.drawable.common_bg_ff7_radius_6
                    1 -> com.dy.easy.library_common.R.drawable.common_bg_1f8_radius_6
                    else -> com.dy.easy.library_common.R.drawable.common_bg_e2e_radius_6
                }
            ).getView<ImageView>(R.id.ivPassengerAvatar)
        // The chain ends with getView, so view is the avatar ImageView. Each bind enqueues a fresh
        // request for the current item's avatar into that view.
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(item.avatar).target(view).build())
    }
}
