/*
 * Shows the signed-in user's credit score on an animated dashboard, with a tip bar that sends the
 * user to identity verification. The score is loaded through the view model's getCreditScope. Its
 * creditScope result feeds one observer, which caches the bean in creditScore, animates the
 * dashboard and shows or hides the tip bar, while errors appear as toasts. Reloads come from
 * onNewIntent and from the "bus_user_credit_info" event, and both reuse that same observer.
 * initView must assign the view model before initListener and initData run, because both of them
 * call into it.
 */
package com.dy.easy.module_home.ui.credit

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_home.bean.CreditScoreBean
import com.dy.easy.module_home.databinding.HomeActivityCreditPointsBinding
import com.dy.easy.module_home.viewModule.car_owner_center.CarOwnerCenterViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/credit/credit_points", extras = Constant.NEED_LOGIN_EXTRA)
class CreditPointsActivity : BaseVMActivity<HomeActivityCreditPointsBinding>(), View.OnClickListener {

    /**
     * Assigned in initView, so onNewIntent and the event observer rely on initView having already
     * run.
     */
    private lateinit var cardOwnerCenterViewModel: CarOwnerCenterViewModel
    override fun initView() {
        mVB.tvTbCreditTitle.text = "我的信用分"
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init()
        cardOwnerCenterViewModel = getViewModel()
        initListener()
        initData()
    }

    /**
     * When an existing instance is brought back, setIntent makes later getIntent calls see the new
     * extras, and the score is fetched again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        cardOwnerCenterViewModel.getCreditScope()
    }

    private fun initListener() {
        mVB.creditDashboardView.setOnClickListener(this)
        mVB.ivTbCreditBack.setOnClickListener(this)
        mVB.tvCreditScoreRule.setOnClickListener(this)
        mVB.creditTipsView.setRightTvClickListener {
            // creditScore stays null until the first result arrives, so a tap before then falls
            // through to the info page. For status 0, loadType is 0; for statuses 4 and 5, it is
            // 1.
            if (creditScore?.idAuthStatus == 0 || creditScore?.idAuthStatus == 4 || creditScore?.idAuthStatus == 5) {
                //未实名或者实名认证信息失败，都是跳转到实名修改页面，传参不一样
                start(
                    "/module_home/id_card_auth", map = mapOf(
                        "type" to 1,
                        "loadType" to if (creditScore?.idAuthStatus == 0) 0 else 1,
                        "modifyType" to 1
                    )
                )
            } else {
                //跳转到实名信息展示页面
                start("/module_home/real_name_auth_info")
            }
        }
        // The event payload is ignored: any post, true or false, triggers a refetch while this
        // screen's lifecycle is active.
        LiveEventBus.get("bus_user_credit_info", Boolean::class.javaObjectType).observe(this) {
            cardOwnerCenterViewModel.getCreditScope()
        }
    }

    /**
     * Holds the last bean delivered by creditScope, which the tip-bar click handler reads.
     */
    private var creditScore: CreditScoreBean? = null
    private fun initData() {
        // The request is issued before the observer is attached. A LiveData observer added
        // afterwards still receives the latest value once it is active.
        cardOwnerCenterViewModel.getCreditScope()
        cardOwnerCenterViewModel.creditScope.observe(this) {
            creditScore = it
            mVB.creditDashboardView.setCreditValueWithAnim(it.score)
            // Only statuses 0 and 4 show the tips view. Other statuses hide it.
            when (it.idAuthStatus) {
                0 -> { //未实名认证
                    mVB.creditTipsView.visibility = View.VISIBLE
                }

                4 -> {//实名过期
                    mVB.creditTipsView.visibility = View.VISIBLE
                    // Only the expired case replaces the left text. Status 0 keeps whatever text
                    // the view already shows.
                    mVB.creditTipsView.getLeftTextView().text = "实名验证过期重验可提高信用分"
                }

                else -> {
                    mVB.creditTipsView.visibility = View.GONE
                }
            }


        }

        cardOwnerCenterViewModel.error.observe(this) {
            showToast(it.errorMsg)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the dashboard replays the animation with the cached value, and does nothing
            // if no score has loaded yet.
            com.dy.easy.module_home.R.id.creditDashboardView -> {
                val data = cardOwnerCenterViewModel.creditScope.value
                data?.let {
                    mVB.creditDashboardView.setCreditValueWithAnim(it.score)
                }

            }

            com.dy.easy.module_home.R.id.ivTbCreditBack -> {
                finish()
            }

            com.dy.easy.module_home.R.id.tvCreditScoreRule -> {
                // Opens the agreement web page with dyType 3.
                start(
                    "/module_web/dy_agreement", map = mapOf(
                        "dyType" to 3
                    )
                )
            }
        }
    }
}
