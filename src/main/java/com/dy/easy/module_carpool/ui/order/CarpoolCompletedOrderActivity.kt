/*
 * Shows the detail screen for one finished or cancelled carpool order. initView fills orderId
 * through ARouter injection, then requests the order detail and an ad carousel from two Koin view
 * models. LiveData observers react to each reply: order data goes through setViewInfo and redraws
 * the page, and ad data shows or hides the banner card. Pull-to-refresh and the status layout's
 * retry both rerun initData, so a refreshed result is drawn by the same observers.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_carpool.adapter.OrderPassengerAdapter
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolCompletedOrderBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.hjq.permissions.XXPermissions
import com.zhpan.bannerview.BannerViewPager
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_carpool/pt_complete_order", extras = Constant.NEED_LOGIN_EXTRA)
class CarpoolCompletedOrderActivity :
    BaseVMActivity<PtActivityCarpoolCompletedOrderBinding>() {

    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var adViewModel: AdViewModel

    /**
     * Public and lateinit because the ARouter autowired injector assigns it from the "orderId"
     * Intent extra. When that extra is missing, the injector leaves the field unset, and the first
     * read in initData throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    private lateinit var orderPassengerAdapter: OrderPassengerAdapter
    /**
     * Assigned only inside the order-detail observer, so setViewInfo, which reads it throughout,
     * runs only after a successful load.
     */
    private lateinit var orderDetailBean: CarpoolOrderDetailBean
    private lateinit var mViewPager: BannerViewPager<AdInfo>

    override fun initView() {
        // Must run before initData, since the injected orderId is the argument to the detail
        // request.
        ARouter.getInstance().inject(this)
        carpoolViewModel = getViewModel()
        adViewModel = getViewModel()

        // Generic types are erased at runtime, so this cast checks only that the view is a
        // BannerViewPager, not its item type.
        mViewPager = mVB.carpoolBannerView as BannerViewPager<AdInfo>
        initData()
        observe()
        initListener()
        initAdapter()
    }

    private fun initData() {
        // The two requests are independent. An ad failure only hides the banner, while an order
        // failure switches the page to its error state.
        carpoolViewModel.getOrderDetail(orderId)
        adViewModel.inquireAd("loc.gc.details.page")
    }

    private fun observe() {
        carpoolViewModel.carpoolOrderDetailBean.observe(this) {
            orderDetailBean = it
            setViewInfo()
        }
        // finishRefresh(false) stops the pull-to-refresh indicator and reports the refresh as
        // failed. Without it the spinner would stay up after an error.
        carpoolViewModel.carpoolOrderDetailError.observe(this) {
            mVB.dyStatusLayout.showError()
            mVB.smartRefreshLayout.finishRefresh(false)
        }
        adViewModel.adBean.observe(this) {
            // Hides the card when the carousel is null or empty, rather than showing an empty
            // banner.
            if (it.carousel.isNullOrEmpty()) {
                mVB.cvBannerView.remove()
            } else {
                mVB.cvBannerView.show()
                initBannerAd(this, mViewPager, it.carousel)
            }
        }
        adViewModel.adError.observe(this) {
            mVB.cvBannerView.remove()
        }
    }

    private fun initListener() {
        mVB.ivPtBack.setOnClickListener {
            finish()
        }
        mVB.llCustomService.setOnClickListener {
            callPhone()
        }
        mVB.llCancelRule.setOnClickListener {
            // Opens the web module route with a dyType argument of 11.
            start(
                "/module_web/dy_agreement",
                mapOf("dyType" to 11)
            )
        }
        // The status layout's retry action reloads both the order and the ad.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })
        mVB.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    private fun callPhone() {
        // When CALL_PHONE is already granted, the support number is dialled at once. Otherwise a
        // rationale dialog is shown first.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Manifest.permission.CALL_PHONE))) {
            callMobile("0000-12345678", this)
        } else {
            requestPermissionDialog(
                this,
                "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                // Only a dialog result of 1 goes on to the system permission request. Any other
                // value leaves the call unmade.
                if (it == 1) {
                    // The outcome is handled by CallPhonePermissionListener, so this branch places
                    // no call itself.
                    requestPermission(
                        this,
                        "callPhone",
                        arrayOf(Manifest.permission.CALL_PHONE),
                        CallPhonePermissionListener(this)
                    )
                }
            }
        }
    }

    private fun initAdapter() {
        orderPassengerAdapter =
            OrderPassengerAdapter(R.layout.common_adapter_selected_passenger_item)
        mVB.rvCarpoolPassenger.apply {
            layoutManager = LinearLayoutManager(this@CarpoolCompletedOrderActivity)
            // Adds a 1.0-high divider in color_E2E with margins of 10 and 20, and passes
            // lastHave(false) for the final row.
            addItemDecoration(
                LinearItemDecoration(this@CarpoolCompletedOrderActivity).margin(
                    10f,
                    20f
                )
                    .color(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_E2E)).height(
                        1.0f
                    ).lastHave(false)
            )
            adapter = orderPassengerAdapter
        }
    }

    private fun setViewInfo() {
        mVB.apply {
            // Every successful load ends both loading states, whether it came from the first load,
            // a retry or a pull-to-refresh.
            dyStatusLayout.showFinished()
            smartRefreshLayout.finishRefresh()

            // State -1 shows the cancel-rule and breach rows, -2 and -3 hide them, and both use
            // color_ff7 for the refund text. State 6 uses a fixed "completed" message and
            // color_1F1. Any other state changes none of these views, so they keep the layout's
            // defaults or the values from an earlier render.
            when (orderDetailBean.state) {
                -1 -> {
                    tvOrderStateText.text = orderDetailBean.cancelRemark
                    tvOrderStateTips.text = "取消原因：${orderDetailBean.cancelReason}"

                    llCancelRule.show()
                    llCancelBreach.show()
                    tvCompletedRefundTitle.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_ff7))
                    tvCompletedRefundText.remove()
                    tvOrderRefundMoney.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_ff7))
                }
                -2, -3 -> {
                    tvOrderStateText.text = orderDetailBean.cancelRemark
                    tvOrderStateTips.text = "取消原因：${orderDetailBean.cancelReason}"

                    llCancelRule.remove()
                    llCancelBreach.remove()
                    tvCompletedRefundTitle.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_ff7))
                    tvCompletedRefundText.remove()
                    tvOrderRefundMoney.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_ff7))
                }
                6 -> {
                    tvOrderStateText.text = "行程已完成"
                    tvOrderStateTips.text = "下车前请携带好随身物品，如有疑问，请联系平台客服进行处理。"

                    llCancelRule.remove()
                    llCancelBreach.remove()
                    tvCompletedRefundTitle.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_1F1))
                    tvCompletedRefundText.show()
                    tvOrderRefundMoney.setTextColor(ContextCompat.getColor(this@CarpoolCompletedOrderActivity, R.color.color_1F1))
                }
            }
            // 司机信息
            if (orderDetailBean.driverCar != null) {
                // The null check guards the four reads of driverCar below. When there is no
                // driver, the whole driver block is removed.
                rlDriverInfo.show()
                ivDriverCarImage.load(orderDetailBean.driverCar!!.faceCarImg)
                tvDriverNameAndPlate.text =
                    "${orderDetailBean.driverName} • ${orderDetailBean.driverCar!!.plateNumber}"
                tvDriverCarInfo.text =
                    "${orderDetailBean.driverCar!!.color}  ${orderDetailBean.driverCar!!.brand}"
            } else {
                rlDriverInfo.remove()
            }
            // 起点与终点
            tvPtStartAddress.text = "${orderDetailBean.startAreaName}.${orderDetailBean.startAddress}"
            // Each address is the area name and the street address joined by a dot.
            tvPtEndAddress.text = "${orderDetailBean.endAreaName}.${orderDetailBean.endAddress}"
            // 出发时间、出行人数及乘客
            tvDepartureTime.text =
                timeToDayWeek(orderDetailBean.earliestTime, orderDetailBean.latestTime).toString()
            tvTravelNumber.text = "${orderDetailBean.travelPerson}人"
            // Replaces the adapter's rows with the passenger list from this load.
            orderPassengerAdapter.setList(orderDetailBean.passengerList)
            tvTravelContacts.text =
                "${orderDetailBean.contactPassenger.idName} ${
                    dealPhoneNumber(
                        orderDetailBean.contactPassenger.mobile
                    )
                }"
            // 座位
            tvCarSeatNumber.text = "${orderDetailBean.carModel}座车"
            // 已付车费
            tvOrderPayMoney.text =
                if (orderDetailBean.trade.groupIsPay) "¥${orderDetailBean.trade.totalAmount}" else "¥0.0"
            // 退款金额
            if (orderDetailBean.trade.refundAmount == 0.0) {
                // The refund row is hidden only when refundAmount is exactly 0.0. For example, 0.0
                // removes the row, while 12.5 shows it.
                llRefundView.remove()
            } else {
                llRefundView.show()
            }
            // Unpaid orders show ¥0.0 here whatever the refund amount is. Paid orders show the raw
            // Double, so 12.5 renders as "¥12.5".
            tvOrderRefundMoney.text =
                if (orderDetailBean.trade.groupIsPay) "¥${orderDetailBean.trade.refundAmount}" else "¥0.0"
            // 拼车费用
            tvTravelSeatPrice.text = "¥${orderDetailBean.trade.groupCarAmount}"
            // 乘车金抵扣
            tvTravelRideGold.text = "-¥${orderDetailBean.trade.rideGoldAmount}"
            // 取消扣款
            tvCancelBreachAmount.text = "¥${orderDetailBean.trade.breachAmount}"

            // This text is set in every state but is visible only in state 6, because the
            // cancelled branches remove the view.
            if (orderDetailBean.outPerson > 0) {
                tvCompletedRefundText.text = "（拼成后又拼${orderDetailBean.outPerson}人）"
            } else {
                tvCompletedRefundText.text = ""
            }

            var remark = ""
            // Each labelValue is appended with a trailing slash, and the last character is then
            // cut. For example, labels "A" and "B" become "A/B/" and then "A/B". An empty list
            // keeps the empty string, which then displays as "--".
            if (orderDetailBean.remark.size > 0) {
                for (i in orderDetailBean.remark) {
                    remark += i.labelValue + "/"
                }
                remark = remark.substring(0, remark.length - 1)
            }
            tvOrderRemark.text = if (remark.isNullOrEmpty()) "--" else remark
        }
    }
}
