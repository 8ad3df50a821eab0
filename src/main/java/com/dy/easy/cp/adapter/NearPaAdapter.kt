/*
 * Shows each Sub as a title and a count. The count is converted with toString so that setText
 * receives text.
 */
package com.dy.easy.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.Sub

class NearPaAdapter constructor(private val layoutId: Int) :
  BaseQuickAdapter<Sub, BaseViewHolder>(layoutId) {
  override fun convert(holder: BaseViewHolder, item: Sub) {
    holder.setText(R.id.tvApTripItemTitle,item.name)
      .setText(R.id.tvApTripItemCount,item.count.toString())
  }
}
