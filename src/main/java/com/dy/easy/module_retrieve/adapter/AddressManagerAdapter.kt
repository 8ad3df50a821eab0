/*
 * Each row shows only the address string of its AddressCallBean in tvDialogItemAddress; no other
 * view or click is set in this class.
 */
package com.dy.easy.module_retrieve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.bean.AddressCallBean

/**
 * 收藏地址选择弹窗列表
 */
class AddressManagerAdapter(layoutId: Int) : BaseQuickAdapter<AddressCallBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: AddressCallBean) {
        holder.setText(R.id.tvDialogItemAddress, item.address)
    }
}
