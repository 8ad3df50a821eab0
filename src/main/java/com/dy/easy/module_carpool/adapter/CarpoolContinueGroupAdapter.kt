/*
 * Lists JoinRefunds options as a sentence stating how many more people must join after the group
 * forms and how much is refunded, beside a selection icon. Only the selected option colors its
 * numbers.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.JoinRefunds
import com.dy.easy.library_common.R as CommonR

class CarpoolContinueGroupAdapter(layoutId: Int) :
    BaseQuickAdapter<JoinRefunds, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: JoinRefunds) {
        holder.setText(
            R.id.tvFightPeople,
            if (item.isSelect) SpannableString("成团后，再拼${item.againGroupPeoNum}人，可退还您${item.refundPrice}元").apply {
                // The six-character prefix puts the count at index 6. The end, 7 plus the digit
                // count, also takes in the following character, so againGroupPeoNum 2 colors
                // indices 6 to 8.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)),
                    6,
                    7 + item.againGroupPeoNum.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colors the amount and the trailing 元, so an amount that prints as 15 colors the
                // last three characters.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7)),
                    length - item.refundPrice.toString().length - 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else "成团后，再拼${item.againGroupPeoNum}人，可退还您${item.refundPrice}元"
        ).setImageResource(
            R.id.ivSelected,
            if (item.isSelect) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected
        )
    }
}
