/*
 * Binds each ThanksFeeBean to one list row: it shows the fee text and switches the row background
 * and both text colors between a selected and an unselected look based on item.isSelected. The
 * adapter only reads that flag. A change to isSelected shows on screen only after the row is bound
 * again.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.ThanksFeeBean

class ThanksFeeAdapter(layoutId: Int) :
    BaseQuickAdapter<ThanksFeeBean, BaseViewHolder>(layoutId) {

    /**
     * Colors are read through BaseApplication.mInstance rather than the adapter context, so that
     * instance must be set up before any row binds. The main amount and the sub text use the same
     * color choice, so they always switch together.
     */
    override fun convert(holder: BaseViewHolder, item: ThanksFeeBean) {
        holder.setText(R.id.tvThanksMoney, item.fee)
            .setBackgroundResource(
                R.id.llThanksFeeBg,
                if (item.isSelected)
                    com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4
                else
                    com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
            .setTextColor(
                R.id.tvThanksMoney,
                if (item.isSelected)
                    BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_307)
                else
                    BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_666)
            )
            .setTextColor(
                R.id.tvThanksMoneySub,
                if (item.isSelected)
                    BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_307)
                else
                    BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_666)
            )
    }


}
