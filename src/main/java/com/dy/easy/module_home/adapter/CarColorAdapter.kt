/*
 * Binds each CarColor to a row, using its colorId as the swatch's background resource and colorStr
 * as its label.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.CarColor

class CarColorAdapter(layoutId: Int) : BaseQuickAdapter<CarColor, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CarColor) {
        holder.setBackgroundResource(R.id.viewCarColorBg, item.colorId)
            .setText(R.id.tvCarColorName, item.colorStr)
    }

}
