/*
 * Shows the invoice-record web page, the target of the invoice screen's subtitle route. It reuses
 * WebActivityInvoiceBinding with only the title set and no subtitle listener. initAgentWeb builds
 * mAgentWeb before loadUrl uses it.
 */
package com.dy.easy.module_web.ui.activity

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.library_common.R
import com.dy.easy.module_web.databinding.WebActivityInvoiceBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/invoice_record")
class InvoiceRecordActivity: BaseWebActivity<WebActivityInvoiceBinding>() {
    private var mAgentWeb: AgentWeb? = null


    override fun initView() {
        //头部信息栏
        ImmersionBar.with(this)
            .statusBarView(mVB.viewInvoice)
            .init()
        // Order matters: if loadUrl ran first, mAgentWeb would still be null and nothing would
        // load.
        initAgentWeb()
        loadUrl()

    }
    /**
     * 初始化agentWeb
     */
    private fun initAgentWeb() {
        mVB.ilInvoice.apply {
            tvTopBarTitle.text = "开票记录"
            ivTopBarBack.setOnClickListener {
                clickBack()
            }
        }
        mAgentWeb = initBaseWebAgent()
    }

    private fun loadUrl() {
        // The same WebView setup as the invoice page, except that it loads the billRecord path
        // under the invoice URL.
        mAgentWeb?.clearWebCache()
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
        mAgentWeb?.urlLoader?.loadUrl("https://web.rideshare.example/sfc_h5_v2/#/invoice/billRecord")
    }


    override fun getIndicatorColor(): Int {
        return R.color.color_FFF
    }

    override fun getContainer(): ViewGroup? {
        return mVB.flInvoiceWeb
    }

}
