/*
 * Binds each MapChildPlace in the list to one row of the given layout, putting only its showName
 * into tvSearchAddressItem; BaseQuickAdapter supplies the list and view holders.
 */
package com.dy.easy.module_retrieve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.bean.MapChildPlace

/**
 * 搜索结果下的子地点（入口、楼栋等），以短名显示
 */
class SearchItemAdapter(layoutId: Int) : BaseQuickAdapter<MapChildPlace, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MapChildPlace) {
        holder.setText(R.id.tvSearchAddressItem, item.showName)
    }
}
