/*
 * Binds the full passenger card: number by adapter position, name, type label, masked phone and ID
 * number, plus two image sections. Each section, health code and itinerary, switches between an
 * upload prompt and a card view by its own state flag. Both images are then loaded with Coil.
 */
package com.dy.easy.module_carpool.adapter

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
import com.dy.easy.module_carpool.bean.OrderPassenger

class PassengerCodeAdapter(resId: Int) :
    BaseQuickAdapter<OrderPassenger, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: OrderPassenger) {
        // When healthCodeState is true, the upload prompt is hidden and the health card shown;
        // when false, the reverse. tripCardState switches the itinerary prompt and card the same
        // way. Type 10 is styled as adult, and every other type as child.
        holder.setText(R.id.tvPassengerNo, setPassengerNumberText(holder.adapterPosition))
            .setText(R.id.tvPassengerName, item.idName)
            .setText(R.id.tvPassengerType, if (item.type == 10) "成人" else "儿童")
            .setTextColor(
                R.id.tvPassengerType,
                if (item.type == 10) ContextCompat.getColor(
                    context,
                    R.color.color_ff7
                ) else ContextCompat.getColor(context, R.color.color_1F8)
            )
            .setBackgroundResource(
                R.id.tvPassengerType,
                if (item.type == 10) R.drawable.common_bg_fde_radius_2 else R.drawable.common_bg_e7f_radius_2
            )
            .setText(R.id.tvPassengerPhone, dealPhoneNumber(item.mobile))
            .setText(R.id.tvPassengerIdCard, dealIdCardNumber(item.idNumber))
            .setGone(R.id.llUploadHealthCard, item.healthCodeState)
            .setGone(R.id.cvHealthCard, !item.healthCodeState)
            .setGone(R.id.llUploadItineraryCard, item.tripCardState)
            .setGone(R.id.cvItineraryCard, !item.tripCardState)
        val view = holder.getView<ImageView>(R.id.ivHealthCard)
        // The health code image is requested on every bind, even when healthCodeState is false and
        // its card is hidden.
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(item.healthCode).target(view).build())
        // The itinerary image is loaded the same way into its own view, whatever tripCardState
        // holds.
        val view1 = holder.getView<ImageView>(R.id.ivItineraryCard)
        Coil.imageLoader(view1.context)
            .enqueue(ImageRequest.Builder(view1.context).data(item.tripCard).target(view1).build())
    }

}
