/*
 * Binds system messages: the sent time through formatImTime, the title, the content and the
 * received date as yyyy-MM-dd, then loads the cover through Coil. The cover image and the arrow
 * are hidden when cover or link, respectively, is null or empty.
 */
package com.dy.easy.module_im.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.formatImTime
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_im.R
import com.dy.easy.module_im.bean.SystemMsgBean

class SystemMsgAdapter(val layoutId: Int) :
    BaseQuickAdapter<SystemMsgBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: SystemMsgBean) {
        holder.setText(R.id.tvSysMsgItemTime, formatImTime(item.sentTime))
            .setText(R.id.tvMsgItemTitle, item.title)
            .setText(R.id.tvMsgItemSubTitle, item.content)
            .setText(R.id.tvMsgItemReceivedTime, longTimeFormatter(item.receivedTime, "yyyy-MM-dd"))
            .setGone(R.id.ivMsgItem, item.cover.isNullOrEmpty())
            .setGone(R.id.tvMsgItemArrow, item.link.isNullOrEmpty())
        // The cover request is enqueued on every bind, including rows where ivMsgItem was just
        // hidden.
        val imageView = holder.getView<ImageView>(R.id.ivMsgItem)
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(item.cover)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

}
