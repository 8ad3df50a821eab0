/*
 * Shows passenger evaluation tags. The count is appended when it is not 1, and tags whose type is
 * 差评 get the greyer color_999 text while all others get color_666.
 */
package com.dy.easy.module_home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.bean.UserTag
import com.dy.easy.module_home.R

/**
 * 乘客评价适配器
 */
class PersonalCenterPassEvaAdapter(layoutId: Int) :
    BaseQuickAdapter<UserTag, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: UserTag) {

        // Counts above 99 collapse to "99+", so 150 shows "99+" and 42 shows "42".
        val count=if(item.count > 99){
            "99+"
        }else{
            item.count.toString()
        }

        // The count follows two tabs only when it is neither "1" nor empty. A count of 1 shows the
        // bare tag name, while a count of 3 gives the tag name, two tabs and "3".
        holder.setText(R.id.tvPcpEvaAdapterTitle, if(count!="1"&&count!="") {
            "${item.tagName}\t\t${count}"
        }else{
            item.tagName
        }).setTextColor(
            R.id.tvPcpEvaAdapterTitle,
            ContextCompat.getColor(
                context,
                if (item.tagType == "差评") com.dy.easy.library_common.R.color.color_999 else com.dy.easy.library_common.R.color.color_666
            )
        )

    }
}
