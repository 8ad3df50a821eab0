/*
 * Shows the fare breakdown of one driver order. ARouter fills the order id, type, addresses and
 * passenger count from the launching intent, and the view model is asked for commission figures by
 * id and type. An observer then writes the returned amounts, together with the injected addresses
 * and count, into the layout. initView keeps the order: injection comes first, because initData
 * reads bizId and bizType and the observer reads the addresses and travelPerson. A failed query
 * only raises a toast.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_home.databinding.HomeActivityDrOrderFreeDetailBinding
import com.dy.easy.module_home.viewModule.fee_about.FeeAboutViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/dr_order_free", extras = Constant.NEED_LOGIN_EXTRA)
class DrOrderFreeDetailActivity : BaseVMActivity<HomeActivityDrOrderFreeDetailBinding>() {
    private lateinit var feeAboutViewModel: FeeAboutViewModel

    lateinit var bizId: String

    lateinit var bizType: String

    lateinit var startAddress: String

    lateinit var endAddress: String

    @JvmField
    var travelPerson: Int = -1
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewFree).init()
        feeAboutViewModel = getViewModel()
        mVB.ilFree.tvTopBarTitle.text = "车费明细"
        initData()
        observe()
        initEvent()
    }

    private fun initData() {
        feeAboutViewModel.queryDrCommission(bizId, bizType)
    }

    private fun observe() {
        // Each emission rewrites every field, so a repeated result just draws the same text again.
        feeAboutViewModel.orderFreeBean.observe(this) {
            mVB.tvPaTripStartAddress.text = startAddress
            mVB.tvPaTripEndAddress.text = endAddress
            mVB.tvDrTripPerson.text = "${travelPerson}名乘客"
            mVB.tvDrTripFree.text = "${it.commissionAmt}元"
            mVB.tvDrTripFreeIncome.text = "${it.thankAmt}元"
            mVB.tvDrTripCouponIncome.text = "${it.couponAmt}元"
            mVB.tvDrTripFreeTotal.text = "${it.sumAmt}元"
        }

        feeAboutViewModel.orderFreeError.observe(this) {
            showToast(it.errorMsg)
        }
    }

    private fun initEvent() {
        mVB.ilFree.ivTopBarBack.setOnClickListener {
            finish()
        }
    }
}
