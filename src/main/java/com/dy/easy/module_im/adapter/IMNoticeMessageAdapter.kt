/*
 * Binds notice-conversation rows: title, content with a no-message fallback, a date and an unread
 * marker, then loads the portrait through Coil. The layout comes from the caller and must contain
 * every view id used here.
 */
package com.dy.easy.module_im.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dateToLong
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_im.R
import com.dy.easy.module_im.bean.NoticeMessage

class IMNoticeMessageAdapter(val layoutId: Int) :
    BaseQuickAdapter<NoticeMessage, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: NoticeMessage) {
        // lastMsgTime is parsed by dateToLong and re-formatted as yyyy.MM.dd, and an empty time
        // gives empty text. The unread marker is hidden when unreadNum is 0, and the divider line
        // is hidden on every row.
        holder.setText(R.id.tvCustomMsgTitle, item.title)
            .setText(R.id.tvCustomMsgContent, if (item.content.isNotEmpty()) item.content else "暂无消息")
            .setText(R.id.tvCustomMsgTime, if (item.lastMsgTime.isNotEmpty()) longTimeFormatter(dateToLong(item.lastMsgTime), "yyyy.MM.dd").toString() else "")
            .setGone(R.id.tvCustomMsgReadStatus, item.unreadNum == 0)
            .setGone(R.id.viewCustomMsgLine, true)

        val imageView = holder.getView<ImageView>(R.id.civCustomMsgAvatar)
        val portraitUrl = item.portraitUrl
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(portraitUrl)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

}
