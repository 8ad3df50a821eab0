/*
 * Shows the city list web page inside BaseWebActivity. initView injects the mapSearch route extra
 * and sets up the status bar and top bar. It then creates AgentWeb through the base class,
 * configures the WebView, and loads a fixed page URL.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_web.R
import com.dy.easy.module_web.databinding.WebActivityCityListBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/city_list")
class CityListActivity : BaseWebActivity<WebActivityCityListBinding>() {
    private var mAgentWeb: AgentWeb? = null

    @JvmField
    @Autowired
    var mapSearch = -1

    override fun getIndicatorColor(): Int = com.dy.easy.library_common.R.color.color_ff7

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewCityList).init()
        initAgentWeb()
        loadUrl()
    }

    private fun initAgentWeb() {
        mVB.ilCityList.run {
            this.tvTopBarTitle.text = resources.getString(R.string.web_city_list)
            this.ivTopBarBack.setOnClickListener { clickBack() }
        }
        mAgentWeb = initBaseWebAgent()
    }

    private fun loadUrl() {
        mAgentWeb?.webCreator?.webView?.run {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            val s = settings
            s.javaScriptCanOpenWindowsAutomatically = false
            s.loadsImagesAutomatically = true
            s.useWideViewPort = true
            //自适应屏幕
            s.loadWithOverviewMode = true // 缩放至屏幕的大小
        }
        mAgentWeb?.urlLoader?.loadUrl("https://web.rideshare.example/sfc_h5_v2/#/city")
    }

    override fun getContainer(): ViewGroup = mVB.flCityListWeb
    override fun paramsCallBack(params: MutableList<String>) {
        // The base handler runs on every callback, including one with an empty list, before the
        // local empty check.
        super.paramsCallBack(params)
        if (params.isEmpty()) return
    }
}
