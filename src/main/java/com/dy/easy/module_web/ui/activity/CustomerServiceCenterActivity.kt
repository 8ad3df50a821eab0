/*
 * Shows the customer service web page and dials a phone number taken from the parameters passed to
 * paramsCallBack. It reuses the car-type layout binding, so its views carry those names. initView
 * sets a colored status bar with light icons and restyles the top bar. It then builds AgentWeb
 * through BaseWebActivity, configures the WebView, and loads the service page. Later,
 * paramsCallBack takes the first parameter, cuts a number out of it, and hands that number to
 * callPhone.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebView

import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.module_web.R
import com.dy.easy.module_web.databinding.WebActivityCarTypeBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/customer_service_center")
class CustomerServiceCenterActivity : BaseWebActivity<WebActivityCarTypeBinding>() {
    private var mAgentWeb: AgentWeb? = null
    private var sureDialog: Dialog? = null

    override fun getIndicatorColor(): Int = com.dy.easy.library_common.R.color.color_ff7

    override fun initView() {
        // statusBarDarkFont(false) keeps the status bar icons light against the color_ff7
        // background.
        ImmersionBar.with(this).statusBarView(mVB.viewCatType)
            .statusBarColor(com.dy.easy.library_common.R.color.color_ff7)
            .statusBarDarkFont(false).init()
        setTopBarStatus()
        initAgentWeb()
        loadUrl()
    }

    private fun setTopBarStatus() {
        mVB.ilCarType.run {
            this.llCarOwnerTitle.setBackgroundResource(com.dy.easy.library_common.R.color.color_ff7)
            //返回按钮
            val topBarBackParams = this.ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            // 4dp is converted to pixels, and the params object is assigned back so the view lays
            // out again with the new margin.
            topBarBackParams.leftMargin = DensityUtil.dip2px(4f)
            this.ivTopBarBack.layoutParams = topBarBackParams
            this.ivTopBarBack.setOnClickListener {
                clickBack()
            }
            this.ivTopBarBack.setImageResource(com.dy.easy.library_common.R.mipmap.ic_arrow_fff)

            this.tvTopBarTitle.setTextColor(
                getColor(com.dy.easy.library_common.R.color.color_FFF)
            )
            this.tvTopBarTitle.text = resources.getString(R.string.web_customer_service)
        }
    }

    private fun initAgentWeb() {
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
        mAgentWeb?.urlLoader?.loadUrl("https://web.rideshare.example/sfc_h5_v2/#/service/home")
    }

    override fun getContainer(): ViewGroup = mVB.flCarTypeWeb
    override fun paramsCallBack(params: MutableList<String>) {
        if (params.isEmpty()) return
        // the phone number follows the last '=' of the first parameter
        val phoneNumber = params[0].substring(params[0].lastIndexOf("=") + 1, params[0].length)
        callPhone(phoneNumber)
    }
}
