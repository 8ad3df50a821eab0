/*
 * Launches a WeChat mini program from the app, showing the user a short toast instead when WeChat
 * is not installed.
 */
package com.dy.easy.library_wx.open

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object OpenXcx {

    fun openWxXcx(
        context: Context,
        appId: String,
        uName: String,
        uPath: String,
    ) {
        val api = WXAPIFactory.createWXAPI(context, appId)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return;
        }
        // The request names the mini program by its user name and opens the given page path, with
        // the fixed type value 0.
        val req = WXLaunchMiniProgram.Req()
        req.userName = uName
        req.path = uPath
        req.miniprogramType = 0
        api.sendReq(req)
    }
}
