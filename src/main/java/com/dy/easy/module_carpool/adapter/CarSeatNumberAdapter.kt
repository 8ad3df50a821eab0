/*
 * Binds each CarpoolLineBean row to a seat-count title and a check icon chosen by isSelected. The
 * icon is not set directly: it is sent to the ImageView as a request enqueued on Coil's shared
 * image loader.
 */
package com.dy.easy.module_carpool.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.CarpoolLineBean
import com.dy.easy.library_common.R as CommonR

class CarSeatNumberAdapter(layoutId: Int) :
    BaseQuickAdapter<CarpoolLineBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolLineBean) {
        holder.setText(R.id.tvCarSeatTitle, "${item.carModel}座车")
            .getView<ImageView>(R.id.ivCarSeatSelected)
            .apply {
                // The icon depends only on isSelected, so a selection change appears only after
                // the row is re-bound.
                val res =
                    if (item.isSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected
                val imgLoader = Coil.imageLoader(context)
                val config = ImageRequest.Builder(context).data(res).target(this).build()
                imgLoader.enqueue(config)
            }
    }
}
