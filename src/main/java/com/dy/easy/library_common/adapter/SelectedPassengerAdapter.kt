/*
 * Renders each chosen PassengerBean as a row with the name, the card number passed through
 * dealIdCardNumber, and a seat label whose text, colour and background all depend on
 * passengerType. The delete icon is hidden or shown from the item's isDeleteGone flag.
 */
package com.dy.easy.library_common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.utils.dealIdCardNumber

class SelectedPassengerAdapter(layoutId: Int) :
    BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder
            .setText(R.id.tvPassengerName, item.userName)
            .setText(
                R.id.tvPassengerIdCard, dealIdCardNumber(item.cardId)
            )
            .setText(R.id.tvPassengerSeat, if (item.passengerType == 10) "成人" else "儿童")
            .setTextColor(
                R.id.tvPassengerSeat,
                if (item.passengerType == 10) ContextCompat.getColor(
                    context,
                    R.color.color_ff7
                ) else ContextCompat.getColor(
                    context,
                    R.color.color_1F8
                )
            )
            .setBackgroundResource(
                R.id.tvPassengerSeat,
                if (item.passengerType == 10) R.drawable.common_bg_fde_radius_2 else R.drawable.common_bg_e7f_radius_2
            )
            .setGone(R.id.tvPassengerSeat, false)
            .setGone(R.id.ivPassengerDelete, item.isDeleteGone)
    }

}
