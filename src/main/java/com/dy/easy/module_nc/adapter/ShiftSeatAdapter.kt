/*
 * Renders one seat cell of a shift's seat map from an ArrangeSectionSeat. convert shows exactly
 * one of four containers: the driver seat, a seat with no arrangement number, a selectable seat
 * with prices, or the sale container for the remaining statuses. In the selectable state,
 * isDidChecked and isChildDidSale then set the background, text colors, seat icon and price text.
 */
package com.dy.easy.module_nc.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.bean.ArrangeSectionSeat

class ShiftSeatAdapter(layoutId: Int) : BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        // The checks run in priority order, so a driver seat shows llDriverSeat even when
        // arrangeNo is empty or seatStatus would match a later branch.
        if (item.arrangeSeatVO.isDriver == 1) {
            holder.setGone(R.id.llDriverSeat, false)
                .setGone(R.id.llSeatEmpty, true)
                .setGone(R.id.rlSeatView, true)
                .setGone(R.id.llSeatSale, true)
        } else if (item.arrangeNo.isNullOrEmpty()) {
            // A null or empty arrangeNo shows only the empty container with the seat name. Every
            // branch sets the visibility of all four containers so that a recycled cell never
            // keeps a previous state.
            holder.setGone(R.id.llDriverSeat, true)
                .setGone(R.id.llSeatEmpty, false)
                .setText(R.id.tvSeatNameEmpty, item.arrangeSeatVO.seatName)
                .setGone(R.id.rlSeatView, true)
                .setGone(R.id.llSeatSale, true)
        } else if (item.seatStatus != 2 && item.seatStatus != 3 && item.seatStatus != 4) {
            // Any seatStatus other than 2, 3 or 4 lands here. isDidChecked == 0 gives the
            // unchecked look, and any other value gives the checked look across the background,
            // name, prices and underline. The original price is hidden when it equals the discount
            // price.
            holder
                .setGone(R.id.llDriverSeat, true)
                .setGone(R.id.llSeatEmpty, true)
                .setGone(R.id.rlSeatView, false)
                .setGone(R.id.llSeatSale, true)
                .setBackgroundResource(
                    R.id.rlSeatView,
                    if (item.isDidChecked == 0) R.drawable.nc_bg_cfa_stroke_999_radius_6
                    else com.dy.easy.library_common.R.drawable.common_bg_ff7_radius_6
                )
                .setText(R.id.tvSeatName, item.arrangeSeatVO.seatName)
                .setTextColor(
                    R.id.tvSeatName,
                    ContextCompat.getColor(
                        context,
                        if (item.isDidChecked == 0) com.dy.easy.library_common.R.color.color_999
                        else com.dy.easy.library_common.R.color.color_FFF
                    )
                )
                .setBackgroundResource(
                    R.id.tvSeatName,
                    if (item.isDidChecked == 0) R.drawable.nc_bg_2e7_tl_br_radius_5
                    else android.R.color.transparent
                )
                .setImageResource(R.id.ivSeatSelected, if (item.isChildDidSale == 1) R.mipmap.nc_baby_seat else R.mipmap.nc_seat_s)
                .setText(R.id.tvSeatCurrentPrice,SpannableString("¥" + fenToYuan(item.seatDiscountPrice)).apply {
                    // The span covers index 0 to 1, which is only the leading ¥ sign, and sizes it
                    // to the font_12 dimension in pixels while the amount keeps the view's own
                    // text size.
                    setSpan(AbsoluteSizeSpan(context.resources.getDimension(com.dy.easy.library_common.R.dimen.font_12).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setTextColor(
                    R.id.tvSeatCurrentPrice,
                    ContextCompat.getColor(
                        context,
                        if (item.isDidChecked == 0) com.dy.easy.library_common.R.color.color_1F1
                        else com.dy.easy.library_common.R.color.color_FFF
                    )
                )
                .setText(R.id.tvSeatOriginalPrice, "¥" + fenToYuan(item.seatOriginalPrice))
                .setTextColor(
                    R.id.tvSeatOriginalPrice,
                    ContextCompat.getColor(
                        context,
                        if (item.isDidChecked == 0) com.dy.easy.library_common.R.color.color_999
                        else com.dy.easy.library_common.R.color.color_FFF
                    )
                )
                .setBackgroundResource(
                    R.id.tvSeatOriginalPrice,
                    if (item.isDidChecked == 0) R.drawable.nc_bg_999_underline
                    else R.drawable.nc_bg_fff_underline
                )
                .setGone(R.id.tvSeatOriginalPrice, item.seatDiscountPrice == item.seatOriginalPrice)
        } else {
            // This is reached for seatStatus 2, 3 or 4 on a non-driver seat with a non-empty
            // arrangeNo, and shows only the llSeatSale container.
            holder
                .setGone(R.id.llDriverSeat, true)
                .setGone(R.id.llSeatEmpty, true)
                .setGone(R.id.rlSeatView, true)
                .setGone(R.id.llSeatSale, false)
                .setBackgroundResource(R.id.rlSeatView, R.drawable.nc_bg_2e7_radius_6)
        }
    }
}
