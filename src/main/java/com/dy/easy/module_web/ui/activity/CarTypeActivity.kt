/*
 * Displays the vehicle-type web page at a fixed URL. initView sets the status bar view, fills the
 * top bar title and back action, creates AgentWeb through BaseWebActivity, and then tunes the
 * WebView and loads the page. No route extras are injected here.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView

import com.dy.easy.module_web.R
import com.dy.easy.module_web.databinding.WebActivityCarTypeBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/car_type")
class CarTypeActivity : BaseWebActivity<WebActivityCarTypeBinding>() {
    private var mAgentWeb: AgentWeb? = null

    override fun getIndicatorColor(): Int = com.dy.easy.library_common.R.color.color_ff7

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewCatType).init()
        initAgentWeb()
        loadUrl()
    }

    private fun initAgentWeb() {
        mVB.ilCarType.run {
            this.tvTopBarTitle.text = resources.getString(R.string.web_car_type)
            this.ivTopBarBack.setOnClickListener { clickBack() }
        }
        // This must run before loadUrl, which reads the WebView from mAgentWeb.
        mAgentWeb = initBaseWebAgent()
    }

    private fun loadUrl() {
        // This block runs only when AgentWeb has built a WebView. It turns off over-scroll, stops
        // scripts from opening windows on their own, and fits wide pages to the screen width.
        mAgentWeb?.webCreator?.webView?.run {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            val s = settings
            s.javaScriptCanOpenWindowsAutomatically = false
            s.loadsImagesAutomatically = true
            s.useWideViewPort = true
            //自适应屏幕
            s.loadWithOverviewMode = true // 缩放至屏幕的大小
        }
        mAgentWeb?.urlLoader?.loadUrl("https://web.rideshare.example/sfc_h5_v2/#/vehicle")
    }

    override fun getContainer(): ViewGroup = mVB.flCarTypeWeb
    override fun paramsCallBack(params: MutableList<String>) {
        if (params.isEmpty()) return
    }
}
