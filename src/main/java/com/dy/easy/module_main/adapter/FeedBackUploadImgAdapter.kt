/*
 * Shows each chosen feedback image file as a thumbnail by queuing a Coil image request that loads
 * the file into the row's ImageView.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import java.io.File

class FeedBackUploadImgAdapter(private val layoutId: Int) : BaseQuickAdapter<File, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: File) {
       val imageView = holder.getView<ImageView>(R.id.ivUploadPhoto)
        // enqueue returns at once. The file is decoded asynchronously and set on the view when
        // done, after convert has already finished.
        imageView.context.imageLoader.enqueue(
        ImageRequest.Builder(imageView.context).data(item).target(imageView).build()
        )
    }
}
