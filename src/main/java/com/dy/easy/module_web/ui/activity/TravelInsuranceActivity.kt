/*
 * Shows either an insurance description page or one order's policy detail page, chosen by
 * insuranceType. initView injects the routed values and styles the header and status bar for the
 * chosen type. It creates the AgentWeb instance through the base class, then configures the
 * WebView and loads the matching URL. Both the header and the URL test insuranceType against 0, so
 * the two stay consistent.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.module_web.databinding.WebActivityTravelInsuranceBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.dy.easy.module_web.ui.common.WebUrl
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/travel_insurance")
class TravelInsuranceActivity : BaseWebActivity<WebActivityTravelInsuranceBinding>() {

    @JvmField
    var insuranceType: Int = 0

    /**
     * Read only when insuranceType is not 0; for type 0 it is never touched, so a missing extra
     * causes no error there.
     */
    lateinit var orderId: String

    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        initTopBar()
        initAgentWeb()
        loadUrl()
    }

    override fun getIndicatorColor(): Int {
        return R.color.color_000
    }

    override fun getContainer(): ViewGroup {
        return mVB.flInsuranceWeb
    }

    /**
     * 根据不同类型初始化 TopBar
     */
    private fun initTopBar() {
        // Type 0 shows the background image with a white back arrow, no title and light status-bar
        // text. Any other value removes the image, sets a title, and switches to a dark arrow and
        // dark status-bar text.
        if (insuranceType == 0) {
            mVB.ivTravelInsuranceBg.show()
            mVB.tvInsuranceTitle.text = ""
            mVB.ivInsuranceBack.setImageResource(R.mipmap.ic_arrow_fff)
            ImmersionBar.with(this).run {
                statusBarDarkFont(false)
                init()
            }
        } else {
            mVB.ivTravelInsuranceBg.remove()
            mVB.tvInsuranceTitle.text = "保单详情"
            mVB.ivInsuranceBack.setImageResource(R.mipmap.ic_arrow_left_black)
            ImmersionBar.with(this).run {
                statusBarDarkFont(true)
                init()
            }
        }

        mVB.ivInsuranceBack.setOnClickListener { finish() }
    }

    /**
     * 初始化 AgentWeb
     */
    private fun initAgentWeb() {
        mAgentWeb = initBaseWebAgent()
    }

    /**
     * 加载链接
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
            loadUrl(when (insuranceType) {
                // For any non-zero type the order id is appended to the detail base; for example
                // type 2 with orderId 88 loads INSURANCE_DETAIL followed by 88.
                0 -> WebUrl.INSURANCE_DESC
                else -> (WebUrl.INSURANCE_DETAIL + orderId)
            })
        }
    }

}
