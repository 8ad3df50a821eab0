/*
 * Fills one list row for each passenger contact on a ride-hailing order, with the user name in one
 * view and the phone number after a contact label in another.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.OnlineOrderPassenger

/**
 *
 *    desc   : 网约车乘机人联系人适配器
 */
class OnlineOrderPassengerAdapter(layoutId: Int) :
    BaseQuickAdapter<OnlineOrderPassenger, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OnlineOrderPassenger) {
        // The phone number is shown exactly as stored, with no helper applied here.
        holder.setText(R.id.tvOrderContactName, item.userName)
            .setText(R.id.tvOrderContactPhone, "联系方式：${item.passengerPhone}")
    }
}
