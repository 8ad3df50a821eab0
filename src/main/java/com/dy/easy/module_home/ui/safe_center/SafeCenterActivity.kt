/*
 * Shows a safety-center screen: it asks the view model for a status bean and paints each safety
 * row's label, colour and check icon from that bean's flags, while the trip-recording row reads a
 * locally stored flag instead. initView sets up the listeners, starts the query, then observes
 * both the LiveData result and an "auth_success" bus event. That event marks the cached bean as
 * verified and repaints the rows. The cached safeCenterBean also decides where a tap on the
 * real-name row leads. Two bottom dialogs handle the alarm call, which may need the CALL_PHONE
 * permission first, and switching trip recording on or off, after which the record row is
 * repainted.
 */
package com.dy.easy.module_home.ui.safe_center

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.Gravity
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.record.RecordServiceImplWrap
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_home.bean.SafeCenterBean
import com.dy.easy.module_home.databinding.HomeActivitySafeCenterBinding
import com.dy.easy.module_home.databinding.HomeDialogCallPoliceBinding
import com.dy.easy.module_home.databinding.HomeDialogTravelRecordBinding
import com.dy.easy.module_home.viewModule.safe_center.SafeCenterViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.module_home.R as HomeR

/**
 * Registered with ARouter under this path; the extras value Constant.NEED_LOGIN_EXTRA is attached
 * to the route metadata.
 */
@Route(path = "/module_home/safe_center", extras = Constant.NEED_LOGIN_EXTRA)
class SafeCenterActivity : BaseVMActivity<HomeActivitySafeCenterBinding>() {
    /**
     * Assigned in initView through Koin's getViewModel; no other method may touch it before
     * initView runs.
     */
    private lateinit var safeCenterViewModel: SafeCenterViewModel
    /**
     * Latest bean from the view model, or null until the first result arrives. The click handlers
     * and the auth_success handler read this copy instead of querying again.
     */
    private var safeCenterBean: SafeCenterBean? = null
    override fun initView() {
        // Sets light status-bar text and hands safeCenterSettingBar to ImmersionBar as the
        // status-bar view, so the header sits under the bar.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(mVB.safeCenterSettingBar)
            .init()
        safeCenterViewModel = getViewModel()
        // Listeners are attached before any data exists, so a tap that comes in first sees a null
        // safeCenterBean.
        initListener()
        initData()
        initObserver()
        // The recording row is painted right away because it depends only on
        // RecordServiceImplWrap, not on the network result.
        setRecordStatus()
    }

    /**
     * 请求安全中心数据
     */
    private fun initData() {
        // Starts the fetch; the result only reaches the screen through the safeCenterInfo observer
        // set up in initObserver.
        safeCenterViewModel.querySafeCenterInfo()
    }

    /**
     * 获取数据成功
     */
    private fun initObserver() {
        // Each emission replaces the cached bean and repaints every bean-driven row.
        safeCenterViewModel.safeCenterInfo.observe(this) {
            safeCenterBean = it
            setViewInfo(it)
        }
        // Listens for an app-wide "auth_success" Boolean event. A true value patches idAuthStatus
        // to 1 in memory and repaints, so the auth row shows as verified without fetching again.
        // If no bean has loaded yet, nothing changes.
        LiveEventBus.get("auth_success", Boolean::class.java).observe(this) {
            if (it) {
                safeCenterBean?.let { info -> info.idAuthStatus = 1 }
                safeCenterBean?.let { info -> setViewInfo(info) }
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setViewInfo(it: SafeCenterBean) {
        // Statuses 0, 3, 4 and 5 count as not verified and get grey text with no check icon. Any
        // other value, such as 1 or 2, falls to the else branch and shows as verified. For
        // example, status 3 gives "认证中" in color_secondText.
        if (it.idAuthStatus == 0 || it.idAuthStatus == 3 || it.idAuthStatus == 4 || it.idAuthStatus == 5) {
            mVB.safeCenterAuthStatus.text = when (it.idAuthStatus) {
                3 -> "认证中"
                4 -> "已过期"
                5 -> "认证驳回"
                else -> "未认证"
            }
            mVB.safeCenterAuthStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterAuthStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            // The verified style adds home_safe_setting_done as the left drawable and color_07B
            // text; every row below follows the same two-style pattern.
            mVB.safeCenterAuthStatus.text = "已认证"
            mVB.safeCenterAuthStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterAuthStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // A zero flag means not done and shows the grey "去学习"; any non-zero value shows "已通过", so
        // 1 and 2 look the same.
        if (it.isKnowledge == 0) {
            mVB.safeCenterExamStatus.text = "去学习"
            mVB.safeCenterExamStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterExamStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterExamStatus.text = "已通过"
            mVB.safeCenterExamStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterExamStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // Emergency-contact row: zero shows "未设置", any other value shows "已设置".
        if (it.isEmergency == 0) {
            mVB.safeCenterUrgencyStatus.text = "未设置"
            mVB.safeCenterUrgencyStatus.setTextColor(
                resources.getColor(
                    R.color.color_secondText,
                    null
                )
            )
            mVB.safeCenterUrgencyStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterUrgencyStatus.text = "已设置"
            mVB.safeCenterUrgencyStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterUrgencyStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // Trip-sharing row uses the same zero versus non-zero test. It has no click listener in
        // initListener, so it only shows status.
        if (it.journeyShare == 0) {
            mVB.safeCenterShareStatus.text = "未设置"
            mVB.safeCenterShareStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterShareStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterShareStatus.text = "已设置"
            mVB.safeCenterShareStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterShareStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // Location-protection row: zero shows "去开启", non-zero shows "保护中". It also has no click
        // handler here.
        if (it.locationProtect == 0) {
            mVB.safeCenterLocationStatus.text = "去开启"
            mVB.safeCenterLocationStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterLocationStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterLocationStatus.text = "保护中"
            mVB.safeCenterLocationStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterLocationStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // The hideProtect flag drives the phone row's text and icon, using the same labels as the
        // location row.
        if (it.hideProtect == 0) {
            mVB.safeCenterPhoneStatus.text = "去开启"
            mVB.safeCenterPhoneStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterPhoneStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterPhoneStatus.text = "保护中"
            mVB.safeCenterPhoneStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterPhoneStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // Insurance row: zero shows "未设置", non-zero shows "保护中".
        if (it.travelInsurance == 0) {
            mVB.safeCenterInsuranceStatus.text = "未设置"
            mVB.safeCenterInsuranceStatus.setTextColor(
                resources.getColor(
                    R.color.color_secondText,
                    null
                )
            )
            mVB.safeCenterInsuranceStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterInsuranceStatus.text = "保护中"
            mVB.safeCenterInsuranceStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterInsuranceStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
        // Customer-care row: zero shows "未设置", non-zero shows "保护中". It has no click handler in
        // initListener.
        if (it.customerCare == 0) {
            mVB.safeCenterCareStatus.text = "未设置"
            mVB.safeCenterCareStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterCareStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterCareStatus.text = "保护中"
            mVB.safeCenterCareStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterCareStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
    }

    /**
     * 设置点击事件
     */
    private fun initListener() {
        mVB.ivTbCreditBack.setOnClickListener {
            finish()
        }
        mVB.tvUserViolationPublicity.setOnClickListener {
            // All five article links open the same web route and differ only in the safeType
            // value, 1 to 5.
            start("/module_web/safe_column", mapOf("safeType" to 1))
        }
        mVB.tvEpidemicPreventionControl.setOnClickListener {
            start("/module_web/safe_column", mapOf("safeType" to 2))
        }
        mVB.tvCarOwnerOrderGuide.setOnClickListener {
            start("/module_web/safe_column", mapOf("safeType" to 3))
        }
        mVB.tvRejectOfflineTransactions.setOnClickListener {
            start("/module_web/safe_column", mapOf("safeType" to 4))
        }
        mVB.tvSecurityTools.setOnClickListener {
            start("/module_web/safe_column", mapOf("safeType" to 5))
        }
        // The alarm entry opens a confirmation dialog instead of dialling at once.
        mVB.tvAlarmFunction.setOnClickListener {
            initCallPoliceDialog()
        }
        //实名认证
        mVB.safeCenterAuthStatus.setOnClickListener {
            // Only statuses 0, 4 and 5 open the ID-card flow. Status 3, any verified value and a
            // bean that has not loaded yet all open the auth-info page.
            if (safeCenterBean?.idAuthStatus == 0
                || safeCenterBean?.idAuthStatus == 4
                || safeCenterBean?.idAuthStatus == 5
            ) {
                // loadType is 0 only for status 0 and 1 for statuses 4 and 5. The null check
                // inside can never be true in this branch, because reaching it needs a matching
                // non-null status.
                start(
                    "/module_home/id_card_auth",
                    mapOf(
                        "type" to 0,
                        "loadType" to if (safeCenterBean == null
                            || safeCenterBean!!.idAuthStatus != 0
                        ) 1 else 0,
                        "modifyType" to 1
                    )
                )
            } else {
                start("/module_home/real_name_auth_info")
            }
        }
        //安全学习
        mVB.safeCenterExamStatus.setOnClickListener {
            start("/module_home/safe_class")
        }
        //紧急联系人
        mVB.safeCenterUrgencyStatus.setOnClickListener {
            start("/module_main/emergency_contact")
        }
        //行程记录
        mVB.safeCenterRecordStatus.setOnClickListener {
            // Recording has no bean field; the dialog reads and writes RecordServiceImplWrap
            // directly.
            initTravelRecordDialog()
        }
        mVB.safeCenterInsuranceStatus.setOnClickListener {
            // Passes insuranceType 0 to the travel-insurance web route.
            start("/module_web/travel_insurance", mapOf("insuranceType" to 0))
        }
    }

    private fun initCallPoliceDialog() {
        // Builds a bottom dialog at full width ratio 1.0 with cancelable false, so it closes only
        // through its own cancel controls.
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val callPoliceBinding = HomeDialogCallPoliceBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(callPoliceBinding.root)
        callPoliceBinding.ivDialogCancel.setOnClickListener { dialog.dismiss() }
        callPoliceBinding.tvDialogCancel.setOnClickListener { dialog.dismiss() }
        callPoliceBinding.tvDialogCallPolice.setOnClickListener {
            // Dialling goes through callPhone, which checks CALL_PHONE first; the dialog stays
            // open after the call starts.
            callPhone()
        }
        dialog.show()
    }

    /**
     * If CALL_PHONE is already granted it dials straight away. If not, it first shows an
     * explanation dialog, and only then asks for the runtime permission.
     */
    private fun callPhone() {
        if (XXPermissions.isGrantedPermission(
                this,
                arrayOf(Manifest.permission.CALL_PHONE)
            )
        ) {
            // Dials the number 110 through callMobile.
            callMobile("110", this)
        } else {
            requestPermissionDialog(
                this,
                "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                // Only a result of 1 from the explanation dialog goes on to the system request.
                // Any other value stops silently, without dialling.
                if (it == 1) {
                    // The request is tagged "callPhone". Only onSuccess is overridden, so denial
                    // runs no code here; after a grant the call is placed once.
                    requestPermission(
                        this,
                        "callPhone",
                        arrayOf(Manifest.permission.CALL_PHONE),
                        object :
                            DyPermissionListener {
                            override fun onSuccess() {
                                callMobile("110", this@SafeCenterActivity)
                            }
                        })
                }
            }
        }
    }

    private fun initTravelRecordDialog() {
        // Same non-cancelable full-width bottom dialog as the alarm dialog.
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val travelRecordBinding = HomeDialogTravelRecordBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(travelRecordBinding.root)
        // The content depends on the current recording flag. When recording is off, the close row
        // is removed and the open row stays; when it is on, the reverse. So only one action button
        // is shown.
        if (!RecordServiceImplWrap.isRecord()) {
            travelRecordBinding.llDialogCloseRecord.remove()
            travelRecordBinding.tvDialogRecordTitle.text = "温馨提示"
            travelRecordBinding.tvDialogRecordContent.text =
                resources.getString(HomeR.string.home_travel_open_record)
        } else {
            travelRecordBinding.llDialogOpenRecord.remove()
            travelRecordBinding.tvDialogRecordTitle.text = "行程自动录音已开启"
            travelRecordBinding.tvDialogRecordContent.text =
                resources.getString(HomeR.string.home_travel_close_record)
        }
        // Listeners are set on both rows' buttons, but each handler saves the new flag, repaints
        // the row through setRecordStatus, and then closes the dialog.
        travelRecordBinding.tvDialogOpenRecord.setOnClickListener {
            RecordServiceImplWrap.saveRecordStatus(true)
            setRecordStatus()
            dialog.dismiss()
        }
        travelRecordBinding.tvDialogRecordRule.setOnClickListener {
            // Opens the recording rules page, agreement type 2, without closing the dialog.
            start("/module_web/dy_agreement", mapOf("dyType" to 2))
        }
        travelRecordBinding.tvDialogRecordCancel.setOnClickListener {
            dialog.dismiss()
        }
        travelRecordBinding.tvDialogRecordConfirm.setOnClickListener {
            // Confirm only closes the dialog and leaves the recording flag unchanged, just like
            // cancel.
            dialog.dismiss()
        }
        travelRecordBinding.tvDialogCloseRecord.setOnClickListener {
            RecordServiceImplWrap.saveRecordStatus(false)
            setRecordStatus()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Paints the recording row from RecordServiceImplWrap.isRecord(). It is called once in
     * initView and again after each toggle in the dialog, and it must run after the flag is saved,
     * or the row would show the old state.
     */
    private fun setRecordStatus() {
        if (!RecordServiceImplWrap.isRecord()) {
            // Off shows "去开启" in grey; on shows "已开启" with the check icon.
            mVB.safeCenterRecordStatus.text = "去开启"
            mVB.safeCenterRecordStatus.setTextColor(resources.getColor(R.color.color_secondText, null))
            mVB.safeCenterRecordStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        } else {
            mVB.safeCenterRecordStatus.text = "已开启"
            mVB.safeCenterRecordStatus.setTextColor(resources.getColor(R.color.color_07B, null))
            mVB.safeCenterRecordStatus.setCompoundDrawablesWithIntrinsicBounds(
                HomeR.drawable.home_safe_setting_done,
                0,
                R.drawable.ic_baseline_chevron_right_20,
                0
            )
        }
    }
}
