/*
 * Renders one row of a fare-adjustment rule table per RulesDetail: a mileage band and its prices.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.RulesDetail

/**
 * 升降价规则
 * */
class HomeLiftFeeRuleAdapter(
    layoutResId: Int): BaseQuickAdapter<RulesDetail,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: RulesDetail) {
        // isStartingMileage 2 marks an open-ended top band, so startMileage 30 shows "30+". Any
        // other value shows a range such as "10 - 30". The non-carpool price is filled in and then
        // always hidden, so only the carpool and platform prices are shown.
        holder.setText(R.id.tvMileage, if (item.isStartingMileage == 2) "${item.startMileage}+" else "${item.startMileage} - ${item.endMileage}")
            .setText(R.id.tvJointMileagePrice, "${item.jointMileagePrice}") // 拼车
            .setText(R.id.tvNoJointMileagePrice, "${item.noJointMileagePrice}") // 非拼车
            .setGone(R.id.tvNoJointMileagePrice, true)
            .setText(R.id.tvMileagePrice, "${item.mileagePrice}") // 平台 未区分 拼车 非拼车
    }

}
