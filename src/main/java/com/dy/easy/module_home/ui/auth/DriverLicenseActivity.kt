/*
 * Collects a driver's license for authentication. The screen either starts blank (loadType 0) or
 * loads the saved record from AuthViewModel, then lets the user photograph the front and back
 * pages through a camera-preview route whose OCR results come back as LiveEventBus events. Every
 * data source fills both the visible fields and the shared driverCommit object, then calls
 * checkStatus to enable the submit button. Submitting copies the edited fields into driverCommit,
 * validates them, asks for confirmation and posts the JSON through addDriver; a success code
 * broadcasts "auth_success" and closes the screen. The dialogs and time picker are built in
 * initView, before any click can reach them.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Dialog
import android.view.Gravity
import android.view.View
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.LetterTrans
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeFormatter
import com.dy.easy.library_common.utils.timeIsLegal
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.HomeLiftFeeTagAdapter
import com.dy.easy.module_home.bean.AuthDriver
import com.dy.easy.module_home.bean.DriverCommit
import com.dy.easy.module_home.bean.OcrResultDriver
import com.dy.easy.module_home.bean.RadioButtonTag
import com.dy.easy.module_home.databinding.HomeActivityDriverLicenseBinding
import com.dy.easy.module_home.databinding.HomeDialogAuthValidPeriodBinding
import com.dy.easy.module_home.databinding.HomeDialogQuasiDrivingModelsBinding
import com.dy.easy.module_home.utils.dateFormat
import com.dy.easy.module_home.utils.jsonToMap
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

/**
 * Reachable only through this route path, with the extras flag that marks it as requiring a
 * logged-in user.
 */
@Route(path = "/module_home/driver_license_auth", extras = Constant.NEED_LOGIN_EXTRA)
class DriverLicenseActivity :
    BaseVMActivity<HomeActivityDriverLicenseBinding>(), View.OnClickListener {

    /**
     * Filled from the "loadType" intent extra during injection; 0 skips fetching saved auth info,
     * and any other value, including the default -1, triggers getDriverAuthInfo.
     */
    @JvmField
    @Autowired
    var loadType = -1

    //供用户修改信息 1可以修改 0不可以修改
    @JvmField
    @Autowired
    var modifyType = -1
    /**
     * True only when both the front and back image URLs are non-empty; recomputed in checkStatus
     * and checked before submitting.
     */
    private var isDriverUpload = false
    /**
     * Becomes true once the front page is known, from the upload event or from loaded data; until
     * then the back-page camera is refused.
     */
    private var isAuthDriverBack = false

    // 准驾车型选择
    private lateinit var drivingModelsAdapter: HomeLiftFeeTagAdapter
    /**
     * Built once in initView; the click handlers show these without checking, so initView must run
     * first.
     */
    private lateinit var quasiDrivingModelsDialog: Dialog
    private lateinit var validPeriodDialog: Dialog
    private lateinit var authViewModel: AuthViewModel
    private lateinit var pvTime: TimePickerView

    // 0:选择有效期 1:选择初次领证日期
    private var selectDriverDateType = -1
    private var driverFrontUrl = ""
    private var driverBackUrl = ""
    /**
     * Request body built up from loaded data, OCR events and user edits, then serialized with Gson
     * on submit.
     */
    internal var driverCommit: DriverCommit? = null

    override fun initView() {
        // Injection must come before initData, because loadType decides whether a fetch happens.
        ARouter.getInstance().inject(this)
        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
        }.init()
        authViewModel = getViewModel()
        // Created before the observers and listeners that write into it are registered.
        driverCommit = DriverCommit()
        // initData may start the request before observe registers; LiveData still hands the latest
        // value to an observer when it becomes active.
        initData()
        observe()
        initListener()
        initValidPeriodDialog()
        initTimePickerView()
        initQuasiDrivingModelsDialog()
    }

    private fun initData() {
        if (loadType == 0) {
            mVB.dyStatusLayout.showFinished()
            return
        }
        // The result arrives through driverAuthBean on success or authInfoError on failure.
        authViewModel.getDriverAuthInfo()
    }

    private fun observe() {
        authViewModel.driverAuthBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            setDriverViewInfo(it)
        }
        // Shows the error state; the status layout's retry calls initData again.
        authViewModel.authInfoError.observe(this) {
            mVB.dyStatusLayout.showError(it.errorMsg)
        }
        authViewModel.addResult.observe(this) {
            hideLoadingView()
            showToast(it.msg)
            // Only code 0 counts as success; any other code shows the message and keeps the form
            // open for another try.
            if (it.code == 0) {
                LiveEventBus.get("auth_success", Boolean::class.java).post(true)
                finish()
            }
        }
        //人脸上传回调
        LiveEventBus.get("auth_driver_card_front", AuthDriver::class.java).observe(this) {
            isAuthDriverBack = true
            mVB.llIdInformationDriverFaceUpload.remove()
            mVB.llIdInformationDriverFaceEdit.show()
            setDriverCardInfo(it)
        }
        //反面上传回调
        LiveEventBus.get("auth_driver_card_back", AuthDriver::class.java).observe(this) {
            mVB.llIdInformationDriverBackUpload.remove()
            mVB.ivIdInformationDriverBackEdit.show()
            // Only the archive number and the back image hash are taken from the back-page result.
            driverCommit?.archiveNumber = it.ocrResult!!.archiveNumber
            driverCommit?.backHash = it.md5
            mVB.ivIdInformationDriverBack.load(it.url)
            // A null URL becomes an empty string, which keeps isDriverUpload false.
            driverBackUrl = it.url ?: ""
            checkStatus()
        }
    }

    private fun initListener() {
        mVB.ilIdInformationTopBar.tvTopBarTitle.text = "驾驶证"
        mVB.ilIdInformationTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvIdInformationIdCardSure.setOnClickListener(this)
        mVB.clIdInformationDriverFront.setOnClickListener(this)
        mVB.clIdInformationDriverBack.setOnClickListener(this)
        mVB.llIdInformationIdDriverVerDate.setOnClickListener(this)
        mVB.llIdInformationIdDriverFirstDate.setOnClickListener(this)
        mVB.llIdInformationIdDriverCarType.setOnClickListener(this)
        mVB.etInformationDriverNo.transformationMethod = LetterTrans()
        mVB.etInformationDriverNo.addTextChangedListener(registerTextWatcher {
            afterTextChanged {
                // Stored uppercased, so typing ab12 puts AB12 into driverCommit.
                driverCommit?.licenseNumber = it.toString().uppercase(Locale.getDefault())
            }
        })
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This id comes from library_common, where the shared top bar layout lives.
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            R.id.tvIdInformationIdCardSure -> {
                buildCommitParams()
            }
            R.id.clIdInformationDriverFront -> {
                // Camera type 2 is the front page and 3 the back page; the value is passed as
                // "cameraType" to the preview route.
                openCamera(2)
            }
            R.id.clIdInformationDriverBack -> {
                if (!isAuthDriverBack) {
                    showToast("请先上传驾驶证主页照片")
                    return
                }
                openCamera(3)
            }
            R.id.llIdInformationIdDriverVerDate -> {
                // Tells the shared date-selection flow which field the picked date fills.
                selectDriverDateType = 0
                validPeriodDialog.show()
            }
            R.id.llIdInformationIdDriverFirstDate -> {
                selectDriverDateType = 1
                pvTime.show()
            }
            R.id.llIdInformationIdDriverCarType -> {
                quasiDrivingModelsDialog.show()
            }
        }
    }

    /**
     * Restores a saved record. Each photo slot shows either the upload prompt or the stored image,
     * and front capture is marked done even when no front URL exists.
     */
    private fun setDriverViewInfo(ocrResult: OcrResultDriver) {
        isAuthDriverBack = true
        mVB.apply {
            if (ocrResult.driverFaceUrl.isNullOrEmpty()) {
                llIdInformationDriverFaceUpload.show()
                llIdInformationDriverFaceEdit.remove()
            } else {
                llIdInformationDriverFaceUpload.remove()
                llIdInformationDriverFaceEdit.show()
                ivIdInformationDriverFace.load(ocrResult.driverFaceUrl)
            }
            if (ocrResult.driverBackUrl.isNullOrEmpty()) {
                llIdInformationDriverBackUpload.show()
                ivIdInformationDriverBackEdit.remove()
            } else {
                llIdInformationDriverBackUpload.remove()
                ivIdInformationDriverBackEdit.show()
                ivIdInformationDriverBack.load(ocrResult.driverBackUrl)
            }
            // Stored so that checkStatus sees existing uploads; an empty URL keeps the submit
            // button disabled.
            driverFrontUrl = ocrResult.driverFaceUrl ?: ""
            driverBackUrl = ocrResult.driverBackUrl ?: ""
            llIdInformationDriverInfo.show()
            llDriverWaring.show()
            etInformationDriverName.setText(ocrResult.name)
            etInformationDriverNo.setText(ocrResult.licenseNumber)
            tvIdInformationDriverVerDate.text = dateFormat(ocrResult.endDate.toString())
            tvIdInformationDriverFirstDate.text = dateFormat(ocrResult.issueDate.toString())
            tvIdInformationDriverCarType.text = ocrResult.vehicleType
            // The saved image hashes are reused, so resubmitting without new photos still carries
            // both hashes.
            driverCommit?.apply {
                faceHash = ocrResult.faceMd5
                backHash = ocrResult.backMd5
                name = ocrResult.name
                licenseNumber = ocrResult.licenseNumber
                address = ocrResult.address
                archiveNumber = ocrResult.archiveNumber
                endDate = ocrResult.endDate.toString()
                gender = ocrResult.gender
                issueDate = ocrResult.issueDate.toString()
                vehicleType = ocrResult.vehicleType
            }
        }
        checkStatus()
    }

    // 准驾车型选择
    private fun initQuasiDrivingModelsDialog() {
        // Bottom-anchored dialog listing the license vehicle classes.
        val dialog =
            createDialog(
                this@DriverLicenseActivity, 1.0, 0.0, Gravity.BOTTOM, false
            )
        val binding = HomeDialogQuasiDrivingModelsBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
        }
        // Shared by the item and confirm listeners. It holds the last tapped item until confirm;
        // confirming with no tap writes an empty string, which buildCommitParams then rejects.
        var driverCarType = ""
        drivingModelsAdapter = HomeLiftFeeTagAdapter(R.layout.home_activity_lift_fee_rule_tag_item)
        drivingModelsAdapter.apply {
            val tempList = mutableListOf<RadioButtonTag>()
            // Adds one unchecked tag for each entry in home_driving_models.
            resources.getStringArray(R.array.home_driving_models).forEach {
                tempList.add(RadioButtonTag(it, false))
            }
            setList(tempList)
            setOnItemClickListener { adapter, _, position ->
                drivingModelsAdapter.setOnChecked(position)
                driverCarType =
                    (adapter.data[position] as RadioButtonTag).content
            }
        }
        binding.rvDrivingModels.adapter = drivingModelsAdapter
        binding.ivDrivingModelsClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvDrivingModelsSure.setOnClickListener {
            mVB.tvIdInformationDriverCarType.text = driverCarType
            driverCommit?.vehicleType = driverCarType
            dialog.dismiss()
        }
        quasiDrivingModelsDialog = dialog
    }

    private fun initValidPeriodDialog() {
        val dialog =
            createDialog(this@DriverLicenseActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding = HomeDialogAuthValidPeriodBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
        }
        // Only the label changes here; buildCommitParams later copies this "长期" text into endDate.
        binding.tvDialogLongTermEffective.setOnClickListener {
            mVB.tvIdInformationDriverVerDate.text = "长期"
            dialog.dismiss()
        }
        binding.tvDialogValidPeriod.setOnClickListener {
            // Reuses the shared picker; selectDriverDateType is still 0 from the click that opened
            // this dialog, so the pick fills the valid-until field.
            pvTime.show()
            dialog.dismiss()
        }
        binding.tvDialogCancel.setOnClickListener {
            dialog.dismiss()
        }
        validPeriodDialog = dialog
    }

    private fun initTimePickerView() {
        // Shows year, month and day columns only, per the setType flags. The picked date goes only
        // to a TextView, and buildCommitParams reads it from there.
        val pvTime = TimePickerBuilder(
            this@DriverLicenseActivity
        ) { date, _ ->
            val dateFormat = timeFormatter(date)
            // With the initial -1, neither field changes.
            if (selectDriverDateType == 0) {
                mVB.tvIdInformationDriverVerDate.text = dateFormat
            }
            if (selectDriverDateType == 1) {
                mVB.tvIdInformationDriverFirstDate.text = dateFormat
            }
        }.setSubmitColor(getColor(com.dy.easy.library_common.R.color.color_ff7))
            .setCancelColor(getColor(com.dy.easy.library_common.R.color.color_666))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        this.pvTime = pvTime
    }

    /**
     * Applies a front-page upload. When ocrResult is null, only the image and hash are set, and
     * the fields stay as they are for manual entry.
     */
    private fun setDriverCardInfo(authDriver: AuthDriver) {
        mVB.apply {
            llIdInformationDriverInfo.show()
            llDriverWaring.show()
            ivIdInformationDriverFace.load(authDriver.url)
            driverFrontUrl = authDriver.url ?: ""
            if (authDriver.ocrResult != null) {
                etInformationDriverName.setText(authDriver.ocrResult.name)
                etInformationDriverNo.setText(authDriver.ocrResult.licenseNumber)
                tvIdInformationDriverVerDate.text = dateFormat(authDriver.ocrResult.endDate.toString())
                tvIdInformationDriverFirstDate.text = dateFormat(authDriver.ocrResult.issueDate.toString())
                tvIdInformationDriverCarType.text = authDriver.ocrResult.vehicleType
            }
            driverCommit?.apply {
                faceHash = authDriver.md5
                if (authDriver.ocrResult != null) {
                    licenseNumber = authDriver.ocrResult.licenseNumber
                    vehicleType = authDriver.ocrResult.vehicleType
                    gender = authDriver.ocrResult.gender
                    address = authDriver.ocrResult.address
                }
            }
        }
        checkStatus()
    }

    private fun checkStatus() {
        // Submission needs the info block visible, the front page done, modifyType 1 and both URLs
        // present; only then is the button styled and enabled.
        isDriverUpload = driverFrontUrl.isNotEmpty() && driverBackUrl.isNotEmpty()
        if (
            mVB.llIdInformationDriverInfo.visibility == View.VISIBLE
            &&
            isAuthDriverBack
            &&
            modifyType == 1
            &&
            isDriverUpload
        ) {
            //可以提交了
            mVB.tvIdInformationIdCardSure.setBackgroundResource(R.drawable.home_bg_ff7_radius_6)
            mVB.tvIdInformationIdCardSure.isEnabled = true
        }
    }

    /**
     * Names and dates are read back from the views, because edits, picked dates and the long-term
     * choice only ever reach the views.
     */
    private fun buildCommitParams() {
        driverCommit?.name = mVB.etInformationDriverName.text.toString()
        driverCommit?.issueDate = mVB.tvIdInformationDriverFirstDate.text.toString()
        driverCommit?.endDate = mVB.tvIdInformationDriverVerDate.text.toString()
        // Checked before the date validation, so a missing photo is reported first.
        if (!isDriverUpload) {
            showToast("请上传驾驶证")
            return
        }
        // The dashes are removed before the legality check, so the check sees a digits-only date
        // string.
        if (!timeIsLegal(driverCommit?.issueDate.toString().replace("-", ""))) {
            showToast("时间格式有误，请查看并修改！")
            return
        }
        val json = Gson().toJson(driverCommit)
        val map = jsonToMap(json)
        var errorFlag = false
        map!!.forEach {

            // Every field except address, startDate, gender and archiveNumber must be non-empty.
            // Gson omits null fields by default, so only fields present as empty strings trip
            // this, and one toast is shown per empty field.
            if (it.key.toString() != "address" && it.key.toString() != "startDate" && it.key.toString() != "gender" && it.key.toString() != "archiveNumber") {
                if (it.value.toString().isEmpty()) {
                    showToast("驾驶证信息有误，请重新上传清晰图片！")
                    errorFlag = true
                }
            }
        }
        // Any empty required field stops the submit before the confirmation dialog opens.
        if (errorFlag) {
            return
        }
        initSubmitDialog(json)
    }

    private fun initSubmitDialog(json: String) {
        val dialog = createSureDialog(
            this@DriverLicenseActivity,
            "温馨提示",
            "请确认系统识别信息是否正确，如有不符提交会认证失败",
            leftText = "返回确认",
            rightText = "确认无误"
        ) {
            // Only choice 1 submits; any other choice just closes the dialog.
            if (it == 1) {
                showLoadingView()
                authViewModel.addDriver(json.createJsonPart())
            }
            // submitDialog is assigned right after show, before any user click can run this
            // callback.
            submitDialog.dismiss()
        }
        dialog.show()
        submitDialog = dialog
    }

    private lateinit var submitDialog: Dialog

    private fun openCamera(surfaceType: Int) {

        // When modifyType is not 1 the record is read-only, so taps on the photo slots do nothing.
        if (modifyType != 1) {
            return
        }
        // With the camera permission already granted, it navigates directly; otherwise it first
        // explains the use and then asks.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Manifest.permission.CAMERA))) {
            start("/module_home/camera_preview", mapOf("cameraType" to surfaceType))
        } else {
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) {
                if (it == 1) {
                    requestPermission(
                        this,
                        "openCamera",
                        arrayOf(Manifest.permission.CAMERA),
                        listener = object : DyPermissionListener {
                            override fun onSuccess() {
                                start("/module_home/camera_preview", mapOf("cameraType" to surfaceType))
                            }
                        })
                }
            }
        }
    }
}
