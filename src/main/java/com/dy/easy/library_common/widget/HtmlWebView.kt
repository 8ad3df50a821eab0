package com.dy.easy.library_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

//显示 H5 规则/协议页面的 WebView：页面内的跳转留在本控件中打开
@SuppressLint("SetJavaScriptEnabled")
class HtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        // The rule pages are single-page H5 apps (hash routes) that keep state in DOM storage.
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webViewClient = WebViewClient()
    }
}
