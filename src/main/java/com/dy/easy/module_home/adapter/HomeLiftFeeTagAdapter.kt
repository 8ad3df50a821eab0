/*
 * Binds tag items to RadioButtons and provides setOnChecked for single choice, which rewrites
 * every item's isCheck and then redraws the whole list.
 */
package com.dy.easy.module_home.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.RadioButtonTag

/**
 * 升降价 tag 标签
 * */
class HomeLiftFeeTagAdapter(
    layoutResId: Int
) : BaseQuickAdapter<RadioButtonTag, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RadioButtonTag) {

        radioButton = holder.getView(R.id.fee_rule_tag)

        radioButton.apply {
            isChecked = item.isCheck
            text = item.content
        }
    }

    /**
     * Every entry is cleared first, so the toggle always sets the chosen one to true and leaves
     * exactly one checked. A position outside data throws.
     */
    fun setOnChecked(position: Int) {
        data.forEach {
            it.isCheck = false
        }
        data[position].isCheck = data[position].isCheck != true
        notifyDataSetChanged()
    }

    /**
     * Overwritten on every bind, so it holds the button of the row bound most recently. Reading it
     * before any bind throws.
     */
    lateinit var radioButton: RadioButton

}
