/*
 * Binds withdrawal account rows. Both the label and the icon are derived from the item's channel,
 * through AccountName and AccountIcon. A selected or unselected mark follows isSelected.
 */
package com.dy.easy.module_main.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.utils.AccountIcon
import com.dy.easy.module_main.utils.AccountName

class WithdrawalTypeAdapter(layoutId: Int): BaseQuickAdapter<WalletAccountBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: WalletAccountBean) {
        // The row's text comes only from channel, so two accounts with the same channel show the
        // same label.
        holder.setText(R.id.tvWDAdapterText,AccountName(item.channel))
            .setImageResource(R.id.ivWDAdapterSelected,if(item.isSelected) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected)
            .getView<ImageView>(R.id.ivWDAdapterIcon).let {
                // Whatever AccountIcon returns is passed as Coil's data, and the image is loaded
                // asynchronously into ivWDAdapterIcon after convert returns.
                val icon = AccountIcon(item.channel)
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(icon)
                        .target(it)
                        .build()
                )
            }
    }
}
