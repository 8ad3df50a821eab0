/*
 * Shows saved passengers as a selectable list. Each row has a checked or unchecked icon, the name,
 * and an adult or child badge. It also shows the phone and ID card numbers after they pass through
 * dealPhoneNumber and dealIdCardNumber.
 */
package com.dy.easy.module_home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.module_home.R

/**
 * The only source of selection is PassengerBean.isSelected. Toggling it on the item and refreshing
 * the row is what changes the icon.
 */
class PassengerAdapter(layoutId: Int) :
    BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        // A passengerType of exactly 10 is treated as adult: 成人, color_ff7 text and the fde
        // background. Every other value is treated as child: 儿童, color_1F8 text and the e7f
        // background. tvChildPassenger is hidden for 10 and shown for any other value.
        holder.setImageResource(
            R.id.ivPassengerSelect,
            if (item.isSelected) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected
        )
            .setText(R.id.tvPassengerItemName, item.userName)
            .setText(R.id.tvPassengerType, if (item.passengerType == 10) "成人" else "儿童")
            .setTextColor(
                R.id.tvPassengerType, if (item.passengerType == 10) ContextCompat.getColor(
                    context, com.dy.easy.library_common.R.color.color_ff7
                ) else ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_1F8)
            )
            .setBackgroundResource(
                R.id.tvPassengerType,
                if (item.passengerType == 10) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_2 else com.dy.easy.library_common.R.drawable.common_bg_e7f_radius_2
            )
            .setGone(R.id.tvChildPassenger, item.passengerType == 10)
            .setText(R.id.tvPassengerItemMobile, "联系方式：${dealPhoneNumber(item.passengerPhone)}")
            .setText(R.id.tvPassengerItemIdCard, "身份证：${dealIdCardNumber(item.cardId)}")

    }
}
