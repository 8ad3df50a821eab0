/*
 * Shows each GroupNumber as a selectable "N人" chip. The unit character is drawn smaller, and
 * isSelect picks the text colour and background.
 */
package com.dy.easy.module_carpool.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.GroupNumber

class GroupNumberAdapter(resId: Int) :
    BaseQuickAdapter<GroupNumber, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: GroupNumber) {
        // The span runs from length - 1 to length, so only the final "人" is resized. For peopleNum
        // = 3 the text is "3人", and the span covers index 1 to 2. getDimension gives pixels as a
        // float, and toInt truncates it for AbsoluteSizeSpan.
        holder.setText(R.id.tvGroupNumber, SpannableString("${item.peopleNum}人").apply {
            setSpan(
                AbsoluteSizeSpan(context.resources.getDimension(com.dy.easy.library_common.R.dimen.font_12).toInt()),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
            .setTextColor(
                R.id.tvGroupNumber,
                if (item.isSelect) ContextCompat.getColor(
                    context,
                    com.dy.easy.library_common.R.color.color_ff7
                ) else ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_1F1)
            )
            .setBackgroundResource(
                R.id.tvGroupNumber,
                if (item.isSelect) com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4
            )
    }
}
