/*
 * Binds payment type rows: label text, a selected or unselected mark from isSelected, and an icon
 * loaded by Coil from item.icon into the row's ImageView.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.RechargeTypeBean

class RechargeTypeAdapter(layoutId: Int): BaseQuickAdapter<RechargeTypeBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: RechargeTypeBean) {
        // The selection mark is a static mipmap, so it updates at once; only the icon waits on a
        // load.
        holder.setText(R.id.tvWDAdapterText,item.text)
            .setImageResource(R.id.ivWDAdapterSelected,if(item.isSelected) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected)
            .getView<ImageView>(R.id.ivWDAdapterIcon).let {
                val icon = item.icon
                // The request is enqueued asynchronously, so the icon appears after convert
                // returns, and each rebind issues a new request for the same view.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(icon)
                        .target(it)
                        .build()
                )
            }
    }
}
