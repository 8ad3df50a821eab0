/*
 * Renders riding-gold records in a list row. The title, date, amount and expiry texts all branch
 * on itemIndex, where 1 marks a used record, 0 a received one, and 2 a record whose expiry reads
 * as lapsed.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.GoldRecords

class CarRideAdapter(layoutId: Int) : BaseQuickAdapter<GoldRecords,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: GoldRecords) {
        // When itemIndex is 1 the title is fixed whatever the type. Otherwise type 0 to 3 picks a
        // reward label, and any other type falls back to a generic one.
        holder.setText(R.id.tvCarRideTitle, if(item.itemIndex == 1) "用车抵扣" else when(item.type){
            0-> "助力好友领福利"
            1-> "邀请好友领福利"
            2->"新用户奖励"
            3->"活动奖励"
            else->"其他奖励"
        }).setText(R.id.tvCarRideGetTime,
            if(item.itemIndex == 1) longTimeFormatter(dateToLongMills(item.updateTime),"yyyy.MM.dd") + "使用"
            else longTimeFormatter(dateToLongMills(item.createTime),"yyyy.MM.dd") + "获得")
            .setText(R.id.tvCarRideAmount, if(item.itemIndex==1) "-" + "${item.useAmount}" + (if(item.useStatus==0) "" else "(已退回)")
            else if(item.itemIndex == 0) "+" + item.ridingGold else "-" + item.ridingGold)
            .setText(R.id.tvCarRideExpiredTime,when(item.itemIndex){
                0->longTimeFormatter(dateToLongMills(item.expirationTime),"yyyy.MM.dd") + "之前有效"
                1-> ""
                2->longTimeFormatter(dateToLongMills(item.expirationTime),"yyyy.MM.dd") + "失效"
                else->""
            })
    }
}
