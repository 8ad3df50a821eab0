/*
 * Sends a tapped ad to its destination by jumpType: an in-app web route, an external link or a
 * WeChat mini program.
 */
package com.dy.easy.module_ad.help

import android.content.Context
import com.dy.easy.library_common.bean.IntentExtra
import com.dy.easy.library_common.utils.ExtraIntentUtils
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.module_ad.bean.AdInfo

object AdIntentHelp {
    /**
     * 广告类型点击
     */
    fun adClick(context: Context, ad: AdInfo) {
        // Any jumpType other than 0, 1 or 2 does nothing. Callers only reach here when jump == 1.
        when (ad.jumpType) {
            0 ->
                //路由
                context.start(
                    "/module_web/dy_ad", mapOf(Pair("jumpUrl", ad.jumpUrl))
                )
            // Type 1 skips null or empty URLs, while type 0 passes jumpUrl to the route unchecked.
            1 ->
                //网页
                if (!ad.jumpUrl.isNullOrEmpty())
                    ExtraIntentUtils.clickIntent(context, IntentExtra(ad.jumpUrl))
            2 ->
                //微信小程序
                OpenXcx.openWxXcx(context, "YOUR_WX_APP_ID", ad.wxAppId, ad.jumpUrl)
        }
    }
}
