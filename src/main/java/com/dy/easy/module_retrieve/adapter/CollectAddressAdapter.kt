/*
 * Sets only the address string of each AddressCallBean into tvCollectItemAddress; this class
 * attaches no listener to the row's action button.
 */
package com.dy.easy.module_retrieve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.bean.AddressCallBean

/**
 * 常用地址管理中的收藏地址列表，每行的操作按钮打开编辑/删除弹窗
 */
class CollectAddressAdapter(layoutId: Int) : BaseQuickAdapter<AddressCallBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: AddressCallBean) {
        holder.setText(R.id.tvCollectItemAddress, item.address)
    }
}
