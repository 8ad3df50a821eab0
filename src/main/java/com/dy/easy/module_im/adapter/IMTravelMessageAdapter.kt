/*
 * Binds travel-chat list rows, telling one-to-one chats (imType 0) apart from group rooms. The
 * title, the preview text chosen by msgType, the time and the fallback avatar all depend on these
 * fields. Unread counts are read from IMMsgCacheManage by sid.
 */
package com.dy.easy.module_im.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_im.R
import com.dy.easy.module_im.bean.TravelMessageBean
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_im.utils.TimeFormat

class IMTravelMessageAdapter(val layoutId: Int) : BaseQuickAdapter<TravelMessageBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: TravelMessageBean) {
        // Group rooms wrap imName in a room-title template. msgType 0 previews the text itself, 1
        // to 4 show fixed placeholders, and any other value shows the no-message text. The unread
        // marker is visible only for imType 0 with a nonzero cached count for sid.
        holder.setText(R.id.tvCustomMsgTitle, if (item.imType == 0) item.imName else "拼团聊天室（${item.imName}）")
            .setText(
                R.id.tvCustomMsgContent,
                when (item.msgType) {
                    0 -> if (item.content.isNullOrEmpty()) "暂无消息" else item.content
                    1 -> "[图片]"
                    2 -> "[语音]"
                    3 -> "[定位]"
                    4 -> "[行程信息]"
                    else -> "暂无消息"
                }
            )
            .setText(
                R.id.tvCustomMsgTime,
                if (item.sendReceiveTime.isNullOrEmpty()) "" else TimeFormat.getConversationTime(item.sendReceiveTime)
            )
            .setGone(R.id.tvCustomMsgReadStatus, item.imType != 0 || IMMsgCacheManage.mInstance.getMsgCountForSid(item.sid) == 0)
        val imageView = holder.getView<ImageView>(R.id.civCustomMsgAvatar)
        val loader = Coil.imageLoader(imageView.context)
        // A null headPic is replaced by an empty string. Load failures show the single-chat or
        // group default head, depending on imType.
        val request = ImageRequest.Builder(imageView.context)
            .data(item.headPic ?: "")
            .error(if (item.imType == 0) R.mipmap.im_ic_normal_head else R.mipmap.im_ic_group_head)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

}
