/*
 * Binds each NCHealthCodeBean to a passenger card with a number, name, masked phone and ID, an
 * adult or child tag, and two image slots for the health code and the itinerary. For each slot, an
 * empty image URL string shows the upload prompt and hides the image card; a non-empty one does
 * the reverse. The upload text is also hidden when isConfirm is "1". Images load through Coil's
 * shared loader straight into the card's ImageViews.
 */
package com.dy.easy.module_nc.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.setPassengerNumberText
import com.dy.easy.module_nc.bean.NCHealthCodeBean

class AntiEpidemicAdapter(layoutId: Int): BaseQuickAdapter<NCHealthCodeBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: NCHealthCodeBean) {
        // Only userType "1" gets the adult text, colour and background; any other value, including
        // an empty one, gets the child style. setGone(id, true) hides the view, so a non-empty
        // healthCodeImg hides llUploadHealthCard and shows cvHealthCard.
        holder.setText(R.id.tvPassengerNo, setPassengerNumberText(holder.adapterPosition))
            .setText(R.id.tvPassengerName, item.userName)
            .setText(R.id.tvPassengerType, if (item.userType == "1") "成人" else "儿童")
            .setTextColor(R.id.tvPassengerType, if (item.userType == "1") ContextCompat.getColor(context, R.color.color_ff7) else ContextCompat.getColor(context, R.color.color_1F8))
            .setBackgroundResource(R.id.tvPassengerType, if (item.userType == "1") R.drawable.common_bg_fde_radius_2 else R.drawable.common_bg_e7f_radius_2)
            .setText(R.id.tvPassengerPhone, dealPhoneNumber(item.mobile))
            .setText(R.id.tvPassengerIdCard, dealIdCardNumber(item.idCard))
            .setGone(R.id.llUploadHealthCard, item.healthCodeImg.isNotEmpty())
            .setGone(R.id.cvHealthCard, item.healthCodeImg.isEmpty())
            .setGone(R.id.tvUploadHealthCard, item.isConfirm == "1")
            .setGone(R.id.llUploadItineraryCard, item.xcImg.isNotEmpty())
            .setGone(R.id.cvItineraryCard, item.xcImg.isEmpty())
            .setGone(R.id.tvUploadItineraryCard, item.isConfirm == "1")
        // Each bind enqueues a new asynchronous request into the holder's reused ImageView, so the
        // image can appear after the row is already on screen.
        val healthCardView = holder.getView<ImageView>(R.id.ivHealthCard)
        Coil.imageLoader(healthCardView.context)
            .enqueue(ImageRequest.Builder(healthCardView.context).data(item.healthCodeImg).target(healthCardView).build())
        val itineraryCardView = holder.getView<ImageView>(R.id.ivItineraryCard)
        Coil.imageLoader(itineraryCardView.context)
            .enqueue(ImageRequest.Builder(itineraryCardView.context).data(item.xcImg).target(itineraryCardView).build())
    }
}
