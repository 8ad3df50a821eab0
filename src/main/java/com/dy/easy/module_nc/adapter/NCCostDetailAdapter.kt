/*
 * Lists fee lines. The title gets a headcount suffix only when num exceeds 1; for example, num 3
 * appends "(3人)" to costTxt. The fee is held in fen and is shown through fenToYuan after a yuan
 * sign.
 */
package com.dy.easy.module_nc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.CostItem

class NCCostDetailAdapter(layoutId: Int): BaseQuickAdapter<CostItem, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CostItem) {
        holder.setText(R.id.tvOrderCostTitle, if (item.num > 1) "${item.costTxt} (${item.num}人)" else item.costTxt)
            .setText(R.id.tvOrderCostMoney, "￥ ${fenToYuan(item.fee)}")

    }
}
