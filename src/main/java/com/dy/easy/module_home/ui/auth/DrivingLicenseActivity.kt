/*
 * Lets a signed-in user enter a vehicle driving license for authentication. Saved license data is
 * loaded through AuthViewModel unless loadType is 0, and the form is also filled from photo OCR
 * results that arrive as Bus events. The user can edit the plate, vehicle nature, dates and energy
 * flag. DrivingCommit is the shared draft: saved info and OCR events write into it, and
 * buildCommitParams() copies the form over it before it validates, serialises and submits it. A
 * successful add posts auth_success and closes the screen.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeFormatter
import com.dy.easy.library_common.utils.timeIsLegal
import com.dy.easy.library_common.utils.LetterTrans
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CarPlateAdapter
import com.dy.easy.module_home.bean.AuthDriving
import com.dy.easy.module_home.bean.DrivingCommit
import com.dy.easy.module_home.bean.OcrResultDriving
import com.dy.easy.module_home.bean.PlateEntry
import com.dy.easy.module_home.common.areaPlate
import com.dy.easy.module_home.common.areaStr
import com.dy.easy.module_home.databinding.DialogCarPlateLayoutBinding
import com.dy.easy.module_home.databinding.DialogSelectNatureLayoutBinding
import com.dy.easy.module_home.databinding.HomeActivityDrivingLicenseBinding
import com.dy.easy.module_home.utils.dateFormat
import com.dy.easy.module_home.utils.jsonToMap
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.util.Locale

@Route(path = "/module_home/driving_license_auth", extras = Constant.NEED_LOGIN_EXTRA)
class DrivingLicenseActivity : BaseVMActivity<HomeActivityDrivingLicenseBinding>(), View.OnClickListener {

    /**
     * When loadType is 0, initData() fetches nothing and just shows the finished state. Any other
     * value, including the -1 default, loads the saved license.
     */
    @JvmField
    var loadType = -1

    /**
     * Only when modifyType is 1 can the camera open and checkStatus() enable submit. With the -1
     * default the photos cannot be retaken.
     */
    @JvmField
    var modifyType = -1

    private lateinit var authViewModel: AuthViewModel

    /**
     * This is the draft sent on submit. It is created in initView() before any observer writes to
     * it.
     */
    private var drivingCommit: DrivingCommit? = null

    /**
     * Gates the back-side photo. It is set when the front OCR event arrives or saved info loads,
     * and openCamera(5) is only reached when it is true.
     */
    private var isAuthDrivingBack = false

    /**
     * Recomputed in checkStatus() as both photo URLs being non-empty. buildCommitParams() refuses
     * to submit while it is false.
     */
    private var isDrivingUpload = false

    /**
     * Sent as energyType "1" when true and "0" otherwise.
     */
    private var isEnergy = false

    //行驶证日期选择器 0：注册日期，1：签发日期
    private var selectDriveringDateType = -1

    /**
     * A single year-month-day picker serves both date rows; selectDriveringDateType decides which
     * TextView receives the chosen date.
     */
    private lateinit var pvTime: TimePickerView

    /**
     * Remote URL of the front photo, from saved info or the front OCR event. An empty string means
     * the photo is not uploaded yet.
     */
    private var drivingFrontUrl = ""

    private var drivingBackUrl = ""

    /**
     * Created anew each time validation passes in buildCommitParams().
     */
    private lateinit var submitDialog: Dialog

    private lateinit var carPlateDialog: Dialog

    private lateinit var natureDialog: Dialog

    /**
     * The plate from OCR, saved info or the confirmed dialog. It is used at submit when plateStr is empty.
     */
    private var restPlateNum = ""

    //车牌字符串集合
    private lateinit var carPlateArea: MutableList<PlateEntry>

    /**
     * Characters for the positions after the area character, shown in the second grid of the plate
     * dialog.
     */
    private lateinit var carPlateEntry: MutableList<PlateEntry>

    /**
     * Built in the plate dialog: one area character, then entry characters. Confirming the dialog
     * keeps it, so buildCommitParams() can prefer it over restPlateNum; closing or resetting it
     * clears it.
     */
    private val plateStr = StringBuffer()

    /**
     * Drives the area-character grid; its list is re-set from carPlateArea each time the dialog
     * opens.
     */
    private lateinit var carPlateAdapter: CarPlateAdapter

    /**
     * Drives the grid of the remaining plate characters, backed directly by carPlateEntry.
     */
    private lateinit var carPlateEmptyAdapter: CarPlateAdapter
    /**
     * The order matters here. The view model and injected extras must exist before initData()
     * reads loadType. The plate lists must be created before buildCarPlateData() fills them and
     * the dialog adapters use them.
     */
    override fun initView() {
        authViewModel = getViewModel<AuthViewModel>()
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
            .statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            .init()
        drivingCommit = DrivingCommit()

        initData()
        observe()
        initListener()
        initTimePickerView()
        carPlateArea = mutableListOf()
        carPlateEntry = mutableListOf()
        buildCarPlateData()
        initCarPlateDialog()
        initNatureDialog()
    }

    private fun initData() {
        if (loadType == 0) {
            mVB.dyStatusLayout.showFinished()
            return
        }
        // Also re-run by the status layout's retry callback set in initListener().
        authViewModel.getDrivingAuthInfo()
    }

    private fun observe() {
        // Saved license data replaces the form contents and the draft with server values.
        authViewModel.drivingAuthBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            setDrivingViewInfo(it)
        }
        // A load failure shows its message in the status layout, whose retry calls initData()
        // again.
        authViewModel.authInfoError.observe(this) {
            mVB.dyStatusLayout.showError(it.errorMsg)
        }
        // Code 0 means success: listeners of auth_success are told and the screen closes. Any
        // other code only shows the message.
        authViewModel.addResult.observe(this) {
            hideLoadingView()
            showToast(it.msg)
            if (it.code == 0) {
                Bus.send("auth_success", true)
                this.finish()
            }
        }
        // A recognised front photo switches to the edit view, unlocks the back photo and copies
        // the front OCR fields into the draft. If ocrResult is null, only faceHash is updated.
        Bus.observe<AuthDriving>("auth_driving_card_front", this) {
            mVB.llIdInformationDrivingFaceUpload.remove()
            mVB.llIdInformationDrivingFaceEdit.show()
            isAuthDrivingBack = true
            setDrivingFrontInfo(it)
            drivingCommit?.apply {
                this.faceHash = it.md5
                it.ocrResult?.let { ocr ->
                    this.address = ocr.address
                    this.model = ocr.model
                    // buildCommitParams() later overwrites this with the issue-date TextView's
                    // text.
                    this.issueDate = dateFormat(ocr.issueDate.toString())
                    this.vehicleType = ocr.vehicleType
                }
            }
        }
        // A recognised back photo shows its image and the energy flag, and copies the back OCR
        // fields into the draft. If ocrResult is null, only backHash changes.
        Bus.observe<AuthDriving>("auth_driving_card_back", this) {
            mVB.llIdInformationDrivingBackUpload.remove()
            mVB.llIdInformationDrivingBackEdit.show()
            setDrivingBackInfo(it)
            drivingCommit?.apply {
                this.backHash = it.md5
                it.ocrResult?.let { ocr ->
                    this.grossMass = ocr.grossMass
                    this.fileNumber = ocr.fileNumber
                    this.unladenMass = ocr.unladenMass
                    this.overallDimension = ocr.overallDimension
                    this.approvedPassengerCapacity = ocr.approvedPassengerCapacity
                    this.inspectionRecord = ocr.inspectionRecord
                }
            }
        }
    }

    private fun initListener() {
        mVB.ilIdInformationTopBar.tvTopBarTitle.text = "行驶证"
        mVB.ilIdInformationTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvIdInformationIdCardSure.setOnClickListener(this)
        //前主证拍摄
        mVB.clIdInformationDrivingFront.setOnClickListener(this)
        //副证拍摄
        mVB.clIdInformationDrivingBack.setOnClickListener(this)
        //是否车辆能源点击
        mVB.llDrivingSelectEnergy.setOnClickListener(this)
        //注册日期选择
        mVB.clIdInformationDrivingRegDate.setOnClickListener(this)
        //签发日期选择
        mVB.clIdInformationDrivingIssueDate.setOnClickListener(this)
        //车牌选择
        mVB.llIdInformationSelectPlate.setOnClickListener(this)
        //车辆性质点击
        mVB.clIdInformationDrivingNature.setOnClickListener(this)

        // Changes only how the VIN and engine number are displayed; buildCommitParams() uppercases
        // the raw text itself before sending.
        mVB.etInformationDrivingSbh.transformationMethod = LetterTrans()
        mVB.etInformationDrivingFdj.transformationMethod = LetterTrans()

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.tvIdInformationIdCardSure -> {
                buildCommitParams()
            }
            // 前主证拍摄
            R.id.clIdInformationDrivingFront -> openCamera(4)
            //副证拍摄
            R.id.clIdInformationDrivingBack -> {
                // The back photo cannot be taken until the front is done or saved info exists.
                if (!isAuthDrivingBack) {
                    showToast("请先上传行驶证主页照片")
                    return
                }
                openCamera(5)

            }
            //能源点击
            R.id.llDrivingSelectEnergy -> {
                isEnergy = !isEnergy
                mVB.ivIdInformationDrivingEnergy.setImageResource(if (isEnergy) com.dy.easy.library_common.R.mipmap.ic_selected else com.dy.easy.library_common.R.mipmap.ic_unselected)
            }
            //注册日期选择
            R.id.clIdInformationDrivingRegDate -> {
                // Tells the picker callback to write into the registration-date row.
                selectDriveringDateType = 0
                pvTime.show()
            }
            //签发日期选择
            R.id.clIdInformationDrivingIssueDate -> {
                selectDriveringDateType = 1
                pvTime.show()
            }

            //车牌选择
            R.id.llIdInformationSelectPlate -> {
                // The list is re-set before showing so that selection flags cleared by
                // resetCarPlate() are redrawn.
                carPlateAdapter.setList(carPlateArea)
                carPlateDialog.show()
            }
            //车辆性质选择
            R.id.clIdInformationDrivingNature -> {
                natureDialog.show()
            }
        }
    }

    /**
     * Fills the whole form and the draft from saved data. Each photo section shows its upload
     * placeholder when the URL is null or empty, and the loaded image otherwise. Unlike the OCR
     * events, this path copies every draft field, including plateNumber, energyType and both
     * hashes.
     */
    private fun setDrivingViewInfo(it: OcrResultDriving) {
        // Saved info counts as having a front photo, so the back can be retaken directly.
        isAuthDrivingBack = true
        mVB.apply {
            if (it.drivingFaceUrl.isNullOrEmpty()) {
                llIdInformationDrivingFaceUpload.show()
                llIdInformationDrivingFaceEdit.remove()
            } else {
                llIdInformationDrivingFaceUpload.remove()
                llIdInformationDrivingFaceEdit.show()
                ivIdInformationDrivingFace.load(it.drivingFaceUrl)
            }
            if (it.drivingBackUrl.isNullOrEmpty()) {
                llIdInformationDrivingBackUpload.show()
                llIdInformationDrivingBackEdit.remove()
            } else {
                llIdInformationDrivingBackUpload.remove()
                llIdInformationDrivingBackEdit.show()
                ivIdInformationDrivingBack.load(it.drivingBackUrl)
            }
            drivingFrontUrl = it.drivingFaceUrl ?: ""
            drivingBackUrl = it.drivingBackUrl ?: ""
            llDrivingWaring.show()
            llIdInformationDrivingInfo.show()
            llIdDrivingEnergyContainer.show()


            etInformationDrivingName.setText(it.owner)
            tvIdInformationDrivingCarNature.text = it.useCharacter

            etInformationDrivingSbh.setText(it.vin)
            etInformationDrivingFdj.setText(it.engineNumber)
            tvIdInformationDrivingRegDate.text = dateFormat(it.registerDate.toString())
            tvIdInformationDrivingIssueDate.text = dateFormat(it.issueDate.toString())
            // Energy counts as true for the code "1" or any text containing 新能源; any other value,
            // such as "0", gives false.
            isEnergy =
                (it.energyType == "1" || it.energyType.contains("新能源"))
            ivIdInformationDrivingEnergy.setImageResource(
                if (isEnergy)
                    com.dy.easy.library_common.R.mipmap.ic_selected
                else
                    com.dy.easy.library_common.R.mipmap.ic_unselected
            )

            // For display the plate is split. With a 7-character plate, the first character goes
            // to the prefix view and the other 6 become boxes in flexPlateNum.
            restPlateNum = it.plateNumber
            val plate = it.plateNumber
            if (!plate.isNullOrEmpty()) {
                mVB.tvIdInformationDrivingPlateZm.text = plate.substring(0, 1)
                buildFlexText(plate.substring(1, plate.length))
            }

            drivingCommit?.apply {
                this.faceHash = it.faceMd5
                this.address = it.address
                this.model = it.model
                this.issueDate = it.issueDate.toString()
                this.vehicleType = it.vehicleType
                this.backHash = it.backMd5
                this.grossMass = it.grossMass
                this.fileNumber = it.fileNumber
                this.unladenMass = it.unladenMass
                this.overallDimension = it.overallDimension
                this.approvedPassengerCapacity = it.approvedPassengerCapacity
                this.inspectionRecord = it.inspectionRecord
                this.energyType = it.energyType
                this.engineNumber = it.engineNumber
                this.owner = it.owner
                this.plateNumber = it.plateNumber
                this.registerDate = it.registerDate.toString()
                this.useCharacter = it.useCharacter
                this.vin = it.vin
            }
            // Recomputes the upload flag and may enable submit now that both URLs may be set.
            checkStatus()
        }
    }

    /**
     * Wraps each entry of areaStr and areaPlate in a PlateEntry; both lists must already be
     * created by initView().
     */
    private fun buildCarPlateData() {
        areaStr.forEach {
            carPlateArea.add(PlateEntry(it))
        }

        areaPlate.forEach {
            carPlateEntry.add(PlateEntry(it))
        }
    }

    /**
     * Builds the bottom plate dialog. The user first picks an area character in rvCarPlate, which
     * then swaps to rvCarPlateEntry for the rest. Each tap appends to plateStr and updates the
     * running text. Confirming writes the plate to the form and to restPlateNum. Closing clears
     * plateStr, and every dismissal resets the selection flags and the grid.
     */
    private fun initCarPlateDialog() {
        carPlateDialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val carPlateBinding = DialogCarPlateLayoutBinding.inflate(carPlateDialog.layoutInflater)
        carPlateDialog.setContentView(carPlateBinding.root)

        carPlateAdapter = CarPlateAdapter(R.layout.adapter_str_item_layout).apply {
            // Picking an area character starts the plate over, so plateStr always begins with
            // exactly one area character.
            setOnItemClickListener { adapter, view, position ->
                if (plateStr.isNotEmpty()) {
                    plateStr.setLength(0) // 清空 StringBuffer
                }
                carPlateArea.forEach {
                    it.isSelected = false
                }
                plateStr.append(carPlateArea[position].text)
                carPlateBinding.tvCarPlateSelected.text = plateStr.toString()
                carPlateArea[position].isSelected = true
                carPlateAdapter.notifyDataSetChanged()
                carPlateBinding.rvCarPlate.remove()
                carPlateBinding.rvCarPlateEntry.show()
            }
        }

        carPlateEmptyAdapter = CarPlateAdapter(R.layout.adapter_str_item_layout).apply {
            setNewInstance(carPlateEntry)
            setOnItemClickListener { adapter, view, position ->
                if (plateStr.length > 7) {
                    showToast("车牌格式不支持")
                    return@setOnItemClickListener
                }
                carPlateEntry.forEach {
                    it.isSelected = false
                }
                plateStr.append(carPlateEntry[position].text)
                carPlateEntry[position].isSelected = true
                this.notifyDataSetChanged()
                carPlateBinding.tvCarPlateSelected.text = plateStr.toString()
            }
        }


        carPlateBinding.rvCarPlate.apply {
            // Both grids use seven columns per row.
            val gm = GridLayoutManager(BaseApplication.mInstance, 7)
            layoutManager = gm
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    com.dy.easy.library_common.R.dimen.m_8,
                    com.dy.easy.library_common.R.dimen.m_10
                )
            )
            adapter = carPlateAdapter
        }

        carPlateBinding.rvCarPlateEntry.apply {
            val gm = GridLayoutManager(BaseApplication.mInstance, 7)
            layoutManager = gm
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    com.dy.easy.library_common.R.dimen.m_8,
                    com.dy.easy.library_common.R.dimen.m_10
                )
            )
            adapter = carPlateEmptyAdapter
        }


        // Closing discards the typed plate; the dismiss listener then resets the grid and the
        // flags.
        carPlateBinding.ivCarPlateClose.setOnClickListener {
            plateStr.setLength(0)
            carPlateDialog.dismiss()
        }
        // Reset empties the plate and returns to the area grid without closing the dialog.
        carPlateBinding.tvCarPlateReset.setOnClickListener {
            plateStr.setLength(0)
            resetCarPlate()
            carPlateBinding.rvCarPlate.show()
            carPlateBinding.rvCarPlateEntry.remove()
            carPlateBinding.tvCarPlateSelected.text = ""
        }
        // Runs on every dismissal, including after confirm, so the next opening starts at the area
        // grid with nothing selected. plateStr itself is kept after a confirm.
        carPlateDialog.setOnDismissListener {
            resetCarPlate()
            carPlateBinding.rvCarPlate.show()
            carPlateBinding.rvCarPlateEntry.remove()
            carPlateBinding.tvCarPlateSelected.text = ""
        }
        // An empty plate is ignored. A 7-character plateStr puts its first character in the prefix
        // view and the other 6 into boxes.
        carPlateBinding.tvCarPlateSure.setOnClickListener {
            if (plateStr.isBlank()) return@setOnClickListener
            mVB.tvIdInformationDrivingPlateZm.text = plateStr.toString().substring(0, 1)
            mVB.flexPlateNum.removeAllViews()
            buildFlexText(
                plateStr.toString().substring(1, plateStr.length)
            )
            restPlateNum = plateStr.toString()
            carPlateDialog.dismiss()
        }
    }

    /**
     * Only the title row sets a value: its own text becomes the vehicle nature. Cancel just closes
     * the dialog.
     */
    private fun initNatureDialog() {
        natureDialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val natureBinding = DialogSelectNatureLayoutBinding.inflate(natureDialog.layoutInflater)
        natureDialog.setContentView(natureBinding.root)

        natureBinding.tvDialogNatureTitle.setOnClickListener {
            setNatureTest(natureBinding.tvDialogNatureTitle.text.toString())
            natureDialog.dismiss()
        }
        natureBinding.tvDialogNatureCancel.setOnClickListener {
            natureDialog.dismiss()
        }
    }

    private fun setNatureTest(text: String) {
        mVB.tvIdInformationDrivingCarNature.text = text
    }

    /**
     * Clears the selection flags in both grids; the adapters are not refreshed here.
     */
    private fun resetCarPlate() {
        carPlateArea.forEach {
            it.isSelected = false
        }
        carPlateEntry.forEach {
            it.isSelected = false
        }
    }

    /**
     * The boolean array limits the picker to year, month and day columns. The chosen date goes
     * through timeFormatter into the row chosen by selectDriveringDateType; a value of -1 writes
     * nowhere.
     */
    private fun initTimePickerView() {
        pvTime =
            TimePickerBuilder(this) { date, v ->
                val regTime = timeFormatter(date)
                if (selectDriveringDateType == 0) {
                    mVB.tvIdInformationDrivingRegDate.text =
                        regTime
                }
                if (selectDriveringDateType == 1) {
                    mVB.tvIdInformationDrivingIssueDate.text =
                        regTime
                }
            }
                .setSubmitColor(getColor(com.dy.easy.library_common.R.color.color_ff7))
                .setCancelColor(getColor(com.dy.easy.library_common.R.color.color_666))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()

    }

    /**
     * Shows the front image and, if OCR succeeded, fills owner, nature, VIN, engine number, both
     * dates and the plate. Draft fields are set separately by the Bus observer.
     */
    private fun setDrivingFrontInfo(authDriving: AuthDriving) {
        mVB.apply {
            llDrivingWaring.show()
            llIdInformationDrivingInfo.show()

            ivIdInformationDrivingFace.load(authDriving.url)
            drivingFrontUrl = authDriving.url ?: ""
            authDriving.ocrResult?.apply {
                etInformationDrivingName.setText(this.owner)
                tvIdInformationDrivingCarNature.text = this.useCharacter
                etInformationDrivingSbh.setText(this.vin)
                etInformationDrivingFdj.setText(this.engineNumber)
                tvIdInformationDrivingRegDate.text = dateFormat(this.registerDate.toString())
                tvIdInformationDrivingIssueDate.text = dateFormat(this.issueDate.toString())
                // Kept as the submit fallback when no plate is typed in the dialog.
                restPlateNum = this.plateNumber
                val plate = this.plateNumber
                if (!plate.isNullOrEmpty()) {
                    mVB.tvIdInformationDrivingPlateZm.text = plate.substring(0, 1)
                    buildFlexText(plate.substring(1, plate.length))
                }
            }
            checkStatus()
        }
    }

    /**
     * Shows the back image and the energy section, and sets the energy flag from the back OCR's
     * energyType using the same test as saved info.
     */
    private fun setDrivingBackInfo(authDriving: AuthDriving) {
        mVB.apply {
            llDrivingWaring.show()
            llIdInformationDrivingInfo.show()
            llIdDrivingEnergyContainer.show()
            ivIdInformationDrivingBack.load(authDriving.url)
            drivingBackUrl = authDriving.url ?: ""
            authDriving.ocrResult?.apply {
                isEnergy = (this.energyType.contains("新能源") || this.energyType == "1")
                ivIdInformationDrivingEnergy.setImageResource(
                    if (isEnergy)
                        com.dy.easy.library_common.R.mipmap.ic_selected
                    else
                        com.dy.easy.library_common.R.mipmap.ic_unselected
                )
            }
            checkStatus()
        }
    }


    /**
     * Renders each character of plate as a 32dp square box with a 9dp left margin. Old boxes are
     * removed first so repeated calls do not stack, and an empty string leaves the row empty.
     */
    private fun buildFlexText(plate: String) {
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = DensityUtil.dip2px(9f)

        mVB.flexPlateNum.removeAllViews()
        for (char in plate.indices) {
            val tv = TextView(BaseApplication.mInstance)
            val text = plate.substring(char, char + 1)
            tv.text = text
            tv.setBackgroundResource(com.dy.easy.library_common.R.drawable.common_bg_fff_stroke_ccc_radius_4)
            tv.width = DensityUtil.dip2px(32f)
            tv.height = DensityUtil.dip2px(32f)
            tv.gravity = Gravity.CENTER
            tv.layoutParams = lp
            mVB.flexPlateNum.addView(tv)
        }
    }

    /**
     * Enables submit only when the info section is visible, the back photo is unlocked, modifyType
     * is 1 and both photo URLs exist. It never disables the button again.
     */
    private fun checkStatus() {
        isDrivingUpload =
            drivingFrontUrl.isNotEmpty() && drivingBackUrl.isNotEmpty()
        if (mVB.llIdInformationDrivingInfo.visibility == View.VISIBLE && isAuthDrivingBack && modifyType == 1 && isDrivingUpload) {
            mVB.tvIdInformationIdCardSure.apply {
                setBackgroundResource(R.drawable.home_bg_ff7_radius_6)
                isEnabled = true
            }

        }
    }

    /**
     * Copies the editable fields into the draft, then checks in order that both photos are
     * uploaded, both dates pass timeIsLegal, and no JSON value outside the listed optional keys is
     * empty. Only then is the confirm dialog opened with the serialised draft.
     */
    private fun buildCommitParams() {
        drivingCommit?.apply {
            this.owner = mVB.etInformationDrivingName.text.toString()
            // A plate typed in the dialog wins; otherwise the plate from OCR, saved info or the
            // last confirmed dialog is used.
            this.plateNumber =
                if (plateStr.isEmpty()) {
                    restPlateNum
                } else {
                    plateStr.toString()
                }
            this.useCharacter = mVB.tvIdInformationDrivingCarNature.text.toString()
            this.vin = mVB.etInformationDrivingSbh.text.toString().uppercase(Locale.getDefault())
            this.engineNumber = mVB.etInformationDrivingFdj.text.toString().uppercase(Locale.getDefault())
            this.registerDate = mVB.tvIdInformationDrivingRegDate.text.toString()
            this.issueDate = mVB.tvIdInformationDrivingIssueDate.text.toString()
            // When the text contains 人, the last character is dropped; for example, "5人" becomes
            // "5".
            this.approvedPassengerCapacity =
                if (this.approvedPassengerCapacity.contains("人")) {
                    this.approvedPassengerCapacity.substring(
                        0,
                        this.approvedPassengerCapacity.length - 1
                    )
                } else {
                    this.approvedPassengerCapacity
                }
            this.energyType = if (isEnergy) "1" else "0"
        }
        if (!isDrivingUpload) {
            showToast("请上传行驶证")
            return
        }
        // Dashes are removed before the check; for example, 2020-01-05 is tested as 20200105.
        if (!timeIsLegal(drivingCommit?.issueDate.toString().replace("-", "")) || !timeIsLegal(drivingCommit?.registerDate.toString().replace("-", ""))) {
            showToast("时间格式有误，请查看并修改！")
            return
        }
        // The map keys are the JSON names Gson gives DrivingCommit's fields, and they are compared
        // with the optional names below.
        val drivingParams = Gson().toJson(drivingCommit)

        val jsonMap = jsonToMap(drivingParams)!!
        // 除可选字段外，任一字段为空都会提示
        var hasEmptyField = false
        // Any required entry whose value is an empty string, such as a blank owner, blocks the
        // submit.
        jsonMap.entries.forEach {
            if (it.key.toString() != "address"
                && it.key.toString() != "model"
                && it.key.toString() != "vehicleType"
                && it.key.toString() != "approvedPassengerCapacity"
                && it.key.toString() != "grossMass"
                && it.key.toString() != "unladenMass"
                && it.key.toString() != "overallDimension"
                && it.key.toString() != "inspectionRecord"
                && it.key.toString() != "fileNumber"
                && it.key.toString() != "inspectionRecord"
                && it.value.toString().isEmpty()
            ) {
                showToast("行驶证信息有误，请重新上传清晰图片！")
                hasEmptyField = true
            }
        }
        if (hasEmptyField) return

        initSubmitDialog(drivingParams)
    }

    /**
     * Choice 1 is the confirm button: it shows loading and sends the JSON as a request part. Any
     * choice then dismisses the dialog, and the loading view is hidden when addResult arrives.
     */
    private fun initSubmitDialog(json: String) {
        submitDialog = createSureDialog(
            this,
            "温馨提示",
            "请确认系统识别信息是否正确，如有不符提交会认证失败",
            "返回确认",
            "确认无误"
        ) {
            when (it) {
                1 -> {
                    showLoadingView()
                    authViewModel.addDriving(json.createJsonPart())
                }
            }
            submitDialog.dismiss()
        }.also { it.show() }
    }

    /**
     * Does nothing unless modifyType is 1. If camera permission is granted, it opens the camera
     * screen with cameraType. Otherwise it first explains why the permission is needed, and on
     * choice 1 it requests the permission and opens the camera on success.
     */
    private fun openCamera(surfaceType: Int) {
        if (modifyType != 1) return
        if (XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))) {
            start(
                "/module_home/camera_preview",
                mapOf("cameraType" to surfaceType)
            )
        } else {
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) {
                when (it) {
                    1 -> {
                        requestPermission(
                            this,
                            "openCamera",
                            arrayOf(Permission.CAMERA),
                            object : DyPermissionListener {
                                override fun onSuccess() {
                                    this@DrivingLicenseActivity.start(
                                        "/module_home/camera_preview",
                                        mapOf("cameraType" to surfaceType)
                                    )
                                }

                            }
                        )

                    }
                }
            }
        }
    }
}
