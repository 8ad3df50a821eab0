/*
 * Exposes two calls to page scripts: one returns the stored login token, which may be null, and
 * one posts true on the "unAuth" event bus channel.
 */
package com.dy.easy.module_web.ui.common

import android.webkit.JavascriptInterface
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.jeremyliao.liveeventbus.LiveEventBus

class AgentWebInterface {

    @JavascriptInterface
    fun getToken(): String? {
        return LoginServiceImplWrap.getLoginToken()
    }

    // 通知未授权
    @JavascriptInterface
    fun unAuth() {
        LiveEventBus.get("unAuth", Boolean::class.java).post(true)
    }
}
