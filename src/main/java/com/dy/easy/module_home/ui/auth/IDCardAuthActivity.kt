/*
 * Drives the real-name ID card screen. Depending on loadType, it either shows static content or
 * asks AuthViewModel for stored card data, and observers fill the form from the result. Tapping a
 * card side (only when modifyType is 1) checks the camera permission, gets a detection license if
 * none is cached, and opens the card detection screen. It then saves, compresses and uploads the
 * returned image as "face" or "back" according to surfaceType. Each OCR response fills the form
 * and realUserInfo, and submitting validates realUserInfo and asks for confirmation before
 * realUserInfoSave.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.http.params.createRequestBody
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.LetterTrans
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeFormatter
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.library_common.utils.strIsNumber
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.bean.OcrResult
import com.dy.easy.module_home.bean.RealUserInfo
import com.dy.easy.module_home.databinding.HomeActivityIdCardAuthBinding
import com.dy.easy.module_home.databinding.HomeDialogAuthValidPeriodBinding
import com.dy.easy.module_home.utils.dateFormat
import com.dy.easy.module_home.utils.jsonToMap
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.megvii.demo.activity.IDCardDetectActivity
import com.megvii.idcardquality.IDCardQualityLicenseManager
import com.megvii.licensemanager.Manager
import com.orhanobut.logger.Logger

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.getViewModel

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * @describe 身份证识别
 */
@Route(path = "/module_home/id_card_auth", extras = Constant.NEED_LOGIN_EXTRA)
class IDCardAuthActivity : BaseVMActivity<HomeActivityIdCardAuthBinding>(), View.OnClickListener {
    private lateinit var authViewModel: AuthViewModel

    /**
     * Filled from the intent by ARouter injection in initView; it is only compared against 0,
     * which picks the ID card title over the real-name title.
     */
    @JvmField//type==0为普通身份证查看
    var type: Int = -1

    /**
     * When 0, initData skips the network fetch and only marks the status layout finished.
     */
    @JvmField//loadType==0为静态数据
    var loadType: Int = -1

    /**
     * Unless this is 1, openCamera returns at once and checkStatus never enables the submit
     * button.
     */
    @JvmField//modifyType==1 时可拍照上传并提交
    var modifyType = -1

    /**
     * Empty means this side has no uploaded image; a back-side tap is refused while this is empty.
     */
    private var idCardFrontUrl = ""

    private var idCardBackUrl = ""

    /**
     * Last chosen expiry: either a picker date or LONG_TERM.
     */
    private var idCardEndDate = ""

    /**
     * Tells the shared time picker's callback which field to fill: 0 is birth date, 1 is expiry.
     * At -1 the callback writes nothing.
     */
    private var cardDateType = -1

    /**
     * Recomputed only in checkStatus; buildCommitParams refuses to submit while it is false.
     */
    private var isIdCardUpload = false
    private lateinit var pvTime: TimePickerView
    private lateinit var validPeriodDialog: Dialog
    private lateinit var submitDialog: Dialog

    private var isFace = true

    /**
     * 0 is front and 1 is back. It must be set before openCamera, because it selects the detector
     * card type, the upload "params" value, and which observer branch handles the response.
     */
    private var surfaceType = 0

    /**
     * Replaced with a new instance on every startGetLicense call.
     */
    private var mIdCardLicenseManager: IDCardQualityLicenseManager? = null

    /**
     * Collects submit fields from OCR results, the gender watcher, the pickers and finally the
     * form, then is serialized to JSON on submit.
     */
    var realUserInfo: RealUserInfo? = null

    override fun initView() {
        // Injection must come first so type, loadType and modifyType hold the intent values before
        // initData and initListener read them.
        ARouter.getInstance().inject(this)
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            .statusBarDarkFont(true)
            .init()
        authViewModel = getViewModel()
        realUserInfo = RealUserInfo()
        initData()
        observe()
        initListener()
        initTimePickerView()
        initValidPeriodDialog()
    }


    /**
     * Also re-run by the status layout's retry callback.
     */
    private fun initData() {
        if (loadType == 0) {//使用静态数据，只显示
            mVB.dyStatusLayout.showFinished()
        } else
            authViewModel.getIdCardAuthInfo()
    }

    private fun observe() {
        // Stored card data fills both images and the whole form at once.
        authViewModel.idCardAuthBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            setIdCardViewInfo(it)
        }
        authViewModel.authInfoError.observe(this) {
            mVB.dyStatusLayout.showError(it.errorMsg)
        }

        // Only code 0 counts as success: it posts "auth_success" on Bus and closes the screen. Any
        // other code just shows the message.
        authViewModel.addResult.observe(this) {
            hideLoadingView()
            showToast(it.msg)
            if (it.code == 0) {
                Bus.post("auth_success", true)
                finish()
            }
        }

        // Upload response. surfaceType still holds the side that was photographed, so it decides
        // which section is revealed. A null ocrResult leaves all views unchanged.
        authViewModel.authIdCardFace.observe(this) {
            hideLoadingView()
            if (it.ocrResult == null) showToast("证件识别失败，请拍摄清晰证件照片")
            else {
                when (surfaceType) {
                    0 -> {
                        isFace = true
                        mVB.llIdInformationIdCardFaceInfo.show()
                        mVB.llIdInformationIdCardFrontUpload.remove()
                        mVB.llIdInformationIdCardFrontEdit.show()
                        setIdCardFaceInfo(it)
                    }

                    1 -> {
                        isFace = false
                        mVB.llIdInformationIdCardBackInfo.show()
                        mVB.llIdInformationIdCardBackUpload.remove()
                        mVB.llIdInformationIdCardBackEdit.show()
                        setIdCardBackInfo(it)
                    }
                }
            }
        }

        authViewModel.authError.observe(this) {
            hideLoadingView()
            showToast(it.msg)
            // A 401 error closes the screen after the toast.
            if (it.code == 401) finish()
        }
    }

    private fun initListener() {
        mVB.ilIdCardTopBar.tvTopBarTitle.text = if (type == 0) "身份证" else "实名认证"

        mVB.ilIdCardTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.clIdInformationIdCardFront.setOnClickListener(this)
        mVB.clIdInformationIdCardBack.setOnClickListener(this)
        mVB.tvInformationBirth.setOnClickListener(this)
        mVB.tvIdInformationIdCardValidityDate.setOnClickListener(this)
        mVB.tvIdCardSure.setOnClickListener(this)
        mVB.etInformationNumber.transformationMethod = LetterTrans()
        // Gender comes from the 17th character (index 16) of an 18-character number. For example,
        // '3' gives 3 % 2 = 1, so "男"/"man"; '4' gives "女"/"woman". A non-digit character changes
        // nothing.
        mVB.etInformationNumber.addTextChangedListener(
            registerTextWatcher {
                afterTextChanged {
                    //18位身份证号的第17位决定性别
                    if (it.toString().length == 18) {
                        it.toString().apply {
                            val gender = substring(16, 17)
                            if (strIsNumber(gender)) {
                                mVB.tvInformationGender.text =
                                    if (gender.toInt() % 2 == 0) "女" else "男"
                                realUserInfo?.sex =
                                    if (gender.toInt() % 2 == 0) "woman" else "man"
                            }
                        }
                    }
                }
            }
        )

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()

            R.id.clIdInformationIdCardFront -> {
                surfaceType = 0
                openCamera()
            }

            // The back side can only be captured after the front has a URL.
            R.id.clIdInformationIdCardBack -> {
                if (idCardFrontUrl.isEmpty()) {
                    showToast("请先上传行身份证正面照片")
                    return
                }
                surfaceType = 1
                openCamera()
            }

            // cardDateType is set before showing the picker so its callback writes the birth
            // field.
            R.id.tvInformationBirth -> {
                cardDateType = 0
                pvTime.show()
            }

            // Expiry goes through the period dialog first, which offers long-term or opens the
            // same picker.
            R.id.tvIdInformationIdCardValidityDate -> {
                cardDateType = 1
                validPeriodDialog.show()
            }

            R.id.tvIdCardSure -> buildCommitParams()

        }
    }

    /**
     * Each side shows its upload prompt when its URL is null or empty; otherwise the image is
     * loaded and the edit row shown. Both info sections are shown either way.
     */
    private fun setIdCardViewInfo(ocrResult: OcrResult) {
        mVB.apply {
            if (ocrResult.faceUrl.isNullOrEmpty()) {
                mVB.llIdInformationIdCardFrontUpload.show()
                mVB.llIdInformationIdCardFrontEdit.remove()
            } else {
                mVB.ivIdInformationIdCardFace.load(ocrResult.faceUrl)
                mVB.llIdInformationIdCardFrontUpload.remove()
                mVB.llIdInformationIdCardFrontEdit.show()
            }

            if (ocrResult.backUrl.isNullOrEmpty()) {
                mVB.llIdInformationIdCardBackUpload.show()
                mVB.llIdInformationIdCardBackEdit.remove()
            } else {
                mVB.ivIdInformationIdCardBack.load(ocrResult.backUrl)
                mVB.llIdInformationIdCardBackUpload.remove()
                mVB.llIdInformationIdCardBackEdit.show()
            }

            idCardFrontUrl = ocrResult.faceUrl ?: ""
            idCardBackUrl = ocrResult.backUrl ?: ""

            mVB.llIdInformationIdCardFaceInfo.show()
            mVB.llIdInformationIdCardBackInfo.show()

            mVB.etInformationName.setText(ocrResult.name)
            mVB.etInformationNumber.setText(ocrResult.iDNumber.toString())
            mVB.tvInformationGender.text = ocrResult.gender
            mVB.etInformationMz.setText(ocrResult.nationality)
            mVB.tvInformationBirth.text = dateFormat(ocrResult.birthDate)
            mVB.etInformationJg.setText(ocrResult.issue)
            // idNum holds the formatted end date and endData the formatted start date; they feed
            // endDate and startDate below.
            val idNum = dateFormat(ocrResult.endDate)
            val endData = dateFormat(ocrResult.startDate)
            mVB.tvIdInformationIdCardValidityDate.text = idNum


            //提交实名认证的参数
            realUserInfo?.apply {
                idNumber = ocrResult.iDNumber.toString()
                faceHash = ocrResult.faceMd5
                address = ocrResult.address
                backHash = ocrResult.backMd5
                startDate = endData
                endDate = idNum
                birthday = ocrResult.birthDate
                government = ocrResult.issue
                nation = ocrResult.nationality
                // Any gender other than "男", including null, maps to "woman".
                sex = if (ocrResult.gender == "男") "man" else "woman"
            }
        }
        checkStatus()
    }

    /**
     * Writes only idNumber, faceHash (from the response md5, not the OCR data) and address into
     * realUserInfo. The birthday is read later from the text view in buildCommitParams.
     */
    private fun setIdCardFaceInfo(it: AuthIdCardFace) {
        mVB.apply {
            mVB.ivIdInformationIdCardFace.load(it.url)

            idCardFrontUrl = it.url ?: ""
            if (it.ocrResult != null) {
                etInformationName.setText(it.ocrResult.name)
                etInformationNumber.setText(it.ocrResult.iDNumber.toString())
                tvInformationGender.text = it.ocrResult.gender
                etInformationMz.setText(it.ocrResult.nationality)
                tvInformationBirth.text = dateFormat(it.ocrResult.birthDate)
                //提交实名认证的参数
                realUserInfo?.apply {
                    idNumber = it.ocrResult.iDNumber.toString()
                    faceHash = it.md5
                    address = it.ocrResult.address
                }
            }
        }
        checkStatus()
    }

    /**
     * Unlike the front side, the URL and image are only taken when ocrResult is non-null.
     */
    private fun setIdCardBackInfo(it: AuthIdCardFace) {
        mVB.apply {
            if (it.ocrResult != null) {
                val startDate = dateFormat(it.ocrResult.startDate)
                val endDate = dateFormat(it.ocrResult.endDate)
                mVB.ivIdInformationIdCardBack.load(it.url)
                idCardBackUrl = it.url ?: ""
                etInformationJg.setText(it.ocrResult.issue)
                tvIdInformationIdCardValidityDate.text = endDate.toString()

                //提交实名认证的参数
                realUserInfo?.apply {
                    backHash = it.md5
                    this.startDate = startDate
                    this.endDate = endDate
                }
            }
        }
        checkStatus()
    }

    //校验上传情况
    private fun checkStatus() {
        // Requires both URLs, both info sections visible and modifyType 1. This only ever enables
        // the button; nothing here disables it again.
        isIdCardUpload = idCardFrontUrl.length > 0 && idCardBackUrl.length > 0
        if (mVB.llIdInformationIdCardFaceInfo.visibility == View.VISIBLE
            && mVB.llIdInformationIdCardBackInfo.visibility == View.VISIBLE
            && modifyType == 1
            && isIdCardUpload
        ) {
            mVB.tvIdCardSure.setBackgroundResource(R.drawable.home_bg_ff7_radius_6)
            mVB.tvIdCardSure.isEnabled = true
        }
    }

    //请求相机权限
    private fun openCamera() {
        if (modifyType != 1) return
        if (XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))) {
            setIDCardConfig()
        } else {
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) {
                // 1 means the user accepted the rationale dialog; any other value does nothing.
                if (it == 1) {
                    requestPermission(
                        this,
                        "openCamera",
                        arrayOf(Permission.CAMERA),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                setIDCardConfig()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Front maps to detector card type 1 and back to 2, with vertical layout set first.
     */
    fun setIDCardConfig() {
        com.megvii.demo.utils.Configuration.setIsVertical(this, true)
        //正面为 1，背面为 2
        com.megvii.demo.utils.Configuration.setCardType(
            this,
            if (surfaceType == 0) 1
            else 2
        )
        startGetLicense()
    }

    /**
     * A positive checkCachedLicense value counts as a usable cached license. Any exception is
     * treated as 0, so the code falls back to fetching over the network.
     */
    private fun startGetLicense() {
        mIdCardLicenseManager = IDCardQualityLicenseManager(this)
        val cacheLicenseTime: Long = try {
            mIdCardLicenseManager?.checkCachedLicense() ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
        if (cacheLicenseTime <= 0) {
            showToast("没有缓存的授权信息，开始授权")
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    getLicense()
                }
            }
        } else {
            start()
        }
    }


    /**
     * Fetches a license from the network using a context built from the stored UUID. Detection
     * starts only if the cache check is positive afterwards; otherwise the method ends silently.
     */
    fun getLicense() {
        val manager = Manager(this, true)
        manager.registerLicenseManager(mIdCardLicenseManager)
        val uuid = com.megvii.demo.utils.Configuration.getUUID(this)
        val context = mIdCardLicenseManager!!.getContext(uuid)
        manager.takeLicenseFromNetwork(context)
        if (mIdCardLicenseManager!!.checkCachedLicense() > 0) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    start()
                }
            }
        }
    }


    fun start() {
        startActivityForResult(
            Intent(this, IDCardDetectActivity::class.java),
            RequestCode.ID_CARD_PAGE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful detection result is handled; the image arrives as encoded bytes under
        // "idcardimg_bitmap" and is decoded here.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ID_CARD_PAGE) {
            val bits = data!!.getByteArrayExtra("idcardimg_bitmap")
            val cardBitmap = BitmapFactory.decodeByteArray(bits, 0, bits!!.size)
            saveBitmap(cardBitmap)
        }
    }

    private fun saveBitmap(cardBitmap: Bitmap) {
        // Named by the current millisecond time, so each capture gets its own file.
        val path = FileUtil.getImgPath("${System.currentTimeMillis()}.jpg", BaseApplication.mInstance)
        val result = BitmapUtil.saveBitMap(cardBitmap, path)
        if (result) {
            compress(path)
        } else {
            showToast("保存图片出错了，请重新拍摄")
        }
    }

    /**
     * The file is compressed with Luban into the compress directory; ignoreBy(100) is Luban's size
     * threshold in KB below which files are not compressed.
     */
    private fun compress(url: String) {
        Luban.with(this)
            .load(url)
            .ignoreBy(100)
            .setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Logger.d("onStart")
                }

                // Uploads the compressed file with fileName "side" and params "face" or "back"
                // taken from surfaceType at this moment.
                override fun onSuccess(file: File?) {
                    val compressed = file!!
                    // The loading view is hidden again by the authIdCardFace or authError
                    // observer.
                    showLoadingView()
                    authViewModel.userIdCardAuth(
                        compressed.createRequestBody(
                            fileName = "side",
                            params = if (surfaceType == 0) "face" else "back"
                        )
                    )
                }

                override fun onError(e: Throwable?) {
                    Logger.d("onError = ${e?.message}")
                    showToast("图片处理出错了，请重新拍摄")
                }
            }).launch()
    }

    /**
     * The picker shows year, month and day only (the first three flags). Its callback routes the
     * date by cardDateType.
     */
    private fun initTimePickerView() {
        pvTime = TimePickerBuilder(this) { date, _ ->
            val birthTime = timeFormatter(date)
            if (cardDateType == 0) {
                mVB.tvInformationBirth.text = birthTime
                realUserInfo?.birthday = birthTime
            }
            if (cardDateType == 1) {
                idCardEndDate = birthTime
                if (idCardEndDate.isEmpty()) showToast("请选择到期日期")
                mVB.tvIdInformationIdCardValidityDate.text = idCardEndDate
                realUserInfo?.endDate = idCardEndDate
            }

        }.setSubmitColor(getColor(com.dy.easy.library_common.R.color.color_ff7))
            .setCancelColor(getColor(com.dy.easy.library_common.R.color.color_666))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }


    /**
     * A full-width, bottom-aligned dialog that cannot be cancelled by back press or outside touch.
     */
    private fun initValidPeriodDialog() {
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = HomeDialogAuthValidPeriodBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        binding.apply {
            tvDialogLongTermEffective.setOnClickListener {
                // Long-term sets LONG_TERM as both the shown and the submitted end date.
                idCardEndDate = LONG_TERM
                if (idCardEndDate.isEmpty()) showToast("请选择到期日期")
                mVB.tvIdInformationIdCardValidityDate.text = idCardEndDate
                realUserInfo?.endDate = idCardEndDate
                dialog.dismiss()
            }
            // cardDateType is already 1 from the click, so the picker result goes to the expiry
            // field.
            tvDialogValidPeriod.setOnClickListener {
                pvTime.show()
                dialog.dismiss()
            }
            tvDialogCancel.setOnClickListener { dialog.dismiss() }
        }
        validPeriodDialog = dialog
    }

    /**
     * Form values overwrite the OCR values before validation, so the user's edits are what get
     * submitted.
     */
    private fun buildCommitParams() {
        realUserInfo?.apply {
            name = mVB.etInformationName.text.toString()
            sex = if (mVB.tvInformationGender.text.toString() == "男") "man" else "woman"
            //把字符串中的小写转换成大写，
            idNumber = if (mVB.etInformationNumber.text.toString().contains("x")) {
                mVB.etInformationNumber.text.toString().uppercase()
            } else mVB.etInformationNumber.text.toString()
            nation = mVB.etInformationMz.text.toString()
            birthday = mVB.tvInformationBirth.text.toString()
            government = mVB.etInformationJg.text.toString()
        }
        if (!isIdCardUpload) {
            showToast("请上传身份证")
            return
        }
        // Gson leaves out null fields by default, so only present fields are checked. Every
        // present field except address and startDate must be non-empty. The toast can repeat once
        // per empty field.
        val gsonCommitParams = Gson().toJson(realUserInfo)
        var isRemind = false
        jsonToMap(gsonCommitParams.toString())!!.forEach {
            if (it.key.toString() != "address"
                && it.key.toString() != "startDate"
                && it.value.toString().isEmpty()
            ) {
                showToast("身份证信息有误，请重新上传清晰图片！")
                isRemind = true
            }
        }

        if (isRemind) return
        initSubmitDialog(gsonCommitParams.toString())
    }

    /**
     * The confirm button reports 1 and triggers the save with this JSON; either choice dismisses
     * the dialog. submitDialog is assigned right after show, before any click can arrive.
     */
    private fun initSubmitDialog(json: String) {
        val dialog = createSureDialog(
            this,
            "温馨提示",
            "请确认系统识别信息是否正确，如有不符提交会认证失败",
            "返回确认",
            "确认无误"
        ) {
            if (it == 1) {
                showLoadingView()
                authViewModel.realUserInfoSave(json.createJsonPart())
            }
            submitDialog.dismiss()
        }
        dialog.show()
        submitDialog = dialog
    }

    companion object {
        /**
         * Used as both the displayed and the submitted end date for long-term cards.
         */
        private const val LONG_TERM = "长期"
    }

}
