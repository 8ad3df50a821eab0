/*
 * Shows each ad item as a picture by loading its url through Coil's shared image loader into the
 * row's image view.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_main.R

class HomeActivityAdapter(val layoutId :Int) : BaseQuickAdapter<AdInfo,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: AdInfo) {
        val imageView = holder.getView<ImageView>(R.id.ivActivityImage)
        // The url is handed to Coil unchanged, and Coil resolves it as request data. The load runs
        // asynchronously after convert returns.
        val url = item.url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(url).target(
                imageView
            ).build()
        )
    }
}
