/*
 * Lists CarpoolPoint pick-up points as a selection icon driven by isSelected and a single text
 * line joining the address and its distance. Spans make the distance part smaller and gray
 * compared with the address.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_carpool.R
import com.dy.easy.library_common.R as CommonR

class CarpoolPointAdapter(layoutId: Int) : BaseQuickAdapter<CarpoolPoint, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CarpoolPoint) {
        holder.setText(
            R.id.tvPointNameDistance,
            SpannableString("${item.pickUpAddress}  ${item.distance}km").apply {
                // Both spans start at pickUpAddress.length, so they cover the two spaces, the
                // distance and the km suffix. For example, address 'A' with distance 1.5 styles
                // indices 1 to 8 of 'A  1.5km'.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_999)),
                    item.pickUpAddress.length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(context.resources.getDimension(CommonR.dimen.font_12).toInt()),
                    item.pickUpAddress.length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
            .getView<ImageView>(R.id.ivPointSelect)
            .setImageResource(if (item.isSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
    }
}
