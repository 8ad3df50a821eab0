/*
 * Shows invite-reward web pages under two tabs, one for car owners and one for passengers,
 * switching the highlighted tab and the loaded URL together. initView injects dyType from the
 * route, builds the AgentWeb instance, wires the tab clicks, and then opens the tab that matches
 * dyType. setInviterTitle is the one path used both by the first load and by tab clicks, so tab
 * colour and page change in step.
 */
package com.dy.easy.module_web.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_web.R
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.module_web.databinding.WebActivityInvitePrizeBinding
import com.dy.easy.module_web.ui.base.BaseWebActivity
import com.dy.easy.module_web.ui.common.WebUrl
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

@Route(path = "/module_web/invite_prize")
class InvitePrizeActivity : BaseWebActivity<WebActivityInvitePrizeBinding>(), View.OnClickListener {
    private var mAgentWeb: AgentWeb? = null

    /**
     * The default of -1 has no branch in setInviterTitle, so without the extra no tab is
     * highlighted and no page loads until a tab is tapped.
     */
    @JvmField
    var dyType: Int = -1  /*  网页类型 0.车主邀请 1.乘客邀请 */

    override fun initView() {
        ARouter.getInstance().inject(this)
        //头部信息栏
        ImmersionBar.with(this)
            .statusBarView(mVB.viewInvitePrize)
            .init()
        // Must run before setInviterTitle, since loadUrl does nothing while mAgentWeb is null.
        initAgentWeb()
        initListener()
        setInviterTitle(dyType)

    }


    /**
     * 初始化agentWeb
     */
    private fun initAgentWeb() {
        mVB.ilInvitePrize.apply {
            tvTopBarTitle.text = resources.getString(R.string.web_invite_prize)
            ivTopBarBack.setOnClickListener {
                clickBack()
            }
        }
        mAgentWeb = initBaseWebAgent()
    }

    private fun initListener() {
        mVB.tvInviteCarOwner.setOnClickListener(this)
        mVB.tvInvitePassenger.setOnClickListener(this)
    }


    /**
     * v is nullable here; a null view or any other id matches no branch and has no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvInviteCarOwner -> {
                //切换成车主邀请
                setInviterTitle(0)
            }
            R.id.tvInvitePassenger -> {
                //切换成乘客邀请
                setInviterTitle(1)
            }
        }
    }


    /**
     * 切换车主邀请和乘客邀请
     * @param type 对应 dyType 1:乘客邀请 0:车主邀请
     */
    private fun setInviterTitle(type: Int) {
        // Type 0 colours the owner tab color_ff7 and the passenger tab color_666, then loads
        // INVITE_CAR_OWNER; type 1 swaps both colours and loads INVITE_PASSENGER.
        when (type) {
            0 -> {
                mVB.tvInviteCarOwner.setTextColor(
                    ContextCompat.getColor(
                        this,
                        CommonR.color.color_ff7
                    )
                )
                mVB.tvInvitePassenger.setTextColor(
                    ContextCompat.getColor(
                        this,
                        CommonR.color.color_666
                    )
                )
                loadUrl(WebUrl.INVITE_CAR_OWNER)
            }
            1 -> {
                mVB.tvInviteCarOwner.setTextColor(
                    ContextCompat.getColor(
                        this,
                        CommonR.color.color_666
                    )
                )
                mVB.tvInvitePassenger.setTextColor(
                    ContextCompat.getColor(
                        this,
                        CommonR.color.color_ff7
                    )
                )
                loadUrl(WebUrl.INVITE_PASSENGER)
            }
        }
    }

    /**
     * 加载 车主邀请奖励或 乘客邀请奖励
     */
    private fun loadUrl(webUrl: String) {
        // The web cache is cleared before every load, so switching tabs fetches the page again
        // instead of showing cached content.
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
        mAgentWeb?.urlLoader?.loadUrl(webUrl)
    }

    override fun getIndicatorColor(): Int {
        return CommonR.color.color_ff7
    }

    override fun getContainer(): ViewGroup? {
        return mVB.flInvitePrizeWeb
    }

}
