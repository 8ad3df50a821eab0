/*
 * Binds blacklist entries to list rows: the nickname, a credit-score label, and an avatar loaded
 * asynchronously through Coil.
 */
package com.dy.easy.module_home.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.Blacklist

class BlacklistAdapter(layoutId: Int) : BaseQuickAdapter<Blacklist, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Blacklist) {

        // The nickname goes into tvTailNumber. The credit-score text is the same constant for
        // every row and is not read from the item.
        holder.setText(R.id.tvTailNumber, item.nickName)
            .setText(R.id.tvCreditScore, "信用分 0")
            .getView<ImageView>(R.id.ivAvatar)
            .apply {
                val data = item.avatar
                // Coil fetches the avatar off the main thread and draws it into this ImageView
                // once it finishes.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(data)
                        .target(this)
                        .build()
                )
            }


    }

}
