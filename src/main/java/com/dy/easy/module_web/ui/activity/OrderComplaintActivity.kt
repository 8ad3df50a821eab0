/*
 * Shows the order complaint web page for one order. initView first injects the routed orderId and
 * userType. It then styles the status bar and title bar and creates the AgentWeb instance through
 * the base class. Finally it configures the WebView and loads a URL built from both injected
 * values, so injection must run before loadUrl.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.module_web.databinding.WebActivityCarTypeBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/order_complaint")
class OrderComplaintActivity : BaseWebActivity<WebActivityCarTypeBinding>() {

    @JvmField
    var orderId: Long = 0

    /**
     * Set only from a string extra during injection; if the caller omits it, building the URL in
     * loadUrl throws because the property is still uninitialized.
     */
    lateinit var userType: String

    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).run {
            statusBarView(mVB.viewCatType)
            statusBarColor(R.color.color_ff7)
            statusBarDarkFont(false)
            init()
        }

        setTopBarStatus()
        initAgentWeb()
        loadUrl()
    }

    override fun getIndicatorColor(): Int {
        return R.color.color_ff7
    }

    override fun getContainer(): ViewGroup {
        return mVB.flCarTypeWeb
    }

    /**
     * 设置 TopTitleBar
     */
    private fun setTopBarStatus() {
        mVB.ilCarType.apply {
            llCarOwnerTitle.setBackgroundResource(R.color.color_ff7)
            // The margin is changed on the existing params and the params are assigned back, so
            // the view requests a new layout with the 4dp margin.
            val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(4f)
            ivTopBarBack.layoutParams = layoutParams
            ivTopBarBack.setOnClickListener { clickBack() }
            ivTopBarBack.setImageResource(R.mipmap.ic_arrow_fff)

            tvTopBarTitle.setTextColor(getColor(R.color.color_FFF))
            tvTopBarTitle.text = resources.getString(com.dy.easy.module_web.R.string.web_order_complaint)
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
            // The path ends with the order id and then the user type, for example orderId 42 and
            // userType X give a path ending in /add/42/X.
            loadUrl("https://h5.rideshare.example/sfc_h5_v2/#/service/complaint/add/" + orderId + "/" + userType)
        }
    }

}
