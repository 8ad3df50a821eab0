/*
 * Shows ride-credit content in a web view, and carRideType chooses the variant. initView injects
 * the route extra first. It then styles the status bar and sets the title, back button and
 * ride-gold title view from carRideType. Next it creates AgentWeb through the base class, and last
 * it configures the WebView and loads the page.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.module_web.databinding.WebActivityCarRideBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/car_ride")
class CarRideActivity : BaseWebActivity<WebActivityCarRideBinding>() {
    private var mAgentWeb: AgentWeb? = null

    @Autowired
    @JvmField
    var carRideType: Int = -1

    override fun getIndicatorColor(): Int = com.dy.easy.library_common.R.color.color_FFF

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewCarRide).init()
        initAgentWeb()
        loadUrl()
    }

    private fun initAgentWeb() {
        mVB.ilCarRide.tvTopBarTitle.text = if (carRideType == 0) "天天乘车金" else "乘车金使用规则"
        mVB.ilCarRide.ivTopBarBack.setOnClickListener {
            clickBack()
        }
        if (carRideType == 1) {
            mVB.tvRideGoldTitle.show()
        } else {
            mVB.tvRideGoldTitle.remove()
        }
        mAgentWeb = initBaseWebAgent()
    }

    private fun loadUrl() {
        // The WebView exists only after initBaseWebAgent has run in initAgentWeb, so loadUrl must
        // be called after it. Before that, the null-checked chain skips this block.
        mAgentWeb?.webCreator?.webView?.run {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            val s = settings
            s.javaScriptCanOpenWindowsAutomatically = false
            s.loadsImagesAutomatically = true
            s.useWideViewPort = true
            //自适应屏幕
            s.loadWithOverviewMode = true // 缩放至屏幕的大小
        }
        val url =
            if (carRideType == 0) "天天乘车金" else "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21257000000004"
        mAgentWeb?.urlLoader?.loadUrl(url)
    }

    override fun getContainer(): ViewGroup = mVB.flCarRideWeb
}
