/*
 * Shows the car-owner verification screen: it asks AuthViewModel for the current auth status, and
 * each result redraws the overall banner, the submit button and the ID card, driver licence,
 * driving licence, car and face rows. A refresh is requested on start, on a new intent, on retry
 * from the status layout, on two LiveEventBus events and after a successful submit. A row tap
 * routes to its upload screen through start, passing loadType and modifyType taken from flags that
 * only setCarOwnerView assigns, so taps before the first result use their initial true values.
 * Submitting needs the agreement toggle on, and the face row checks camera permission first.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.CarOwnerAuthInfo
import com.dy.easy.module_home.databinding.HomeActivityBecomeCarOwnerBinding
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.library_common.common.Constant

/**
 * Registered with ARouter under this path, with Constant.NEED_LOGIN_EXTRA as the route's extras
 * value.
 */
@Route(path = "/module_home/become_car_owner", extras = Constant.NEED_LOGIN_EXTRA)
class BecomeCarOwnerActivity :BaseVMActivity<HomeActivityBecomeCarOwnerBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initView before any query or observer uses it, so nothing may touch it earlier.
     */
    private lateinit var authViewModel: AuthViewModel

    /**
     * Latest successful result, null until the first one arrives; onClick reads it to gate the car
     * and face rows.
     */
    private var carOwnerAuthInfo: CarOwnerAuthInfo? = null

    /**
     * Agreement toggle state; it starts on, ivBecomeSelect flips it, and the submit click refuses
     * to proceed while it is off.
     */
    private var isAgreement: Boolean = true

    /**
     * True only when idAuthStatus is 0, which makes the ID card click send loadType 0; any other
     * status sends 1.
     */
    private var isIdCardAuth = true   //区分是否为上传还是认证
    private var isIdCardModify = true   //区分是否为认证或是修改

    /**
     * True when driverAuthStatus is blank or "no" (loadType 0). The Modify flag becomes false only
     * for "wait"; when the status is blank it is not reassigned and keeps its earlier value.
     */
    private var isDriverAuth = true
    private var isDriverModify = true

    /**
     * Same rules as the driver pair, driven by drivingAuthStatus.
     */
    private var isDrivingAuth = true
    private var isDrivingModify = true

    /**
     * Same rules as the driver pair, driven by carAuthStatus.
     */
    private var isCarAuth = true
    private var isCarModify = true

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(CommonR.color.color_FFF)
            .init()

        // Must come before queryAuthStatus and observe, because both read authViewModel.
        authViewModel = getViewModel()
        queryAuthStatus()
        observe()
        initListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one, then re-queries
        // because the screen is reused rather than recreated.
        setIntent(intent)
        queryAuthStatus()
    }

    /**
     * Single refresh entry point; every path that needs fresh status calls this, and the answer
     * comes back through the carOwnerAuthInfo or carOwnerAuthInfoError observers.
     */
    private fun queryAuthStatus(){
        authViewModel.queryCarOwnerAuthStatus()
    }

    private fun observe(){

        // Success ends the status layout's loading state, keeps the result for onClick's gating
        // checks, then redraws every row from it.
        authViewModel.carOwnerAuthInfo.observe(this) {
            mVB.dyStatusLayout.showFinished()
            carOwnerAuthInfo = it
            setCarOwnerView(it)
        }

        // On failure only the error view is shown; carOwnerAuthInfo and the flags keep their
        // values from the previous success.
        authViewModel.carOwnerAuthInfoError.observe(this){
            mVB.dyStatusLayout.showError(it.msg)
        }

        // The posted Boolean is ignored; any event on either key just triggers a fresh status
        // query.
        LiveEventBus.get("auth_success", Boolean::class.javaObjectType).observe(this) {
            queryAuthStatus()
        }

        LiveEventBus.get("bus_driver_auth", Boolean::class.javaObjectType).observe(this){
            queryAuthStatus()
        }

        // Hides the loading view shown by the submit click. Code 0 counts as success: status is
        // re-queried, the cached user is marked, and other screens are told to refresh through
        // car_owner_refresh. The message is toasted whatever the code.
        authViewModel.becomeResult.observe(this) {
            hideLoadingView()
            if (it.code == 0) {
                queryAuthStatus()
                saveCarOwnerStatus()
                LiveEventBus.get("car_owner_refresh", Boolean::class.javaObjectType).post(true)
            }
            showToast(it.msg)
        }

    }

    private fun initListener(){
        // Every clickable view shares this activity as its listener; onClick tells them apart by
        // id.
        mVB.ilBecomeCarOwnerTopBar.tvTopBarTitle.text = resources.getString(R.string.home_become_owner)

        mVB.ilBecomeCarOwnerTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvBecomeCarOwnerUploadInfo.setOnClickListener(this)
        mVB.tvBecomeCarOwnerUpIdCard.setOnClickListener(this)
        mVB.tvBecomeCarOwnerUpDriver.setOnClickListener(this)
        mVB.tvBecomeCarOwnerUpDriving.setOnClickListener(this)
        mVB.tvBecomeCarOwnerUpCar.setOnClickListener(this)
        mVB.tvBecomeCarOwnerFace.setOnClickListener(this)
        mVB.ivBecomeSelect.setOnClickListener(this)
        mVB.tvBecomeOwnerCommitment.setOnClickListener(this)
        mVB.llBecomeAuthWt.setOnClickListener(this)

        // The status layout's retry hook simply repeats the status query.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener{
            override fun loadingListener() {
                queryAuthStatus()
            }

        })
    }

    private fun saveCarOwnerStatus(){
        // Reads the stored user info, sets carOwnerStatus to 2 and writes it back. If nothing is
        // stored, apply is skipped and the null value is passed to saveUserInfoStr as is.
        val userInfo = LoginServiceImplWrap.getUserInfoFromStr()
        userInfo?.apply {
            carOwnerStatus = 2
        }
        LoginServiceImplWrap.saveUserInfoStr(userInfo)
    }

    /**
     * Redraws the banner and five rows independently from one result. Each section also assigns
     * its row's Auth/Modify flags, which onClick later turns into loadType and modifyType.
     */
    private fun setCarOwnerView(carOwnerAuthInfo: CarOwnerAuthInfo) {

        // Hidden first so only the "no" and "reject"/"invalid" branches bring them back; "wait",
        // "yes" and any unlisted status leave both hidden.
        mVB.llBecomeAuthXy.remove()
        mVB.llBecomeAuthWt.remove()

        when (carOwnerAuthInfo.status) {
            "no" -> {
                mVB.tvBecomeCarOwnerUploadInfo.show()
                mVB.llBecomeAuthStatus.remove()
                mVB.llBecomeAuthXy.show()
                mVB.llBecomeAuthWt.show()
            }
            "wait" -> {
                mVB.tvBecomeCarOwnerUploadInfo.show()
                mVB.llBecomeAuthStatus.show()
                mVB.tvBecomeAuthSubTitle.text = "审核一般需要1-3个工作日，请耐心等待。"
                mVB.tvBecomeAuthTitle.text = "车主认证审核中…"
                // While the review is pending the submit button is disabled and restyled with
                // waiting text.
                mVB.tvBecomeCarOwnerUploadInfo.isEnabled = false
                mVB.tvBecomeCarOwnerUploadInfo.text = "次日可催促审核进度"
                mVB.tvBecomeCarOwnerUploadInfo.setBackgroundResource(R.drawable.home_bg_e2e_radius_6)
            }
            "reject", "invalid" -> {
                mVB.tvBecomeCarOwnerUploadInfo.show()
                mVB.llBecomeAuthStatus.show()
                mVB.llBecomeAuthXy.show()
                mVB.llBecomeAuthWt.show()
                mVB.tvBecomeAuthTitle.text = "车主认证失败"
                mVB.tvBecomeAuthSubTitle.text = "完善以下资料并通过认证，就可以接单啦！"
            }
            "yes" -> {
                // A verified owner sees neither the submit button nor the status banner.
                mVB.tvBecomeCarOwnerUploadInfo.remove()
                mVB.llBecomeAuthStatus.remove()
            }
        }

        isIdCardAuth = carOwnerAuthInfo.idAuthStatus == 0
        // Example: idAuthStatus 0 gives both flags true; 4 or 5 gives Auth false and Modify true;
        // 6 or any other value gives both false.
        isIdCardModify = (carOwnerAuthInfo.idAuthStatus == 0 || carOwnerAuthInfo.idAuthStatus == 4 || carOwnerAuthInfo.idAuthStatus == 5)

        // 0 offers upload; 4, 5 and 6 show a refusal line with a re-upload or modify label; every
        // other value shows the holder's name and number with a view label.
        when(carOwnerAuthInfo.idAuthStatus) {
            0 -> {
                mVB.tvBecomeIdCardInfo.remove()
                mVB.tvBecomeIdCardRefused.remove()
                mVB.tvBecomeCarOwnerUpIdCard.setBackgroundResource(R.drawable.home_bg_4ec_radius_6)
                mVB.tvBecomeCarOwnerUpIdCard.text = "去上传"
                mVB.tvBecomeCarOwnerUpIdCard.setTextColor(getColor(CommonR.color.color_ff7))
                mVB.tvBecomeCarOwnerUpIdCard.isEnabled = true
            }
            4, 5, 6 -> {
                mVB.tvBecomeIdCardInfo.remove()
                mVB.tvBecomeIdCardRefused.show()
                mVB.tvBecomeCarOwnerUpIdCard.setBackgroundResource(R.drawable.home_bg_4ec_radius_6)
                // Example: status 6 labels the button "去修改", while 4 and 5 both use "重新上传".
                mVB.tvBecomeCarOwnerUpIdCard.text = if (carOwnerAuthInfo.idAuthStatus == 6) "去修改" else "重新上传"
                mVB.tvBecomeCarOwnerUpIdCard.setTextColor(getColor(CommonR.color.color_ff7))
                mVB.tvBecomeCarOwnerUpIdCard.isEnabled = true
                // Status 4 shows a fixed expired-card message; 5 and 6 show idReason, or an empty
                // line when it is null.
                mVB.tvBecomeIdCardRefused.text = if (carOwnerAuthInfo.idAuthStatus == 4) "身份证已过期" else carOwnerAuthInfo.idReason ?: ""
            }
            else -> {
                mVB.tvBecomeIdCardInfo.show()
                mVB.tvBecomeIdCardRefused.remove()
                mVB.tvBecomeIdCardInfo.text = "${carOwnerAuthInfo.idName}  ${carOwnerAuthInfo.idNumber}"
                mVB.tvBecomeCarOwnerUpIdCard.setBackgroundResource(R.drawable.home_bg_e2f_radius_4)
                mVB.tvBecomeCarOwnerUpIdCard.text = "查看"
                mVB.tvBecomeCarOwnerUpIdCard.setTextColor(getColor(CommonR.color.color_00A))
                mVB.tvBecomeCarOwnerUpIdCard.isEnabled = true
            }
        }

        // A blank status skips the whole block below, so the row keeps whatever state it already
        // had. Example: "uploaded" gives isDriverAuth false and isDriverModify true, so a tap
        // sends loadType 1 and modifyType 1.
        isDriverAuth = (carOwnerAuthInfo.driverAuthStatus.isNullOrBlank() || carOwnerAuthInfo.driverAuthStatus == "no")
        if(!carOwnerAuthInfo.driverAuthStatus.isNullOrBlank()){
            isDriverModify = !(carOwnerAuthInfo.driverAuthStatus == "wait")
            // Values outside the listed ones match no branch and change nothing on the row.
            when(carOwnerAuthInfo.driverAuthStatus){
                "no" ->{
                    mVB.tvBecomeDriverRefused.remove()
                    mVB.tvBecomeDriveValidityDate.remove()
                    mVB.tvBecomeCarOwnerUpDriver.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriver.text = "去上传"
                }
                "yes" ->{
                    mVB.tvBecomeDriverRefused.remove()
                    mVB.tvBecomeDriveValidityDate.show()
                    mVB.tvBecomeDriveValidityDate.text = "有效期至  ${carOwnerAuthInfo.driverEndDate}"
                    mVB.tvBecomeCarOwnerUpDriver.text = "查看"
                    mVB.tvBecomeCarOwnerUpDriver.setBackgroundResource(R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpDriver.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriver.setTextColor(getColor(CommonR.color.color_00A))
                }
                "reject", "will_invalid", "invalid" ->{
                    mVB.tvBecomeDriveValidityDate.show()
                    mVB.tvBecomeDriveValidityDate.text = "有效期至  ${carOwnerAuthInfo.driverEndDate}"
                    mVB.tvBecomeDriverRefused.show()
                    mVB.tvBecomeDriverRefused.text = carOwnerAuthInfo.driverReason ?: ""
                    mVB.tvBecomeCarOwnerUpDriver.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriver.text = if(carOwnerAuthInfo.driverAuthStatus == "will_invalid") "去修改" else "重新上传"
                }
                "wait", "uploaded" ->{
                    mVB.tvBecomeDriverRefused.remove()
                    mVB.tvBecomeDriveValidityDate.remove()
                    mVB.tvBecomeCarOwnerUpDriver.text = if(carOwnerAuthInfo.driverAuthStatus == "wait") "认证中" else "查看"
                    mVB.tvBecomeCarOwnerUpDriver.setBackgroundResource(if(carOwnerAuthInfo.driverAuthStatus == "wait") R.drawable.home_f7f_radius_6 else R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpDriver.setTextColor(resources.getColor(if(carOwnerAuthInfo.driverAuthStatus == "wait") CommonR.color.color_999 else CommonR.color.color_00A,null))
                    mVB.tvBecomeCarOwnerUpDriver.isEnabled = carOwnerAuthInfo.driverAuthStatus != "wait"
                }
            }
        }

        // Mirrors the driver section for the driving licence row, keyed on drivingAuthStatus and
        // drivingReason.
        isDrivingAuth = (carOwnerAuthInfo.drivingAuthStatus.isNullOrBlank() || carOwnerAuthInfo.drivingAuthStatus == "no")
        if(!carOwnerAuthInfo.drivingAuthStatus.isNullOrBlank()){
            isDrivingModify = !(carOwnerAuthInfo.drivingAuthStatus == "wait")
            when(carOwnerAuthInfo.drivingAuthStatus){
                "no" ->{
                    mVB.tvBecomeDrivingRefused.remove()
                    mVB.tvBecomeDrivingValidityDate.remove()
                    mVB.tvBecomeCarOwnerUpDriving.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriving.text = "去上传"
                }
                "yes" ->{
                    mVB.tvBecomeDrivingRefused.remove()
                    mVB.tvBecomeDrivingValidityDate.show()
                    mVB.tvBecomeDrivingValidityDate.text = "有效期至  ${carOwnerAuthInfo.driverEndDate}"
                    mVB.tvBecomeCarOwnerUpDriving.text = "查看"
                    mVB.tvBecomeCarOwnerUpDriving.setBackgroundResource(R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpDriving.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriving.setTextColor(getColor(CommonR.color.color_00A))
                }
                "reject", "will_invalid", "invalid" ->{
                    mVB.tvBecomeDrivingValidityDate.show()
                    mVB.tvBecomeDrivingValidityDate.text = "有效期至  ${carOwnerAuthInfo.driverEndDate}"
                    mVB.tvBecomeDrivingRefused.show()
                    mVB.tvBecomeDrivingRefused.text = carOwnerAuthInfo.drivingReason ?: ""
                    mVB.tvBecomeCarOwnerUpDriving.isEnabled = true
                    mVB.tvBecomeCarOwnerUpDriving.text = if(carOwnerAuthInfo.drivingAuthStatus == "will_invalid") "去修改" else "重新上传"
                }
                "wait", "uploaded" ->{
                    mVB.tvBecomeDrivingValidityDate.remove()
                    mVB.tvBecomeDrivingRefused.remove()
                    mVB.tvBecomeCarOwnerUpDriving.text = if(carOwnerAuthInfo.drivingAuthStatus == "wait") "认证中" else "查看"
                    mVB.tvBecomeCarOwnerUpDriving.setBackgroundResource(if(carOwnerAuthInfo.drivingAuthStatus == "wait") R.drawable.home_f7f_radius_6 else R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpDriving.setTextColor(resources.getColor(if(carOwnerAuthInfo.drivingAuthStatus == "wait") CommonR.color.color_999 else CommonR.color.color_00A,null))
                    mVB.tvBecomeCarOwnerUpDriving.isEnabled = carOwnerAuthInfo.drivingAuthStatus != "wait"
                }
            }
        }

        // Mirrors the driver section for the car row, except that this row has no validity date
        // line.
        isCarAuth = (carOwnerAuthInfo.carAuthStatus.isNullOrBlank() || carOwnerAuthInfo.carAuthStatus == "no")
        if(!carOwnerAuthInfo.carAuthStatus.isNullOrBlank()){
            isCarModify = !(carOwnerAuthInfo.carAuthStatus == "wait")
            when(carOwnerAuthInfo.carAuthStatus){
                "no" ->{
                    mVB.tvBecomeCarRefused.remove()
                    mVB.tvBecomeCarOwnerUpCar.isEnabled = true
                    mVB.tvBecomeCarOwnerUpCar.text = "去上传"
                }
                "yes" ->{
                    mVB.tvBecomeCarRefused.remove()
                    mVB.tvBecomeCarOwnerUpCar.text = "查看"
                    mVB.tvBecomeCarOwnerUpCar.isEnabled = true
                    mVB.tvBecomeCarOwnerUpCar.setBackgroundResource(R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpCar.setTextColor(getColor(CommonR.color.color_00A))
                }
                "reject", "will_invalid", "invalid" ->{
                    mVB.tvBecomeCarRefused.show()
                    mVB.tvBecomeCarRefused.text = carOwnerAuthInfo.carReason ?: ""
                    mVB.tvBecomeCarOwnerUpCar.isEnabled = true
                    mVB.tvBecomeCarOwnerUpCar.text = if(carOwnerAuthInfo.carAuthStatus == "will_invalid") "去修改" else "重新上传"
                }
                "wait", "uploaded" ->{
                    mVB.tvBecomeCarRefused.remove()
                    mVB.tvBecomeCarOwnerUpCar.text = if(carOwnerAuthInfo.carAuthStatus == "wait") "认证中" else "查看"
                    mVB.tvBecomeCarOwnerUpCar.setBackgroundResource(if(carOwnerAuthInfo.carAuthStatus == "wait") R.drawable.home_f7f_radius_6 else R.drawable.home_bg_e2f_radius_4)
                    mVB.tvBecomeCarOwnerUpCar.setTextColor(resources.getColor(if(carOwnerAuthInfo.carAuthStatus == "wait") CommonR.color.color_999 else CommonR.color.color_00A,null))
                    mVB.tvBecomeCarOwnerUpCar.isEnabled = carOwnerAuthInfo.carAuthStatus != "wait"
                }
            }
        }

        // Face status 0 offers upload with an enabled button, 1 shows a disabled verified button,
        // and any other value leaves the button as it was.
        when(carOwnerAuthInfo.faceStatus){
            0 -> {
                mVB.tvBecomeCarOwnerFace.text = "去上传"
                mVB.tvBecomeCarOwnerFace.setTextColor(getColor(CommonR.color.color_ff7))
                mVB.tvBecomeCarOwnerFace.setBackgroundResource(R.drawable.home_bg_4ec_radius_6)
                mVB.tvBecomeCarOwnerFace.isEnabled = true
            }
            1 -> {
                mVB.tvBecomeCarOwnerFace.text = "已认证"
                mVB.tvBecomeCarOwnerFace.setTextColor(getColor(CommonR.color.color_999))
                mVB.tvBecomeCarOwnerFace.setBackgroundResource(R.drawable.home_f7f_radius_6)
                mVB.tvBecomeCarOwnerFace.isEnabled = false
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            CommonR.id.ivTopBarBack -> finish()

            R.id.tvBecomeCarOwnerUpIdCard -> {
                // Type and modifyType are always sent as 0 and 1; only loadType varies, being 1
                // unless the ID card is still at status 0.
                start("/module_home/id_card_auth", mapOf(
                    "type" to 0,
                    "loadType" to if(!isIdCardAuth) 1 else 0,
                    "modifyType" to 1
                ))
            }

            R.id.tvBecomeCarOwnerUpDriver -> {
                // Example: driverAuthStatus "no" sends loadType 0 and modifyType 1.
                start("/module_home/driver_license_auth", mapOf(
                    "loadType" to if(!isDriverAuth) 1 else 0,
                    "modifyType" to if(isDriverModify) 1 else 0
                ))
            }

            R.id.tvBecomeCarOwnerUpDriving -> {
                start("/module_home/driving_license_auth", mapOf(
                    "loadType" to if(!isDrivingAuth) 1 else 0,
                    "modifyType" to if(isDrivingModify) 1 else 0
                ))
            }

            R.id.tvBecomeCarOwnerUpCar -> {
                // The car row opens only once the driving licence status is something other than
                // empty, "no", "reject", "invalid" or "will_invalid", such as "wait", "uploaded"
                // or "yes". Before any result arrives the safe call yields null, isNullOrEmpty is
                // true, and the toast is shown.
                if(carOwnerAuthInfo?.drivingAuthStatus.isNullOrEmpty()
                    || carOwnerAuthInfo?.drivingAuthStatus == "no"
                    || carOwnerAuthInfo?.drivingAuthStatus == "reject"
                    || carOwnerAuthInfo?.drivingAuthStatus == "invalid"
                    || carOwnerAuthInfo?.drivingAuthStatus == "will_invalid"){
                    showToast("请先上传行驶证")
                    return
                }
                start("/module_home/car_auth", mapOf(
                    "loadType" to if(!isCarAuth) 1 else 0,
                    "modifyType" to if(isCarModify) 1 else 0
                ))
            }

            R.id.tvBecomeCarOwnerFace -> {
                // Blocked only when a result exists with idAuthStatus 0; with no result yet, the
                // camera flow goes ahead.
                if(carOwnerAuthInfo != null && carOwnerAuthInfo?.idAuthStatus == 0){
                    showToast("请先上传身份证")
                    return
                }
                openCamera()
            }

            R.id.tvBecomeCarOwnerUploadInfo -> {
                if (!isAgreement) {
                    showToast("请仔细阅读并同意《顺风车车主注册承诺函》")
                    return
                }
                // The loading view stays up until the becomeResult observer hides it.
                showLoadingView()
                authViewModel.saveCarOwnerInfo()
            }

            R.id.ivBecomeSelect -> {
                isAgreement = !isAgreement
                // Swaps the checkbox image to match the new toggle state.
                mVB.ivBecomeSelect.setImageResource(if (isAgreement) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
            }

            // Both agreement links open the same web route and differ only by dyType, 8 for the
            // commitment letter and 9 for llBecomeAuthWt.
            R.id.tvBecomeOwnerCommitment -> start("/module_web/dy_agreement", mapOf("dyType" to 8))

            R.id.llBecomeAuthWt -> start("/module_web/dy_agreement", mapOf("dyType" to 9))

        }
    }

    private fun openCamera(){
        // If camera permission is already granted, the face screen opens directly with no dialog.
        if(XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))){
            start("/module_face/face")
            return
        }

        // Otherwise an explanatory dialog runs first, and only a callback value of 1 goes on to
        // the system permission request.
        requestPermissionDialog(this, "相机权限",
            "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等") {
            if (it == 1) {
                requestPermission(
                    this,
                    "openCamera",
                    arrayOf(Permission.CAMERA),
                    object : DyPermissionListener {
                        // Only a granted request opens the face screen; no other outcome is
                        // handled here.
                        override fun onSuccess() {
                            start("/module_face/face")
                        }
                    })
            }
        }
    }

}
