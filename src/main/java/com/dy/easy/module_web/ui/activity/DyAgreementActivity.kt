/*
 * Shows one agreement or rules page in a web view, chosen by the dyType int that arrives with the
 * ARouter route. initView runs a fixed sequence: inject dyType, style the status bar, map dyType
 * to a title and URL, put that title in the top bar, build the AgentWeb instance from the base
 * class, then tune the WebView and load the URL. dyTitle and dyUrl are shared between these steps.
 * For that reason initViewInfo has to run before setTopBarStatus and loadUrl read them.
 */
package com.dy.easy.module_web.ui.activity

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.module_web.databinding.WebActivityDyAgreementBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

/**
 * Describe: 协议页面（用户协议，隐私政策，信用分规则，提现规则，取消条约，合乘公约，乘车须知等）
 */
@Route(path = "/module_web/dy_agreement")
class DyAgreementActivity : BaseWebActivity<WebActivityDyAgreementBinding>() {
    private var dyTitle: String = "" //设置标题
    private var dyUrl: String = "" //设置标题对应的url路径

    @JvmField
    var dyType: Int = 0  /* 网页类型 0.用户协议 1.隐私政策 2.录音协议 3.信用分规则 4.提现规则 5.取消条约 6.合乘公约 7.乘车须知 8.顺风车车主注册承诺函 9.认证常见问题
                            10.车费到账规则 11.取消规则 12.服务协议及计价规则 13.注册协议 */


    override fun initView() {
        // Must come first, because it fills dyType from the intent extra and every later step uses
        // the title and URL picked from it.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewAgreement)
            .statusBarColor(R.color.color_FFF)
            .statusBarDarkFont(true)
            .init()
        initViewInfo()    //初始化页面的文案和url路径
        setTopBarStatus() //设置头部信息
        initAgentWeb() //初始化agentWeb控件
        loadUrl()   //加载url路径

    }

    /**
     * 初始化页面的文案和url路径
     */
    private fun initViewInfo() {
        // A dyType with no branch, for example 14 or -1, leaves dyTitle and dyUrl empty, so the
        // top bar shows no title and loadUrl receives an empty string.
        when (dyType) {
            0 -> {
                dyTitle = "用户协议"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21110000000003"
            }
            1 -> {
                dyTitle = "隐私政策"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21109000000010"
            }
            2 -> {
                dyTitle = "录音协议"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21109000000007"
            }
            3 -> {
                dyTitle = "信用分规则"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21109000000004"
            }
            4 -> {
                dyTitle = "提现规则"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21153000000003"
            }
            5 -> {
                dyTitle = "取消条约"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21153000000004"
            }
            6 -> {
                dyTitle = "合乘公约"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21153000000007"
            }
            7 -> {
                dyTitle = "乘车须知"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21188000000004"
            }
            8 -> {
                dyTitle = "顺风车车主注册承诺函"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21174000000003"
            }
            9 -> {
                dyTitle = "认证常见问题"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21174000000004"
            }
            10 -> {
                dyTitle = "车费到账规则"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21197000000004"
            }
            11 -> {
                dyTitle = "取消规则"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21361000000003"
            }
            12 -> {
                dyTitle = "服务协议及计价规则"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21361000000005"
            }
            13 -> {
                dyTitle = "注册协议"
                dyUrl = "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21288000000005"
            }
        }
    }

    /**
     * 设置头部信息
     */
    private fun setTopBarStatus() {
        mVB.ilAgreement.apply {
            llCarOwnerTitle.setBackgroundResource(R.color.color_FFF)
            // The cast to MarginLayoutParams holds only if the back icon's parent lays it out with
            // margins; the 4dp margin is converted to pixels for the screen density and the params
            // are reassigned so the view applies the change.
            val lp = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = DensityUtil.dip2px(4F)
            ivTopBarBack.layoutParams = lp

            ivTopBarBack.setOnClickListener {
                clickBack()
            }
            tvTopBarTitle.setTextColor(getColor(R.color.color_1F1))
            tvTopBarTitle.text = dyTitle
        }

    }

    /**
     * Overrides the base-class hook for the indicator colour, returning a common colour resource
     * id rather than a resolved colour.
     */
    override fun getIndicatorColor(): Int {
        return R.color.color_ff7
    }

    /**
     * Overrides the base-class container hook with flAgreementWeb from this screen's layout.
     */
    override fun getContainer(): ViewGroup? {
        return mVB.flAgreementWeb
    }

    /**
     * Stays null until initAgentWeb runs; every use goes through ?., so a call made earlier does
     * nothing.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * 初始化agentWeb
     */
    private fun initAgentWeb() {
        mAgentWeb = initBaseWebAgent()
    }


    /**
     * 加载 dyType 对应的协议页面
     */
    private fun loadUrl() {
        // Runs only when a WebView exists: it turns off overscroll, stops scripts opening windows
        // on their own, loads images, and honours the page's viewport meta tag while fitting the
        // page to the screen width.
        mAgentWeb?.apply {
            webCreator?.webView?.let { webView ->
                webView.overScrollMode = View.OVER_SCROLL_NEVER
                webView.settings.apply {
                    javaScriptCanOpenWindowsAutomatically = false
                    loadsImagesAutomatically = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
            }
        }
        // Runs even if the settings block was skipped, and a null loader is passed over silently.
        mAgentWeb?.urlLoader?.loadUrl(dyUrl)
    }



}
