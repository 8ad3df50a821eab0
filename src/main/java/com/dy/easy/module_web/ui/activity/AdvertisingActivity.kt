/*
 * Shows an advertising web page inside BaseWebActivity under the dy_ad route. initView sets the
 * order: it injects jumpUrl, appends the user id, styles the status bar and top bar, builds
 * AgentWeb through the base class, and then configures the WebView and loads the URL. Injection
 * has to come first because jumpUrl is read on the next line.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_web.R
import com.dy.easy.module_web.databinding.WebActivityAdvertisingBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/dy_ad")
class AdvertisingActivity : BaseWebActivity<WebActivityAdvertisingBinding>() {
    private var mAgentWeb: AgentWeb? = null

    @Autowired
    lateinit var jumpUrl: String

    override fun getIndicatorColor(): Int = com.dy.easy.library_common.R.color.color_ff7

    override fun initView() {
        ARouter.getInstance().inject(this)
        // The id is appended with no separator, so a base URL ending in "uid=" with userId 42
        // becomes "...uid=42". When no user info is stored, an empty string is appended and the
        // URL is unchanged.
        jumpUrl += LoginServiceImplWrap.getUserInfoFromStr()?.userId ?: ""
        ImmersionBar.with(this).statusBarView(mVB.viewAdvertising).init()
        setTopBarStatus()
        initAgentWeb()
        loadUrl()
    }

    private fun setTopBarStatus() {
        val actionBarAdvertising = mVB.ilAdvertising
        actionBarAdvertising.ivTopBarBack.setOnClickListener {
            clickBack()
        }
        actionBarAdvertising.tvTopBarTitle.text =
            resources.getString(R.string.web_dy_ad)
    }

    private fun initAgentWeb() {
        mAgentWeb = initBaseWebAgent()
    }

    override fun getContainer(): ViewGroup = mVB.flAdvertisingWeb

    private fun loadUrl() {
        // The web cache is cleared before every load, so content cached from an earlier visit is
        // not reused.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webCreator?.webView?.run {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            val s = settings
            s.javaScriptCanOpenWindowsAutomatically = false
            s.loadsImagesAutomatically = true
            s.useWideViewPort = true
            //自适应屏幕
            s.loadWithOverviewMode = true // 缩放至屏幕的大小
        }
        mAgentWeb?.urlLoader?.loadUrl(jumpUrl)
    }
}
