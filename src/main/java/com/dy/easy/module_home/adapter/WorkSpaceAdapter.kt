/*
 * Fills each row's tvAdapterItemRvText with its String item. The row layout is whichever id the
 * constructor receives.
 */
package com.dy.easy.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R

/**
 * Industries to pick in the profile.
 */
class WorkSpaceAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvAdapterItemRvText, item)
    }
}
