/*
 * Lists owner account records. Each row shows its business type as the title, a reformatted
 * timestamp, and a signed, coloured amount.
 */
package com.dy.easy.module_main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.OwnerAccountRecordBean

class OwnerAccountRecordAdapter(layoutId: Int):BaseQuickAdapter<OwnerAccountRecordBean,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: OwnerAccountRecordBean) {
        holder.setText(R.id.tvRecordTitle,item.businessType)
            .setText(R.id.tvRecordTime,longTimeFormatter(dateToLongMills(item.time,"yyyy-MM-dd HH:mm:ss"),"MM月dd日 HH:mm"))
            .setText(R.id.tvRecordMoney,"${if(item.businessType == "结算") "+" else "-" }${formatDecimal(item.amount)}")
            .setTextColor(R.id.tvRecordMoney,if((item.businessType == "结算")) ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_FF2) else ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_333))
    }
}
