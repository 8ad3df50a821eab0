/*
 * Binds chat messages of eight item types (text, image, voice and location, each sent or received)
 * to the layouts registered in init. convert first decides whether to show a time header by
 * comparing the item with the previous entry in data. It then loads the avatar through Coil, sets
 * the name and role label, and shows the send state for sent types. Last, it fills the message
 * body by type, with all values read from ConversationBean.message.
 */
package com.dy.easy.module_im.adapter

import android.util.Base64
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.module_im.R
import com.dy.easy.module_im.bean.ConversationBean
import com.dy.easy.module_im.utils.TimeFormat
import com.google.gson.Gson

class IMConversationAdapter(data: MutableList<ConversationBean>) : BaseMultiItemQuickAdapter<ConversationBean, BaseViewHolder>(data) {

    init {
        addItemType(ConversationBean.TEXT_SEND, R.layout.im_adapter_text_send_item)
        addItemType(ConversationBean.TEXT_RECEIVE, R.layout.im_adapter_text_receive_item)
        addItemType(ConversationBean.IMG_SEND, R.layout.im_adapter_image_send_item)
        addItemType(ConversationBean.IMG_RECEIVE, R.layout.im_adapter_image_receive_item)
        addItemType(ConversationBean.VOICE_SEND, R.layout.im_adapter_voice_send_item)
        addItemType(ConversationBean.VOICE_RECEIVE, R.layout.im_adapter_voice_receive_item)
        addItemType(ConversationBean.LOCATION_SEND, R.layout.im_adapter_location_send_item)
        addItemType(ConversationBean.LOCATION_RECEIVE, R.layout.im_adapter_location_receive_item)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationBean) {
        // The first row always shows its time, since there is no earlier message to compare with.
        if (holder.adapterPosition == 0) {
            holder.setText(R.id.tvTime, TimeFormat.getConversationTime(item.message.sendReceiveTime))
            holder.setGone(R.id.tvTime, false)
        } else {
            // The header depends on the order of data, because it reads the item at
            // adapterPosition - 1. Example: a message at 10:00 followed by one at 10:06 gives
            // 360000 ms, which is more than 300000, so the header is shown; a message at 10:04
            // would hide it.
            val prevTime = dateToLongMills(data[holder.adapterPosition - 1].message.sendReceiveTime)
            val nextTime = dateToLongMills(item.message.sendReceiveTime)
            // Show the time header only when more than five minutes passed since the previous message
            if ((nextTime - prevTime) > 5 * 60 * 1000L) {
                holder.setText(R.id.tvTime, TimeFormat.getConversationTime(item.message.sendReceiveTime))
                holder.setGone(R.id.tvTime, false)
            } else {
                // Hiding the header explicitly matters because holders are recycled and may still
                // show a header from an earlier bind.
                holder.setGone(R.id.tvTime, true)
            }
        }
        val image = holder.getView<ImageView>(R.id.ivHeadPic)
        // Each bind enqueues a new Coil request targeting the ImageView, and the default head
        // drawable is shown if headPic fails to load.
        val loader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(item.message.headPic)
            .error(R.mipmap.im_ic_normal_head)
            .target(image)
            .build()
        loader.enqueue(request)
        holder.setText(R.id.tvImName, item.message.imName)
        // imType 0 hides the role label. Any other imType shows it, with text and colour chosen by
        // userType, and unknown userType values fall back to the same text and colour as 1.
        if (item.message.imType == 0) {
            holder.setGone(R.id.tvImLabel, true)
        } else {
            holder.setGone(R.id.tvImLabel, false)
            val lab = when (item.message.userType) {
                1 -> "团员"
                2 -> "司机"
                3 -> "团长"
                else -> "团员"
            }
            holder.setText(R.id.tvImLabel, lab)
            holder.setTextColor(
                R.id.tvImLabel,
                when (item.message.userType) {
                    1 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_666)
                    2 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_1F8)
                    3 -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)
                    else -> ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_666)
                }
            )
        }
        // For the sent item types, sendStatus 0 shows the spinner, 1 hides both views and 2
        // shows the error icon; any other status leaves the views unchanged.
        when (item.imItemType) {
            ConversationBean.VOICE_SEND,
            ConversationBean.LOCATION_SEND,
            ConversationBean.IMG_SEND,
            ConversationBean.TEXT_SEND -> {
                when (item.message.sendStatus) {
                    0 -> {
                        holder.setGone(R.id.ivSendError, true)
                        holder.setGone(R.id.avSendLoading, false)
                    }

                    1 -> {
                        holder.setGone(R.id.ivSendError, true)
                        holder.setGone(R.id.avSendLoading, true)
                    }

                    2 -> {
                        holder.setGone(R.id.ivSendError, false)
                        holder.setGone(R.id.avSendLoading, true)
                    }
                }
            }

            else -> {}
        }
        // The body is selected by itemType, the value BaseMultiItemQuickAdapter also uses to pick
        // the layout.
        when (item.itemType) {
            ConversationBean.TEXT_RECEIVE,
            ConversationBean.TEXT_SEND -> {
                holder.setText(R.id.tv, item.message.content)
            }

            ConversationBean.IMG_RECEIVE,
            ConversationBean.IMG_SEND -> {
                // Image content is read as comma-separated text; only the part before the first
                // comma is Base64-decoded into a bitmap, synchronously during binding.
                val bm = item.message.content.split(",")[0]
                val bytes = Base64.decode(bm, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                holder.getView<ImageView>(R.id.iv).setImageBitmap(bitmap)
            }

            ConversationBean.LOCATION_SEND,
            ConversationBean.LOCATION_RECEIVE -> {
                // Location content is JSON parsed into IMAddressBean with a new Gson on each bind,
                // and its title and address fill the two text views.
                val address = Gson().fromJson(item.message.content, IMAddressBean::class.java)
                holder.setText(R.id.tvLocationName, address.title)
                holder.setText(R.id.tvLocationAddress, address.address)
            }

            else -> {}
        }
    }
}
