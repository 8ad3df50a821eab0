/*
 * Decodes the common share icon on the IO dispatcher, converts it to a byte array, and passes the
 * bytes to a WeChat URL share.
 */
package com.dy.easy.module_lift.ui.activity

import android.graphics.BitmapFactory

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_wx.share.WXShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DrOrderMapActivityShareHandler(private val activity: DrOrderMapActivity) {
    suspend fun share() {
        // Only the decoding and byte conversion run on IO. Execution returns to the caller's
        // dispatcher before urlShare is called.
        val bytes = withContext(Dispatchers.IO) {
            val options = BitmapFactory.decodeResource(
                activity.resources, R.mipmap.ic_common_share_icon
            )
            BitmapUtil.bmpToByteArray(options, true)
        }
        WXShare.urlShare(
            BaseApplication.mInstance, "", "", "", bytes, "YOUR_WX_APP_ID"

        )
    }
}
