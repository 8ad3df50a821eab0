/*
 * Sends share requests to WeChat chat sessions, either as a web link or as a mini program card.
 * Both methods follow the same path: build the shared object, wrap it in a media message with
 * title, description and thumbnail bytes, create an API handle for the given app ID, then send a
 * request aimed at the chat scene.
 */
package com.dy.easy.library_wx.share

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @description 微信分享类
 */
object WXShare {

    /**
     * 分享链接到微信
     */
    fun urlShare(
        context: Context,
        url: String,
        shareTitle: String,
        shareDesc: String,
        thumb: ByteArray,
        appId: String,
    ) {
        val indexWebPage = WXWebpageObject()

        indexWebPage.webpageUrl = url

        val msg = WXMediaMessage(indexWebPage).apply {

            title = shareTitle

            description = shareDesc

            thumbData = thumb

        }

        val api = WXAPIFactory.createWXAPI(context, appId)

        val shareReq = SendMessageToWX.Req().apply {
            // The transaction string is echoed back in WeChat's response, letting a callback tell
            // which kind of share finished.
            transaction = "webpage"
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到聊天会话
        }

        api.sendReq(shareReq)
    }

    /**
     *分享小程序到微信
     */
    fun miniProgramShare(
        context: Context,
        url: String,
        uName: String,
        uPath: String,
        shareTitle: String,
        shareDesc: String,
        thumb: ByteArray,
        appId: String,
    ) {
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = url // 兼容低版本的网页链接
            userName = uName
            path = uPath
            miniprogramType = 0
        }

        // Title, description and thumbnail are set the same way as in the link share, so only the
        // wrapped object differs.
        val msg = WXMediaMessage(miniProgramObj).apply {
            title = shareTitle
            description = shareDesc
            thumbData = thumb
        }

        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = SendMessageToWX.Req().apply {
            transaction = "miniProgram"
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到聊天会话
        }

        api.sendReq(req)
    }

}
