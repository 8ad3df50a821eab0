/*
 * Binds HeadBean avatar choices: each image source is loaded into the row's ImageView with Coil,
 * and a status marker appears only on the selected entry.
 */
package com.dy.easy.module_home.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.HeadBean
import com.dy.easy.module_home.R

class HeadAdapter(layoutId: Int) : BaseQuickAdapter<HeadBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: HeadBean) {
        //默认加载头像
        holder.getView<ImageView>(R.id.ivHeadItem).apply {
            // imgSources is handed to Coil as is, and Coil chooses how to fetch it from the
            // value's runtime type.
            val imageSource = item.imgSources
            this.context.imageLoader.enqueue(
                ImageRequest.Builder(this.context)
                    .data(imageSource)
                    .target(this).build()
            )

        }
        // The marker is hidden for unselected items, so a change to isSelected shows only after
        // the row is rebound.
        holder.setGone(R.id.ivHeadItemStatus, !item.isSelected)
    }
}
