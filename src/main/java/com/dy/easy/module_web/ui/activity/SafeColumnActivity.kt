/*
 * Shows one of several fixed web pages, chosen by a routed int, under a white title bar. initView
 * injects safeType and maps it to a title and URL in initViewInfo. It then uses that title in
 * setTopBarStatus and that URL in loadUrl, so initViewInfo must run before both. The AgentWeb
 * instance comes from the base class and is configured before its URL is loaded.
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

@Route(path = "/module_web/safe_column")
class SafeColumnActivity : BaseWebActivity<WebActivityCarTypeBinding>() {

    @JvmField
    var safeType: Int = -1

    /**
     * safeTitle and safeUrl start empty and are filled only by initViewInfo, for types 1 to 6.
     */
    private var safeTitle: String = ""

    private var safeUrl: String = ""

    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).run {
            statusBarView(mVB.viewCatType)
            statusBarColor(R.color.color_FFF)
            statusBarDarkFont(true)
            init()
        }

        initViewInfo()
        setTopBarStatus()
        initAgentWeb()
        loadUrl()
    }

    /**
     * 根据传入数据初始化页面部分变量
     */
    private fun initViewInfo() {
        // Each value from 1 to 6 selects one fixed title and page URL; for example safeType 4
        // picks the fourth pair. Any other value, including the default -1, leaves both fields as
        // they were.
        when (safeType) {
            1 -> {
                safeTitle = "用户违规公示"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/agreement/detail/21150000000003"
            }
            2 -> {
                safeTitle = "疫情防控动态"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/agreement/detail/21150000000004"
            }
            3 -> {
                safeTitle = "接单攻略"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/dyyy"
            }
            4 -> {
                safeTitle = "拒绝线下交易"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/agreement/detail/21150000000007"
            }
            5 -> {
                safeTitle = "安全工具全知道"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/agreement/detail/21150000000009"
            }
            6 -> {
                safeTitle = "驾乘人意外险"
                safeUrl = "https://h5.rideshare.example/sfc_h5_v2/#/agreement/detail/21334000000003"
            }
            else -> {}
        }
    }

    override fun getIndicatorColor(): Int {
        // The progress indicator uses a different colour resource from the white status bar and
        // title bar.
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
            llCarOwnerTitle.setBackgroundResource(R.color.color_FFF)
            val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(4f)
            ivTopBarBack.layoutParams = layoutParams
            ivTopBarBack.setOnClickListener { clickBack() }
            ivTopBarBack.setImageResource(R.mipmap.ic_arrow_left_black)

            tvTopBarTitle.setTextColor(getColor(R.color.color_1F1))
            tvTopBarTitle.text = safeTitle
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
        // WebView settings are applied before the URL is requested, so the first page load uses
        // them; the null-safe calls skip everything if the base class returned no agent.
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
            loadUrl(safeUrl)
        }
    }

}
