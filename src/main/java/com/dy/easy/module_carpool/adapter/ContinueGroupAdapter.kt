/*
 * Builds one highlighted sentence per ContinueGroup: how many more people would join after the
 * group forms, and the refund that then follows the finished order.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.ContinueGroup

class ContinueGroupAdapter(resId: Int) :
    BaseQuickAdapter<ContinueGroup, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: ContinueGroup) {
        // The fixed text before the count is 6 characters long, so the span starts at index 6.
        // With continueJoinPerson = 12 it ends at 7 + 2 = 9, covering "12人". The refund amount
        // stays uncoloured.
        val stringBuilder =
            SpannableString("若成团后再拼${item.continueJoinPerson}人，订单完结后，可退您${item.refundAmount}元")
        // Highlights the person count together with the following "人"
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.dy.easy.library_common.R.color.color_ff7
                )
            ),
            6, 7 + item.continueJoinPerson.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tvContinueText, stringBuilder)
    }
}
