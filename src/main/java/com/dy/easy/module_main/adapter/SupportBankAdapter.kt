/*
 * Binds supported bank rows: the bank name is set directly and the logo is loaded asynchronously
 * by Coil from item.logo into ivBankLogo.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.SupportBankBean

class SupportBankAdapter(layoutId: Int): BaseQuickAdapter<SupportBankBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SupportBankBean) {
        holder.setText(R.id.tvBankName,item.bankName)
            .getView<ImageView>(R.id.ivBankLogo).let {
                val logo = item.logo
                // Built with the ImageView's own context and targeting that view, so the loaded
                // image lands in whichever row currently holds it.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(logo)
                        .target(it)
                        .build()
                )
            }
    }
}
