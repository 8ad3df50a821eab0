/*
 * Binds AdInfo items to banner pages. Each page inflates ad_item_banner, loads the item's url into
 * its image through Coil, and passes taps to a listener that must be set beforehand.
 */
package com.dy.easy.module_ad.adapter

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dy.easy.module_ad.R
import com.dy.easy.module_ad.bean.AdInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AdBannerAdapter : BaseBannerAdapter<AdInfo>() {

    interface OnBannerItemClickListener {
        fun onBannerItemClick(view: View, position: Int)
    }

    private var onBannerItemClickListener: OnBannerItemClickListener? = null

    fun setOnBannerItemClickListener(listener: OnBannerItemClickListener?) { onBannerItemClickListener = listener }

    override fun getLayoutId(viewType: Int) = R.layout.ad_item_banner


    /**
     * Coil queues the image load in the background and draws into the view when it finishes. The
     * click handler keeps this page's position, and with no listener set, a tap does nothing.
     */
    override fun bindData(holder: BaseViewHolder, data: AdInfo, position: Int, pageSize: Int) {
        val bannerImage: ImageView = holder.findViewById(R.id.banner_image)

        Coil.imageLoader(bannerImage.context)
            .enqueue(ImageRequest.Builder(bannerImage.context).data(data.url).target(bannerImage).build())
        holder.setOnClickListener(R.id.banner_image) {
            onBannerItemClickListener?.onBannerItemClick(it, position)
        }
    }


}
