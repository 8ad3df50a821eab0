/*
 * BaseQuickAdapter over plain strings that starts with no data. Each row shows its string in the
 * tvNavMapName view of the layout passed to the constructor.
 */
package com.dy.easy.library_common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R

/**
 * 导航地图列表：每项是一个已安装地图应用的名称（如“百度地图”“高德地图”）
 */
class NavMapAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvNavMapName, item)
    }
}
