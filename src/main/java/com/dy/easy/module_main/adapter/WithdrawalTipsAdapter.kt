/*
 * Binds withdrawal tip rows as name and value text pairs taken straight from each CashTipDetail.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.CashTipDetail

class WithdrawalTipsAdapter(layoutId: Int): BaseQuickAdapter<CashTipDetail, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CashTipDetail) {
        // Both fields are shown as they come, with no formatting or empty-value handling.
        holder.setText(R.id.tvWDAdapterText,item.name)
            .setText(R.id.tvWDAdapterContent,item.value)
    }
}
