/*
 * Shows each emergency contact as a name and a phone number. The number passes through
 * dealPhoneNumber before display, and the item's stored value is not reassigned.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.EmergencyContactBean

class EmergencyContactAdapter(layoutId: Int) : BaseQuickAdapter<EmergencyContactBean,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: EmergencyContactBean) {
        holder.setText(R.id.tvEmcTrashName,item.contactName)
            .setText(R.id.tvEmcTrashMobile, dealPhoneNumber(item.contactPhone))
    }
}
