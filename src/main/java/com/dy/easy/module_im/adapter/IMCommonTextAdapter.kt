package com.dy.easy.module_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_im.R

/**
 * Quick phrases of the chat page: one row per phrase; a tap puts it into the input field.
 */
class IMCommonTextAdapter(val layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvCommonText, item)
    }
}
