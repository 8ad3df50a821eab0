/*
 * Binds a home tab's icon resource and name, and shows the extra label view only when tabLabel is
 * true.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.HomeTabMenu

class HomeTabAdapter(val layoutId: Int): BaseQuickAdapter<HomeTabMenu, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: HomeTabMenu) {
        holder.setImageResource(R.id.ivTabImage,item.tabImage)
            .setText(R.id.tvTabName,item.tabName)
            .setGone(R.id.tvAntiEpidemic,!item.tabLabel)
    }
}
