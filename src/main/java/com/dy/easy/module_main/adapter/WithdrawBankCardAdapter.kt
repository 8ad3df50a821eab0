/*
 * Binds a user's bank cards for withdrawal: name plus masked card suffix, a selected mark driven
 * by isSelected, and a logo loaded asynchronously by Coil from item.logo.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.OwnerBankCardBean

class WithdrawBankCardAdapter(val layoutId: Int): BaseQuickAdapter<OwnerBankCardBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OwnerBankCardBean) {
        // Shows only the last four characters, e.g. cardNo "...1234" gives "bankName (1234)";
        // cardNo must be at least four characters long, otherwise substring throws.
        holder.setText(R.id.tvBankName,item.bankName+" ("+item.cardNo.substring(item.cardNo.length-4,item.cardNo.length)+")")
            .setImageResource(R.id.ivBankCardSelected,if(item.isSelected) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected)
            .getView<ImageView>(R.id.ivBankLogo).let {
                val logo = item.logo
                // Enqueued without waiting, so the logo fills in after binding completes.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(logo)
                        .target(it)
                        .build()
                )
            }
    }
}
