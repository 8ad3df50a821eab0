/*
 * Binds each EpidemicLine to one grid item, writing its start and end city into the two text views
 * of the layout passed in.
 */
package com.dy.easy.module_nc.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_nc.R

class EpidemicLineAdapter(layoutId: Int): BaseQuickAdapter<EpidemicLine, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: EpidemicLine) {
        holder.setText(R.id.tvStartCity, item.startCity)
            .setText(R.id.tvEndCity, item.endCity)
    }
}
