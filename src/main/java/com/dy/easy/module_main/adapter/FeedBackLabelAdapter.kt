/*
 * Styles feedback labels as selectable chips. isSelect switches both the text colour and the
 * background drawable of the same view, so changing a label's selection needs the item flag
 * updated and the row bound again.
 */
package com.dy.easy.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.FeedBackLabelBean

class FeedBackLabelAdapter(private val layoutId: Int) : BaseQuickAdapter<FeedBackLabelBean,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: FeedBackLabelBean) {
        holder.setText(R.id.tvAdapterFeedBackItem,item.name)
            .setTextColor(R.id.tvAdapterFeedBackItem,if(item.isSelect) BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_ff7) else BaseApplication.mInstance.getColor(com.dy.easy.library_common.R.color.color_666))
            .setBackgroundResource(R.id.tvAdapterFeedBackItem,if(item.isSelect)com.dy.easy.library_common.R.drawable.common_bg_fde_radius_4 else com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
    }
}
