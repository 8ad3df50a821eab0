/*
 * Shows a fare estimate for a ride. travelAmt, amtType, thankFree and the coordinates arrive as
 * intent extras. setViewInfo picks the carpool or exclusive price by amtType and adds the thanks
 * fee, and an agreement fetched by a fixed id is rendered as HTML in a web view. Tapping the rule
 * row opens the fare-rule route with the coordinates and the trip's type and start city code, and
 * the back arrow closes the screen. Injection runs first in initView because setViewInfo and
 * onClick read the injected fields.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_home.bean.TravelAmtBean
import com.dy.easy.module_home.databinding.HomeActivityLiftFeeDetaillBinding
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/lift_fee_detail")
class HomeLiftFeeDetailActivity : BaseVMActivity<HomeActivityLiftFeeDetaillBinding>(),
    View.OnClickListener {
    private lateinit var apiViewModel: ApiViewModel

    lateinit var travelAmt: TravelAmtBean

    @JvmField
    var amtType = -1

    @JvmField
    var thankFree: Double = 0.0

    @JvmField
    var lat: Double = 0.0

    @JvmField
    var lon: Double = 0.0

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarColor(com.dy.easy.library_common.R.color.color_FFF).init()
        apiViewModel = getViewModel()
        mVB.ilBdTopBar.tvTopBarTitle.setText("车费详情")
        setViewInfo()
        initListener()
        initData()
        observer()
    }

    private fun initData() {
        apiViewModel.getAgreement("21224000000003")
    }

    private fun initListener() {
        mVB.ilBdTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.liftFeeDetailRule.setOnClickListener(this)
    }

    private fun observer() {
        apiViewModel.feeAgreement.observe(this) {
            it?.run {
                // The agreement content is treated as an HTML string and loaded with UTF-8
                // encoding.
                mVB.liftFeeDetailQuestionWeb.loadData(it.content, "text/html", "UTF-8")
            }
        }
    }

    private fun setViewInfo() {
        val travelAmt = travelAmt
        mVB.apply {
            when (amtType) {
                0 -> {//拼车
                    tvTravelPollingFree.setRightString("${travelAmt.carpoolAmt}元")
                    tvTravelPollingThankFree.setRightString("${thankFree}元")
                    // The total is the base price plus the thanks fee: a carpoolAmt of 30 and a
                    // thankFree of 5.0 display as 35.0元.
                    tvTravelPollingTotalFree.setRightString("${travelAmt.carpoolAmt + thankFree}元")

                    tvTravelFreeTitle.text = "车费预计•拼车价"
                    llTravelNoPolling.remove()
                }

                1 -> {
                    llTravelNoPolling.remove()
                    tvTravelFreeTitle.text = "车费预计•独享"
                    tvTravelPollingFree.setRightString("${travelAmt.uniqueAmt}元")
                    tvTravelPollingThankFree.setRightString("${thankFree}元")
                    tvTravelPollingTotalFree.setRightString("${travelAmt.uniqueAmt + thankFree}元")

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.module_home.R.id.liftFeeDetailRule -> {
                start(
                    "/module_home/lift_fee_rule", mapOf(
                        "lat" to lat, "lon" to lon, "tripType" to travelAmt.tripType,
                        "areaCode" to travelAmt.startCityCode
                    )
                )
            }

            // This id is resolved from library_common's R, while the rule row's id comes from this
            // module's R.
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
        }
    }
}
