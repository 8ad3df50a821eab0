/*
 * Decodes the common share icon into bytes on the IO dispatcher, then hands them to
 * WXShare.urlShare.
 */
package com.dy.easy.module_lift.ui.activity

import android.graphics.BitmapFactory

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_wx.share.WXShare
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareDialogShareTask(private val activity: PaOrderMapActivity) {
    suspend fun run() {
        try {
            // The share call runs after withContext returns, back on the caller's dispatcher.
            val bs = withContext(Dispatchers.IO) {
                val decodeResource = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_common_share_icon)
                BitmapUtil.bmpToByteArray(decodeResource, true)
            }
            WXShare.urlShare(BaseApplication.mInstance, "", "", "", bs, "YOUR_WX_APP_ID")
        } catch (e: Exception) {
            // Any Exception from decoding or sharing is logged at debug level and not rethrown.
            Logger.d("e = ${e.message}")
        }

    }
}
