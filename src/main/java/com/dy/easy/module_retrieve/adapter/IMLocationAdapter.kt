/*
 * Lists IMAddressBean locations with title, address and a selected or unselected icon. The adapter
 * only reads isSelected, so the code that holds the list must change it and refresh the row.
 */
package com.dy.easy.module_retrieve.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.IMAddressBean

class IMLocationAdapter(layoutId: Int) : BaseQuickAdapter<IMAddressBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: IMAddressBean) {
        // The view IDs come from this module's R. The icon drawables come from library_common's R,
        // which is imported here as plain R.
        holder.setText(com.dy.easy.module_retrieve.R.id.tvLocationTitle, item.title)
            .setText(com.dy.easy.module_retrieve.R.id.tvLocationAddress, item.address)
            .getView<ImageView>(com.dy.easy.module_retrieve.R.id.ivLocationSelected).setImageResource(if (item.isSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected)
    }
}
