/*
 * Shows a driver or passenger profile page in a web view: route extras pick the user and the type,
 * a detail URL is built from them, and the base class's web agent loads it after some web view
 * settings are changed.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.R
import com.dy.easy.module_web.databinding.WebActivityUserDetailBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.dy.easy.module_web.ui.common.WebUrl
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

/**
 * @des 乘客 / 车主 详情
 */
@Route(path = "/module_web/user_detail")
class UserDetailActivity : BaseWebActivity<WebActivityUserDetailBinding>() {

    private var mAgentWeb: AgentWeb? = null

    private var webUrl = ""

    @Autowired
    lateinit var userId: String

    // 0 为车主，其余为乘客
    @Autowired
    @JvmField
    var userType: Int = -1

    /**
     * The order matters here: the extras must be injected before the URL is built, and the agent
     * must exist before loadUrl, whose safe calls would otherwise skip the load.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewUserDetail).init()
        initWebUrl()
        initAgentWeb()
        loadUrl()
    }

    /**
     * 初始化Url
     */
    private fun initWebUrl() {
        // For example, userType 0 with userId "42" gives DR_DETAIL followed by 42, while the
        // default -1, used when the extra is absent, picks the passenger page; if userId was never
        // injected, reading the lateinit here throws.
        webUrl = if (userType == 0) {
            "${WebUrl.DR_DETAIL}$userId"
        } else {
            "${WebUrl.PA_DETAIL}$userId"
        }
    }

    /**
     * 初始化AgentWeb
     */
    private fun initAgentWeb() {
        mVB.ivTopBarBack.setOnClickListener { clickBack() }
        mAgentWeb = initBaseWebAgent()
    }

    private fun loadUrl() {
        mAgentWeb?.webCreator?.webView?.apply {
            this.overScrollMode = View.OVER_SCROLL_NEVER
            this.settings.apply {
                this.javaScriptCanOpenWindowsAutomatically = false
                this.loadsImagesAutomatically = true
                this.useWideViewPort = true
                this.loadWithOverviewMode = true
            }
        }
        mAgentWeb?.urlLoader?.loadUrl(webUrl)
    }

    override fun getIndicatorColor() = R.color.color_FFF

    override fun getContainer(): ViewGroup = mVB.flUserDetailWeb
}
