/*
 * Shows saved carpool search records, each as a row with title and address, reusing the shared
 * search-row layout.
 */
package com.dy.easy.module_retrieve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_db.bean.CarpoolSearchEntity
import com.dy.easy.module_retrieve.R

class CarpoolSearchRecordAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolSearchEntity, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolSearchEntity) {
        // setGone(id, true) hides a view and false shows it. So every record row hides the nested
        // place list and shows the delete icon.
        holder.setText(R.id.tvRetAdapterMainTitle, item.title)
            .setText(R.id.tvRetAdapterSubTitle, item.address)
            .setGone(R.id.rvPlaceAdapter, true)
            .setGone(R.id.ivRetAdapterDelete, false)
    }
}
