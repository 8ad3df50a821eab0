/*
 * Binds each balance-detail record to one list row by copying its description, amount, operation
 * time and payment way into four text views. No value is formatted or checked on the way.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.BalanceDetailRecord

class BalanceDetailListAdapter(layoutResId :Int) : BaseQuickAdapter<BalanceDetailRecord,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: BalanceDetailRecord) {
        holder.setText(R.id.balanceDetailItemName,item.des)
        .setText(R.id.balanceDetailItemAmount,item.amount)
        .setText(R.id.balanceDetailItemTime,item.operationTime)
        .setText(R.id.balanceDetailItemWay,item.payWay)
    }
}
