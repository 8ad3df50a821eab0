/*
 * List adapter for cancel-reason choices that shows each LabelBean's labelValue beside a selected
 * or unselected icon, chosen by its isSelected flag.
 */
package com.dy.easy.module_lift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.LabelBean

class CancelDictAdapter(private val layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        // The view ids and icons resolve through the common library's R, which is imported here in
        // place of this module's R.
        holder.setText(R.id.tvAdapterItemCancelDictText, item.labelValue)
            .setImageResource(
                R.id.ivAdapterItemCancelDict,
                if (item.isSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
    }
}
