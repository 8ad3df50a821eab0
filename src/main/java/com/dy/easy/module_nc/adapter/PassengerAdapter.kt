/*
 * Shows each PassengerBean as one line with the name, the masked phone and a type tag, which is
 * adult only when passengerType is 10 and child for any other value. The masked ID card goes
 * below, and isSelected picks the selected or unselected check icon, so selection changes need the
 * item updated and the adapter notified.
 */
package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.module_nc.R
import com.dy.easy.library_common.R as CommonR

class PassengerAdapter(layoutId: Int): BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder.setText(R.id.tvPassengerInfo, "${item.userName} ${dealPhoneNumber(item.passengerPhone)} (${if (item.passengerType == 10) "成人" else "儿童"})")
            .setText(R.id.tvPassengerIdCard, dealIdCardNumber(item.cardId))
            .setImageResource(R.id.ivSelected, if (item.isSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
    }
}
