/*
 * Lists each PassengerDetail for the driver with a number taken from its adapter position, a
 * masked name, an adult or accompanying-child label, and the ID number after dealIdCardNumber.
 */
package com.dy.easy.module_carpool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.setPassengerNumberText
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.PassengerDetail

class DrCarpoolPassengerCodeAdapter(resId: Int) :
    BaseQuickAdapter<PassengerDetail, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: PassengerDetail) {
        // The name keeps its first character and replaces the rest with "**", so a one-character
        // name simply gains "**". idName must be non-empty, because start index 1 may not exceed
        // the length. Type 10 means adult, and any other value means accompanying child.
        holder.setText(R.id.tvPassengerNo, setPassengerNumberText(holder.adapterPosition))
            .setText(R.id.tvPassengerName, item.idName.replaceRange(1, item.idName.length, "**").toString())
            .setText(
                R.id.tvPassengerType,
                if (item.type == 10) "成人" else "随行儿童"
            )
            .setText(
                R.id.tvPassengerIdCardNumber,
                dealIdCardNumber(item.idNumber)
            )
    }
}
