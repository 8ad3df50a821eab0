/*
 * Shows an agreement page in a WebView under a title bar, with both the title and the page address
 * taken from the starting intent's dyTitle and dyUrl extras. initView reads the extras first,
 * because setTopBarStatus and loadUrl both use the fields it fills. The back arrow steps back
 * through the WebView's history before it closes the screen, and onDestroy releases the WebView.
 */
package com.dy.easy.module_web.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.module_web.databinding.WebActivitySyLoginAuthBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Describe: 一键登录页的运营商协议（标题和地址由 ProtocolSpan 传入）
 */
@Route(path = "/module_web/sy_agreement")
class SyLoginAuthActivity : BaseActivity<WebActivitySyLoginAuthBinding>() {
    private var dyTitle: String = "" //设置标题
    private var dyUrl: String = "" //标题对应的url路径

    override fun initView() {
        // A missing extra becomes an empty string rather than null, since both fields are non-null
        // Strings.
        dyTitle = intent.getStringExtra("dyTitle") ?: ""
        dyUrl = intent.getStringExtra("dyUrl") ?: ""
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FFF)
            .statusBarDarkFont(true)
            .init()
        setTopBarStatus() //设置头部信息
        loadUrl()   //加载url路径
    }

    /**
     * 设置头部信息
     */
    private fun setTopBarStatus() {
        mVB.ilAuthBar.apply {
            llCarOwnerTitle.setBackgroundResource(R.color.color_FFF)
            ivTopBarBack.setOnClickListener {
                // Tapping back walks back through the page history first; finish runs only when
                // the WebView has no earlier page.
                if (mVB.webProtocol.canGoBack()) mVB.webProtocol.goBack() else finish()
            }
            tvTopBarTitle.setTextColor(getColor(R.color.color_1F1))
            tvTopBarTitle.text = dyTitle
        }
    }

    /**
     * 加载协议页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        mVB.webProtocol.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            loadUrl(dyUrl)
        }
    }

    override fun onDestroy() {
        // Destroyed here so the WebView's page does not outlive the screen.
        mVB.webProtocol.destroy()
        super.onDestroy()
    }
}
