/*
 * Shows the driver's view of one carpool group: it loads the group's detail by groupId, lists each
 * passenger group, and lets the driver pick up, drop off, call or navigate to each one. initView
 * injects groupId first, then queries the view model, subscribes to its LiveData and builds the
 * adapters. The detail observer rebuilds passengerList, and the pick-up and drop-off observers
 * then update it in place through passengerPosition. Finishing the service is allowed only once
 * every passenger group is marked delivered, and success opens the finished-order route. The
 * message icon follows an event bus and the IM cache.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.databinding.CommonDialogImageGalleyBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.library_common.utils.MapNavUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.adapter.DrCarpoolPassengerAdapter
import com.dy.easy.module_carpool.adapter.DrCarpoolPassengerCodeAdapter
import com.dy.easy.module_carpool.bean.DrCarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.PassengerGroup
import com.dy.easy.module_carpool.databinding.PtActivityDrTravelCarpoolOrderBinding
import com.dy.easy.module_carpool.databinding.PtDialogDrOrderPassengerInfoBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

/**
 * Registered with ARouter under this path; the generated syringe in this package fills groupId
 * from the "groupId" extra.
 */
@Route(path = "/module_carpool/pt_dr_travel_order", extras = Constant.NEED_LOGIN_EXTRA)
class DrTravelCarpoolOrderActivity :
    BaseVMActivity<PtActivityDrTravelCarpoolOrderBinding>(),
    View.OnClickListener {

    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var drOrderDetail: DrCarpoolOrderDetailBean

    /**
     * Public so the generated injector can assign it; if the extra is absent it stays
     * uninitialized and the first read in initData throws UninitializedPropertyAccessException.
     */
    lateinit var groupId: String

    /**
     * Holds a view from the most recently opened passenger dialog, replaced each time that dialog
     * is built.
     */
    private var llDrPassenger: LinearLayout? = null
    /**
     * Last known position, 0.0 until the location LiveData emits; used as the navigation origin.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    private lateinit var notDeliveryTipsDialog: Dialog

    private var rvPassengerCode: RecyclerView? = null
    private lateinit var passengerAdapter: DrCarpoolPassengerAdapter
    private lateinit var passengerCodeAdapter: DrCarpoolPassengerCodeAdapter
    /**
     * Replaced on every detail load; the same list is handed to passengerAdapter, so its indexes
     * match adapter positions.
     */
    private var passengerList: MutableList<PassengerGroup> = mutableListOf()
    /**
     * Row whose pick-up or drop-off request is in flight; -1 until the driver taps an operate
     * button, and it must be set before those results arrive because the observers index with it.
     */
    private var passengerPosition = -1

    private var mAddress = ""

    override fun initView() {
        // Must run before initData, which reads groupId.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewDrOrder)
            .statusBarDarkFont(true)
            .statusBarColor(CommonR.color.color_FFF)
            .init()
        carpoolViewModel = this.getViewModel<CarpoolViewModel>()
        mVB.ilDrOrderBar.tvTopBarTitle.text = "拼团详情"
        initData()
        initIMUnreadCount()
        observe()
        initListener()
        initAdapter()
    }

    private fun initData() {
        carpoolViewModel.queryDrCarpoolOrderDetail(groupId)
    }

    private fun initIMUnreadCount() {
        // javaObjectType gives the boxed java.lang.Boolean class, since Boolean::class.java would
        // be the primitive type.
        LiveEventBus.get("un_read_counts", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_has_black)
            } else {
                mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_nomal_black)
            }
        }
        // Sets the icon from the cached count at start-up, since the bus may not emit until a new
        // message arrives.
        if (IMMsgCacheManage.mInstance.msgCount > 0) {
            mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_has_black)
        } else {
            mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_nomal_black)
        }
    }

    private fun observe() {
        // locationLive is nullable; when null, mLat/mLng stay 0.0 and mAddress stays empty.
        LocationInfoProvider.locationLive?.observe(this) {
            mLat = it.lat
            mLng = it.lon
            mAddress = it.address
        }
        carpoolViewModel.drOrderDetailBean.observe(this) {
            this.drOrderDetail = it
            setViewInfo()
        }
        carpoolViewModel.drOrderDetailError.observe(this) {
            this.mVB.dyStatusLayout.showError()
        }
        // Marks follow the operate button's cycle: 0 not yet picked up, 1 picked up, 2 delivered;
        // the whole list is reset so the row redraws.
        carpoolViewModel.receivePassengerBean.observe(this) {
            hideLoadingView()
            passengerList[passengerPosition].receiveOrDeliveryMark = 1
            passengerAdapter.setList(passengerList)
        }
        carpoolViewModel.deliveryPassengerBean.observe(this) {
            hideLoadingView()
            passengerList[passengerPosition].receiveOrDeliveryMark = 2
            passengerAdapter.setList(passengerList)
        }
        // Emits a Boolean; true opens the finished-order screen for the same groupId with
        // isFinished set, false keeps this screen and shows a retry toast.
        carpoolViewModel.finishDrOrderBean.observe(this) {
            hideLoadingView()
            if (it) {
                start(
                    "/module_carpool/pt_dr_order_detail",
                    mapOf("groupId" to groupId),
                    isFinished = true
                )
            } else {
                showToast("请求失败，请重试")
            }
        }
        carpoolViewModel.drOrderError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    private fun initListener() {
        mVB.ilDrOrderBar.ivTopBarBack.setOnClickListener(this)
        mVB.ivCarpoolMessageCenter.setOnClickListener(this)
        mVB.llCarpoolChat.setOnClickListener(this)
        mVB.tvDrOrderComplete.setOnClickListener(this)
        // Retry from the error state simply re-issues the detail query.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Uses the common library's id because the top bar layout comes from that module.
            CommonR.id.ivTopBarBack -> {
                finish()
            }

            R.id.ivCarpoolMessageCenter -> {
                start(
                    "/module_im/message_center",
                    mapOf("type" to 1)
                )
            }

            // groupId is passed as sid, receiveUid and tripId alike for the group chat room.
            R.id.llCarpoolChat -> {
                start(
                    "/module_im/im_content",
                    mapOf(
                        "sid" to groupId,
                        "title" to "拼团聊天室",
                        "receiveUid" to groupId,
                        "tripId" to groupId,
                        "userType" to 2,
                        "imType" to 1
                    )
                )
            }

            // Example: marks [2, 1] show the tips dialog; marks [2, 2] show the confirm dialog.
            R.id.tvDrOrderComplete -> {
                if (isAllPassengerDelivery().not()) {
                    initNotDeliveryTipsDialog()
                } else {
                    initFinishOrderDialog()
                }
            }

        }
    }

    // 是否所有乘客都已经送完
    private fun isAllPassengerDelivery(): Boolean {
        // Returns true for an empty list, so with no passengers (or before the detail loads) the
        // confirm dialog opens directly.
        for (group in passengerList) {
            if (group.receiveOrDeliveryMark != 2) {
                return false
            }
        }
        return true
    }

    private fun initAdapter() {
        passengerAdapter =
            DrCarpoolPassengerAdapter(R.layout.pt_adapter_dr_order_passenger_item).apply {
                // Only these child views trigger the child-click listener below.
                addChildClickViewIds(
                    R.id.ivPassengerAvatar, R.id.ivCallPassenger,
                    R.id.ivPassengerNav, R.id.tvOrderStateOperate
                )
                setOnItemChildClickListener { adapter, view, position ->
                    val group: PassengerGroup = adapter.getItem(position) as PassengerGroup
                    when (view.id) {
                        R.id.ivPassengerAvatar -> {
                            // The shared code adapter is filled before the dialog is built, so the
                            // dialog shows this group's riders.
                            passengerCodeAdapter.setList(group.passengerDetail)
                            // Passes 0.6 when the group has more than one rider detail, otherwise
                            // 0.0.
                            initPassengerCodeDialog(
                                if (group.passengerDetail.size > 1) 0.6 else 0.0,
                                group
                            )
                        }

                        R.id.ivCallPassenger -> {
                            // Dials the group's secretNo after the permission check in callPhone.
                            callPhone(group.secretNo)
                        }

                        R.id.ivPassengerNav -> {
                            // Routes from the driver's current position and address to the
                            // passenger's origin and destination.
                            MapNavUtils.createNavDialog(
                                this@DrTravelCarpoolOrderActivity,
                                Origin(mLat, mLng),
                                mAddress,
                                group.origin,
                                group.startAddress,
                                group.destination,
                                group.endAddress
                            )
                        }

                        R.id.tvOrderStateOperate -> {
                            // Remembered so the result observers know which list entry to update.
                            passengerPosition = position
                            // Any mark other than 0 or 1, such as 2 for delivered, does nothing.
                            when (group.receiveOrDeliveryMark) {
                                0 -> {
                                    showLoadingView()
                                    carpoolViewModel.receiveCarpoolPassenger(
                                        groupId,
                                        group.paOrderId
                                    )
                                }

                                1 -> {
                                    showLoadingView()
                                    carpoolViewModel.deliveryCarpoolPassenger(
                                        groupId,
                                        group.paOrderId
                                    )
                                }

                            }
                        }
                    }
                }
            }

        mVB.rvOrderPassenger.apply {
            this.layoutManager = LinearLayoutManager(this@DrTravelCarpoolOrderActivity)
            // Draws a 10f-high divider with 10f side margins, including after the last row.
            this.addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(10f)
                    .margin(10f, 10f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            CommonR.color.color_000
                        )
                    )
                    .lastHave(true)
            )
            this.adapter = passengerAdapter
        }

        // One code adapter is shared by every passenger dialog and refilled on each avatar tap.
        passengerCodeAdapter =
            DrCarpoolPassengerCodeAdapter(R.layout.pt_adapter_order_passenger_code_item)
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        val drOrderDetail = this.drOrderDetail
        mVB.apply {
            // Switches the status layout out of its loading or error state once data has arrived.
            dyStatusLayout.showFinished()
            // 显示到达时间
            tvDrOrderTitle.text =
                "请在" + timeToDay(
                    drOrderDetail.earliestTime,
                    drOrderDetail.latestTime
                ) + "到达乘客上车点"
            // Example: alreadyJoinPerson 3 gives "乘车人数 3人" of length 7; the span covers indexes 4
            // to 7, so " 3人" is colored and the label is not.
            tvOrderTravelNumber.text =
                SpannableString("乘车人数 ${drOrderDetail.alreadyJoinPerson}人")
                    .also {
                        it.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    BaseApplication.mInstance,
                                    CommonR.color.color_ff7
                                )
                            ), 4, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            tvPtStartCity.text = drOrderDetail.startAreaName
            tvPtEndCity.text = drOrderDetail.endAreaName
        }
        // 乘车人信息
        passengerList = drOrderDetail.passengerGroup.toMutableList()
        passengerList.forEach {
            it.startAreaName = drOrderDetail.startAreaName
            it.endAreaName = drOrderDetail.endAreaName
        }
        passengerAdapter.setList(passengerList)
    }

    private fun initNotDeliveryTipsDialog() {
        // The field is assigned before the button callback can run, so the lambda can dismiss it;
        // each tap builds a new dialog and overwrites the field.
        notDeliveryTipsDialog = createAlertDialog(
            this, "温馨提示",
            "尊敬的车主您好，请在所有乘客都接送完成后，再点击“完成本次服务”，感谢配合！",
            "", "知道了", false
        ) {
            notDeliveryTipsDialog.dismiss()
        }
        notDeliveryTipsDialog.show()
    }

    private fun initFinishOrderDialog() {
        // Built fresh on each tap and anchored to the bottom of the screen.
        val finishOrderDialog =
            createDialog(this, 1.0, gravity = Gravity.BOTTOM)
        val dialogBinding = CommonDialogCancelTravelBinding.inflate(finishOrderDialog.layoutInflater)
        finishOrderDialog.setContentView(dialogBinding.root)
        dialogBinding.apply {
            // Reuses the common cancel-travel layout: the body text is cleared and the "取消" button
            // is restyled as a filled button.
            ivDialogCancelImage.setImageResource(R.mipmap.pt_ic_carpool_cancel_bg)
            tvDialogTitle.text = "确认完成本次服务？"
            tvDialogTitleContent.text = ""
            tvDialogLater.text = "取消"
            tvDialogLater.setTextColor(ContextCompat.getColor(this@DrTravelCarpoolOrderActivity, CommonR.color.color_FFF))
            tvDialogLater.setBackgroundResource(CommonR.drawable.common_bg_ff7_radius_6)
            tvDialogSure.text = "确认完成"
            tvDialogLater.setOnClickListener { finishOrderDialog.dismiss() }
            // Loading stays visible until the finishDrOrderBean or drOrderError observer hides it.
            tvDialogSure.setOnClickListener {
                showLoadingView()
                carpoolViewModel.completeDriverCarpoolOrder(groupId)
                finishOrderDialog.dismiss()
            }
        }
        finishOrderDialog.show()
    }

    private fun initPassengerCodeDialog(height: Double, item: PassengerGroup) {
        val passengerCodeDialog =
            createDialog(this, 1.0, gravity = Gravity.BOTTOM)
        val dialogBinding =
            PtDialogDrOrderPassengerInfoBinding.inflate(passengerCodeDialog.layoutInflater)
        passengerCodeDialog.setContentView(dialogBinding.root)
        dialogBinding.apply {
            // Keeps references to this dialog's views in the activity fields.
            this@DrTravelCarpoolOrderActivity.rvPassengerCode = this.rvPassengerCode
            this@DrTravelCarpoolOrderActivity.llDrPassenger = this.llDrPassenger
            ivPassengerClose.setOnClickListener { passengerCodeDialog.dismiss() }
            ivPassengerAvatar.load(item.avatar)
            tvPassengerPhone.text = item.nickname
            tvPassengerNumber.text = "此乘客共含有${item.person}名乘车人"
            rvPassengerCode.layoutManager = LinearLayoutManager(this@DrTravelCarpoolOrderActivity)
            // Each dialog inflates a new RecyclerView, so the decoration is added once per list.
            rvPassengerCode.addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(14f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            CommonR.color.color_000
                        )
                    )
            )
            rvPassengerCode.adapter = passengerCodeAdapter
            // Joins the label values with "/" and drops the trailing one. Example: labels "A","B"
            // build "A/B/" and become "A/B"; a single empty label builds "/" and becomes "", which
            // is shown as "--".
            var remark = ""
            if (item.remark.isNotEmpty()) {
                item.remark.forEach {
                    remark += it.labelValue + "/"
                }
                remark = remark.substring(0, remark.length - 1)
            }
            tvPassengerRemark.text =
                "乘客留言：" + remark.isNullOrEmpty().let { if (it) "--" else remark }
        }
        passengerCodeDialog.show()
    }

    /**
     * Full-screen image viewer; tapping the photo or the close button dismisses it.
     */
    private fun initImageGalleyDialog(url: String) {
        val imageGalleyDialog = createDialog(this, 1.0, 1.0)
        val dialogBinding = CommonDialogImageGalleyBinding.inflate(imageGalleyDialog.layoutInflater)
        imageGalleyDialog.setContentView(dialogBinding.root)
        imageGalleyDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // PhotoViewAttacher adds pinch-zoom to the view; update() refreshes its matrix after the
        // image is set.
        val mAttacher = PhotoViewAttacher(dialogBinding.photoView)
        dialogBinding.photoView.load(url)
        mAttacher.update()
        mAttacher.setOnPhotoTapListener { _, _, _ ->
            imageGalleyDialog.dismiss()
        }
        dialogBinding.ivDialogClose.setOnClickListener { imageGalleyDialog.dismiss() }
        imageGalleyDialog.show()
    }

    private fun callPhone(phone: String) {
        // Checks CALL_PHONE without prompting.
        val hasPermission = XXPermissions.isGrantedPermission(
            this@DrTravelCarpoolOrderActivity, arrayOf(
                Permission.CALL_PHONE
            )
        )
        if (hasPermission) {
            callMobile(phone, this@DrTravelCarpoolOrderActivity)
        } else {
            // Explains the permission first; only a callback value of 1 goes on to the system
            // request, and any other value leaves the call undone.
            requestPermissionDialog(
                this@DrTravelCarpoolOrderActivity, "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                when (it) {
                    1 -> {
                        requestPermission(
                            this@DrTravelCarpoolOrderActivity, "callPhone", arrayOf<String>(
                                Permission.CALL_PHONE
                            ), object : DyPermissionListener {
                                // Dials only after the request succeeds; no other callback is
                                // overridden here.
                                override fun onSuccess() {
                                    callMobile(phone, this@DrTravelCarpoolOrderActivity)
                                }
                            })
                    }
                }
            }
        }
    }
}
