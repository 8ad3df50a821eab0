/*
 * Shows a system message's web page with the routed title in the top bar. initView injects title
 * and link, then sets up the status bar and top bar. It creates the AgentWeb instance through the
 * base class. It then clears the web cache, configures the WebView and loads link, in that order.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.R
import com.dy.easy.module_web.databinding.WebActivitySystemMessageDetailBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/system_messages_detail")
class SystemMessageDetailActivity : BaseWebActivity<WebActivitySystemMessageDetailBinding>() {

    lateinit var title: String

    lateinit var link: String

    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        /* 设置顶部状态栏 */
        ImmersionBar.with(this).run {
            // Only the status bar placeholder view is set; colour and font darkness are left at
            // ImmersionBar's defaults, unlike the other web screens here.
            statusBarView(mVB.viewSystemMessage)
            init()
        }

        setTopBarStatus()
        initAgentWeb()
        loadUrl()
    }

    override fun getIndicatorColor(): Int {
        return R.color.color_FFF
    }

    override fun getContainer(): ViewGroup {
        return mVB.flSystemMessageWeb
    }

    /**
     * 设置页面 TopBar
     */
    private fun setTopBarStatus() {
        mVB.ilSystemMessage.apply {
            ivTopBarBack.setOnClickListener { clickBack() }
            tvTopBarTitle.text = title
        }
    }

    /**
     * 初始化 AgentWeb
     */
    private fun initAgentWeb() {
        mAgentWeb = initBaseWebAgent()
    }

    /**
     * 加载 Url
     */
    private fun loadUrl() {
        // Clearing the cache before the load means the message page is fetched again rather than
        // shown from an earlier cached copy.
        mAgentWeb?.run {
            clearWebCache()
        }

        mAgentWeb?.run {
            webCreator?.webView?.run {
                overScrollMode = WebView.OVER_SCROLL_NEVER
                this.settings.apply {
                    javaScriptCanOpenWindowsAutomatically = false
                    loadsImagesAutomatically = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
            }
        }

        mAgentWeb?.urlLoader?.run {
            loadUrl(link)
        }
    }

}
