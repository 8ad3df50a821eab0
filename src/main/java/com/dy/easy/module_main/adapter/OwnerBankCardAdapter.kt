/*
 * Renders each saved bank card as a row with its name, a number passed through dealBankCardNumber,
 * and its card kind. The row sits over a gradient built from the card's two colour strings. A logo
 * and a translucent background image are loaded through Coil into two separate views.
 */
package com.dy.easy.module_main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.dealBankCardNumber
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.OwnerBankCardBean

class OwnerBankCardAdapter(layoutId :Int): BaseQuickAdapter<OwnerBankCardBean,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: OwnerBankCardBean) {
        holder.setText(R.id.tvBankName,item.bankName)
            .setText(R.id.tvBankCardNumber, dealBankCardNumber(item.cardNo))
            .setText(R.id.tvBankCardType,if(item.cardType == "DC") "储蓄卡" else "信用卡")
        val relativeLayout = holder.getView<RelativeLayout>(R.id.rlBankCardBg)
        // A new drawable is built on every bind because each card has its own colours. A single
        // shared instance would carry the last bound colours into every row using it.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 20F
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // parseColor throws IllegalArgumentException unless startRgb and endRgb are colour strings
        // such as #RRGGBB. With no orientation set, the gradient runs top to bottom from startRgb
        // to endRgb.
        gradientDrawable.colors = intArrayOf(Color.parseColor(item.startRgb),Color.parseColor(item.endRgb))
        relativeLayout.background = gradientDrawable
        val imageView = holder.getView<ImageView>(R.id.ivBankLogo)
        val logo = item.logo
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context).data(logo).target(imageView).build()
        )
        // The background image is requested separately from the logo. Both loads run independently
        // and may finish in either order.
        val imageViewTransparency = holder.getView<ImageView>(R.id.ivBankLogoTrans)
        val background = item.background
        imageViewTransparency.context.imageLoader.enqueue(
            ImageRequest.Builder(imageViewTransparency.context).data(background).target(imageViewTransparency).build()
        )
    }
}
