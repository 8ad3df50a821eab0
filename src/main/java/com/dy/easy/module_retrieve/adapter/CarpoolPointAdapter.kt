/*
 * Shows each CarpoolPoint as one text line holding the pick-up address, two spaces and the
 * distance with a "km" suffix. Only the distance part is styled grey and smaller.
 */
package com.dy.easy.module_retrieve.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_retrieve.R

/**
 * 拼车上车点列表
 */
class CarpoolPointAdapter(layoutId: Int) : BaseQuickAdapter<CarpoolPoint, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CarpoolPoint) {
        // For address "Gate A" and distance 1.5 the text is "Gate  A  1.5km". Both spans run from
        // the address length to the end, so the two spaces, "1.5" and "km" are all styled.
        SpannableString(item.pickUpAddress + "  " + item.distance + "km").apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_999)),
                item.pickUpAddress.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The dimension is converted to whole pixels. The one-argument AbsoluteSizeSpan reads
            // its size as pixels.
            setSpan(
                AbsoluteSizeSpan(
                    context.resources.getDimension(com.dy.easy.library_common.R.dimen.font_12).toInt()
                ),
                item.pickUpAddress.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tvPointNameDistance, this)
        }
    }
}
