/*
 * Shows a carpool fee breakdown. The CarpoolFreeDetail passed in by ARouter fills the group-size
 * and money text views, and an HTML agreement fetched through ApiViewModel fills a web view.
 * initView must inject first, because setViewInfo reads the lateinit freeDetail. The agreement
 * request is started before its observer is registered.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.bean.CarpoolFreeDetail
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolFreeDetailBinding
import com.gyf.immersionbar.ImmersionBar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 *  拼车费用明细
 */
@Route(path = "/module_carpool/pt_free_detail")
class CarpoolFreeDetailActivity : BaseVMActivity<PtActivityCarpoolFreeDetailBinding>() {
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Assigned only by injection from the "freeDetail" extra; the launching intent must carry it,
     * or setViewInfo fails on first access.
     */
    lateinit var freeDetail: CarpoolFreeDetail

    @OptIn(KoinInternalApi::class)
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewFreeDetail)
            .init()
        apiViewModel = resolveViewModel(
            ApiViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        initTopBar()
        initData()
        observe()
        setViewInfo()
    }


    private fun initTopBar() {
        mVB.ilFreeTopBar.apply {
            tvTopBarTitle.text = "费用明细"
            ivTopBarBack.setOnClickListener { finish() }
        }
    }

    private fun initData() {
        apiViewModel.getAgreement("21362000000005")
    }

    private fun observe() {
        apiViewModel.feeAgreement.observe(this) {
            it?.apply {
                // content is rendered as HTML text in UTF-8, and a null agreement leaves the web
                // view untouched.
                mVB.feeDetailWeb.loadData(content, "text/html", "UTF-8")
            }
        }

    }


    private fun setViewInfo() {
        freeDetail.apply {
            // formType 0 shows joiners and the maximum group size; any other value shows joiners,
            // the group size and maxGroupPerson.
            mVB.tvGroupNumber.text =
                if (formType == 0) "（${this.joinPerson}人，最大成团人数${this.groupPerson}人）" else "（${joinPerson}人，成团人数${groupPerson}人，最多可拼${maxGroupPerson}人）"
            mVB.tvCarpoolSeatMoney.text = "${seatMoney}元"
            mVB.tvRideGoldMoney.text =
                "${if (formType == 0) "最多抵扣" else "-"}${this.rideGold}元"
            // The amount due is the seat price times the number of joiners minus the ride gold,
            // for example 30 × 3 − 10 = 80元.
            mVB.tvRepayMoney.text = "${seatMoney * joinPerson - rideGold}元"
        }
    }
}
