/*
 * Drives the car authentication screen: it loads saved car info through AuthViewModel unless
 * loadType is 0, takes front and back photo results and the car type from LiveEventBus, and lets
 * the user pick colour and plate in bottom dialogs. These inputs build up carCommit, and
 * checkStatus enables the submit button once both photo URLs are set and modifyType is 1. On
 * submit, carCommit is checked, turned into JSON, confirmed in a dialog and sent through addCar.
 * An addResult with code 0 posts auth_success and closes the screen.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CarColorAdapter
import com.dy.easy.module_home.adapter.CarPlateAdapter
import com.dy.easy.module_home.bean.AuthCar
import com.dy.easy.module_home.bean.CarAuthInfo
import com.dy.easy.module_home.bean.CarColor
import com.dy.easy.module_home.bean.CarCommit
import com.dy.easy.module_home.bean.PlateEntry
import com.dy.easy.module_home.common.areaPlate
import com.dy.easy.module_home.common.areaStr
import com.dy.easy.module_home.databinding.DialogCarPlateLayoutBinding
import com.dy.easy.module_home.databinding.HomeActivityCarAuthBinding
import com.dy.easy.module_home.databinding.HomeDialogCarColorBinding
import com.dy.easy.module_home.utils.jsonToMap
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 车辆认证
 */
@Route(path = "/module_home/car_auth", extras = Constant.NEED_LOGIN_EXTRA)
class CarAuthActivity:BaseVMActivity<HomeActivityCarAuthBinding>(),View.OnClickListener {
    /**
     * 0 仅展示页面，不加载认证信息
     */
    @JvmField
    var loadType:Int = -1

    /**
     * 为 1 时可拍照上传并提交
     */
    @JvmField
    var modifyType:Int = -1
    /**
     * Obtained through Koin in initView; it supplies carAuthBean, authInfoError and addResult, and
     * receives getCarAuthInfo and addCar calls.
     */
    private lateinit var authViewModel: AuthViewModel
    /**
     * Filled once from areaStr and areaPlate by buildCarPlateData; the isSelected flags on their
     * entries are changed by dialog clicks and cleared by resetCarPlate.
     */
    private lateinit var carPlateArea:MutableList<PlateEntry> // 车牌省份
    private lateinit var carPlateEntry:MutableList<PlateEntry>// 车牌 除省份
    private lateinit var carPlateDialog:Dialog
    /**
     * An empty string means that side has no image; checkStatus needs both URLs to be non-empty.
     */
    private var carFrontUrl = ""
    private var carBackUrl = ""
    /**
     * The plate being entered in the dialog: a province from carPlateArea followed by the entries
     * appended after it, cleared on reset and on dismiss.
     */
    private var plateStr = StringBuffer()
    private lateinit var carColors:MutableList<CarColor>
    private var colorName = ""
    private lateinit var carDialog:Dialog // 车辆颜色选择
    private lateinit var carPlateAdapter: CarPlateAdapter
    private lateinit var carPlateEmptyAdapter: CarPlateAdapter
    private lateinit var colorAdapter: CarColorAdapter
    /**
     * The request body, filled from OCR events, loaded info and dialog choices, and turned into
     * JSON by Gson in buildCommitParams.
     */
    private var carCommit:CarCommit?= null
    /**
     * Set by the front photo event or by loaded info; the back photo button refuses to open the
     * camera until it is true.
     */
    private var isCarBack = false  // 车辆正面是否已上传，可上传背面
    private var isCarUpload = false // 车辆正反面是否均上传
    private var carType = ""
    private var bdName = "" // 车辆名称
    private lateinit var submitDialog:Dialog
    /**
     * ARouter injection has to come first, because initData reads loadType. The plate lists are
     * created before buildCarPlateData fills them, and carColors is created before intCarDialog
     * hands it to the adapter.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.apply {
            fitsSystemWindows(true)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
        }
        immersionBar.init()
        authViewModel = getViewModel()
        carPlateArea = mutableListOf()
        carPlateEntry = mutableListOf()
        initData()
        observe()
        initListener()
        carCommit = CarCommit()
        // Each entry pairs a swatch drawable with a name; the name is what is shown and stored as
        // colorName, and then sent as color.
        carColors = mutableListOf(
            CarColor(R.drawable.home_bg_fff_stroke_ccc,"白色"),
            CarColor(R.drawable.home_bg_1f1_cricle,"黑色"),
            CarColor(R.drawable.home_bg_e2e_cricle,"银色"),
            CarColor(R.drawable.home_bg_ccc_cricle,"灰色"),
            CarColor(R.drawable.home_bg_f42_cricle,"红色"),
            CarColor(R.drawable.home_bg_1f8_cricle,"蓝色"),
            CarColor(R.drawable.home_bg_ffa_circle,"橙色"),
            CarColor(R.drawable.home_bg_ff7_circle,"桔红色"),
            CarColor(R.drawable.home_bg_07b_circle,"绿色"),
            CarColor(R.drawable.home_bg_b97_circle,"棕色"),
            CarColor(R.drawable.home_bg_666_circle,"其他"),
        )
        intCarDialog()
        buildCarPlateData()
        initCarPlateDialog()
    }

    /**
     * With loadType 0 the status layout is finished at once. Any other value, including the
     * default -1, requests the saved info, and the layout waits for carAuthBean or authInfoError.
     */
    private fun initData() {
        // 预览信息
        if (loadType == 0) mVB.dyStatusLayout.showFinished()
        else authViewModel.getCarAuthInfo()
    }

    private fun observe() {
        authViewModel.carAuthBean.observe(this){
            mVB.dyStatusLayout.showFinished()
            setCarViewInfo(it)
        }
        authViewModel.authInfoError.observe(this){
            mVB.dyStatusLayout.showError(it.errorMsg)
        }
        // The loading view is hidden and the message shown for every result. Only code 0
        // broadcasts success and finishes; any other code leaves the screen open so the user can
        // submit again.
        authViewModel.addResult.observe(this@CarAuthActivity){
            hideLoadingView()
            showToast(it.msg)
            if (it.code == 0){
                LiveEventBus.get("auth_success", Boolean::class.java).post(true)
                finish()
            }
        }
        // A front photo result unlocks the back upload and shows the recognised plate. checkStatus
        // is not called here, so the submit button can only become enabled after the back photo or
        // the loaded info arrives.
        LiveEventBus.get("auth_car_front", AuthCar::class.java).observe(this){
            isCarBack = true
            mVB.apply {
                llIdInformationCarFrontEdit.show()
                llIdInformationCarFrontUpload.remove()
                tvIdInformationCarCarPlate.text = it.ocrResult?.plateNumber
                llIdInformationCarInfo.show()
                ivIdInformationCarFront.loadImage(it.url)
            }
            carFrontUrl = it.url ?: ""
            carCommit?.apply {
                faceHash = it.md5
                // Without an OCR result only the face hash is saved, and carCommit keeps its
                // earlier plate number and plate type.
                if (it.ocrResult == null) return@observe
                plateNumber = it.ocrResult?.plateNumber!!
                plateType = it.ocrResult?.plateType!!
            }
        }

        // The back photo result stores its hash and URL, then rechecks whether submit can be
        // enabled.
        LiveEventBus.get("auth_car_back", AuthCar::class.java).observe(this){
            mVB.apply {
                llIdInformationCarBackUpload.remove()
                llIdInformationCarBackEdit.show()
                carCommit?.backHash = it.md5
                mVB.ivIdInformationCarBack.loadImage(it.url)
            }
            carBackUrl = it.url ?: ""
            checkStatus()
        }
        // The car type chosen on the web page becomes bdName, which buildCommitParams copies into
        // carCommit.brand.
        LiveEventBus.get("h5_car_type", String::class.java).observe(this){
            bdName = it
            mVB.tvIdInformationCarCarType.text = it
        }
    }

    private fun initListener() {
        // 顶部
        mVB.ilIdInformationTopBar.apply {
            tvTopBarTitle.text = "车辆照片"
            ivTopBarBack.setOnClickListener(this@CarAuthActivity)
        }
        mVB.apply {
            tvIdInformationIdCardSure.setOnClickListener(this@CarAuthActivity)
            clIdInformationCarFront.setOnClickListener(this@CarAuthActivity)
            clIdInformationCarBack.setOnClickListener(this@CarAuthActivity)
            clIdInformationCarType.setOnClickListener(this@CarAuthActivity)
            clIdInformationCarColor.setOnClickListener(this@CarAuthActivity)
            tvIdInformationCarCarPlate.setOnClickListener(this@CarAuthActivity)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.dy.easy.library_common.R.id.ivTopBarBack->finish()
            // The camera preview receives cameraType 6 for the front photo and 7 for the back
            // photo.
            R.id.clIdInformationCarFront->{
                // 上传车辆正面照片
                openCamera(6)
            }
            R.id.clIdInformationCarBack->{
                // 上传车辆背面照片
                if (!isCarBack){
                    showToast("请先上传车辆正面照片")
                    return
                }
                openCamera(7)
            }

            R.id.clIdInformationCarType->{
                // 车辆类型
                start(this,"/module_web/car_type")
            }
            R.id.clIdInformationCarColor-> carDialog.show()
            // The province list is passed in again, so the dialog always opens on the province
            // grid.
            R.id.tvIdInformationCarCarPlate->{
                // 车辆号牌
                carPlateAdapter.setList(carPlateArea)
                carPlateDialog.show()
            }

            R.id.tvIdInformationIdCardSure->{
                buildCommitParams()
            }
        }
    }

    /**
     * Fills the screen and carCommit from saved info. isCarBack is set even when no front image
     * exists, so the back upload is allowed at once.
     */
    private fun setCarViewInfo(carAuthInfo: CarAuthInfo) {
        isCarBack = true
        mVB.apply {
            if (carAuthInfo.carFaceUrl.isNullOrEmpty()){
                llIdInformationCarFrontEdit.remove()
                llIdInformationCarFrontUpload.show()
            }else{
                llIdInformationCarFrontEdit.show()
                llIdInformationCarFrontUpload.remove()
                ivIdInformationCarFront.loadImage(carAuthInfo.carFaceUrl)
            }
            if (carAuthInfo.carBackUrl.isNullOrEmpty()){
                llIdInformationCarBackUpload.show()
                llIdInformationCarBackEdit.remove()
            }else{
                llIdInformationCarBackUpload.remove()
                llIdInformationCarBackEdit.show()
                ivIdInformationCarBack.loadImage(carAuthInfo.carBackUrl)
            }
            // Null URLs become empty strings, so checkStatus treats them as not uploaded.
            carFrontUrl = carAuthInfo.carFaceUrl ?: ""
            carBackUrl = carAuthInfo.carBackUrl ?: ""
            llIdInformationCarInfo.show()
            tvIdInformationCarCarType.text = carAuthInfo.brand
            tvIdInformationCarCarColor.text = carAuthInfo.color
            tvIdInformationCarCarPlate.text = carAuthInfo.plateNumber
            colorName = carAuthInfo.color
            bdName = carAuthInfo.brand
        }
        carCommit?.apply {
            faceHash = carAuthInfo.faceMd5
            backHash = carAuthInfo.backMd5
            brand = carAuthInfo.brand
            color = carAuthInfo.color
            plateNumber = carAuthInfo.plateNumber
            plateType = carAuthInfo.plateType
        }
        checkStatus()
    }

    /**
     * Each call appends to the lists, so calling it twice would duplicate the grid entries;
     * initView calls it once.
     */
    private fun buildCarPlateData() {
        for (area in areaStr){
            carPlateArea.add(PlateEntry(area))
        }
        for (e in areaPlate){
            carPlateEntry.add(PlateEntry(e))
        }
    }

    /**
     * 车牌号选择
     */
    private fun initCarPlateDialog(){
        // Gravity 80 is Gravity.BOTTOM. Because the dialog is not cancelable, it closes only
        // through the close or confirm buttons.
        carPlateDialog = createDialog(this, 1.0, gravity = 80, cancelable = false)
        val carPlateBind = DialogCarPlateLayoutBinding.inflate(carPlateDialog.layoutInflater)
        carPlateDialog.setContentView(carPlateBind.root)
        carPlateAdapter = CarPlateAdapter(R.layout.adapter_str_item_layout)
        // Choosing a province replaces the whole string. For example, after choosing one province
        // and two entries, choosing another province leaves only the new province; the view then
        // switches to the entry grid.
        carPlateAdapter.setOnItemClickListener { adapter, view, position ->
            if (plateStr.isNotEmpty()) plateStr.setLength(0)
            carPlateArea.forEach { it.isSelected = false }
            plateStr.append(carPlateArea[position].text)
            carPlateBind.tvCarPlateSelected.text = plateStr.toString()
            carPlateArea[position].isSelected = true
            carPlateAdapter.notifyDataSetChanged()
            carPlateBind.rvCarPlate.remove()
            carPlateBind.rvCarPlateEntry.show()
        }

        carPlateEmptyAdapter = CarPlateAdapter(R.layout.adapter_str_item_layout)
        carPlateEmptyAdapter.setNewInstance(carPlateEntry)
        carPlateEmptyAdapter.setOnItemClickListener { adapter, view, position ->
            if (plateStr.length > 7){
                showToast("车牌格式不支持")
                return@setOnItemClickListener
            }
            // Only the most recent entry is highlighted, while every tapped entry stays in
            // plateStr.
            carPlateEntry.forEach { it.isSelected = false }
            plateStr.append(carPlateEntry[position].text)
            carPlateEntry[position].isSelected = true
            carPlateEmptyAdapter.notifyDataSetChanged()
            carPlateBind.tvCarPlateSelected.text = plateStr.toString()
        }

        // Both grids use 7 columns.
        carPlateBind.rvCarPlate.layoutManager = GridLayoutManager(BaseApplication.mInstance, 7)
        carPlateBind.rvCarPlate.addItemDecoration(
            GridDecoration(
                BaseApplication.mInstance,
                com.dy.easy.library_common.R.dimen.m_8, com.dy.easy.library_common.R.dimen.m_10)
        )
        carPlateBind.rvCarPlate.adapter = carPlateAdapter
        carPlateBind.rvCarPlateEntry.layoutManager = GridLayoutManager(BaseApplication.mInstance, 7)
        carPlateBind.rvCarPlateEntry.addItemDecoration(
            GridDecoration(
                BaseApplication.mInstance,
                com.dy.easy.library_common.R.dimen.m_8, com.dy.easy.library_common.R.dimen.m_10)
        )
        carPlateBind.rvCarPlateEntry.adapter = carPlateEmptyAdapter
        carPlateBind.ivCarPlateClose.setOnClickListener {  carPlateDialog.dismiss() }
        carPlateBind.tvCarPlateReset.setOnClickListener {
            // plateStr is cleared in resetCarPlate(), and the entry grid stays hidden until a
            // province is picked.
            resetCarPlate()
            carPlateBind.rvCarPlate.show()
            carPlateBind.rvCarPlateEntry.remove()
            carPlateBind.tvCarPlateSelected.text = ""
        }
        // Dismissing also follows a confirm, so the dialog always reopens empty. The confirm
        // handler must copy plateStr before calling dismiss, because this listener clears it.
        carPlateDialog.setOnDismissListener {
            resetCarPlate()
            carPlateBind.rvCarPlate.show()
            carPlateBind.rvCarPlateEntry.remove()
            carPlateBind.tvCarPlateSelected.text = ""
        }
        carPlateBind.tvCarPlateSure.setOnClickListener {
            // A blank string means no province has been chosen yet, and confirming does nothing.
            if (plateStr.isBlank()) return@setOnClickListener
            mVB.tvIdInformationCarCarPlate.text = plateStr.toString()
            carCommit?.plateNumber = plateStr.toString()
            carPlateDialog.dismiss()
        }
    }

    /**
     * Picking a colour updates the label and colorName. carCommit.color is only set from colorName
     * in buildCommitParams.
     */
    private fun intCarDialog() {
        carDialog = createDialog(this, 1.0, gravity = 80, cancelable = false)
        colorAdapter = CarColorAdapter(R.layout.adapter_color_item)
        colorAdapter.setNewInstance(carColors)
        colorAdapter.setOnItemClickListener { adapter, view, position ->
            setColor(carColors[position].colorStr)
            colorName = carColors[position].colorStr
        }
        val bind = HomeDialogCarColorBinding.inflate(carDialog.layoutInflater)
        carDialog.setContentView(bind.root)
        bind.rvCarColor.layoutManager = GridLayoutManager(BaseApplication.mInstance,2)
        bind.rvCarColor.addItemDecoration(
            GridDecoration(
                BaseApplication.mInstance,
                com.dy.easy.library_common.R.dimen.m_12, com.dy.easy.library_common.R.dimen.m_12)
        )
        bind.rvCarColor.adapter = colorAdapter
        bind.ivCarColorClose.setOnClickListener {  carDialog.dismiss() }
    }

    private fun setColor(colorStr: String) {
        mVB.tvIdInformationCarCarColor.text = colorStr
        carDialog.dismiss()
    }

    /**
     * Clears the typed plate and every selection flag in both grids, so the next opening starts
     * fresh.
     */
    private fun resetCarPlate() {
        plateStr.setLength(0)
        carPlateArea.forEach { it.isSelected = false }
        carPlateEntry.forEach { it.isSelected = false }
    }

    /**
     * Only enables the button and never disables it. It needs all of these: the info block
     * visible, isCarBack set, modifyType 1, and both URLs present. For example, loaded info with
     * an empty back URL leaves the button unchanged until the back photo event arrives.
     */
    private fun checkStatus() {
        isCarUpload = carFrontUrl.isNotEmpty() && carBackUrl.isNotEmpty()
        if (mVB.llIdInformationCarInfo.visibility == View.VISIBLE && isCarBack && modifyType == 1 && isCarUpload){
            mVB.apply {
                tvIdInformationIdCardSure.setBackgroundResource(R.drawable.home_bg_ff7_radius_6)
                tvIdInformationIdCardSure.isEnabled = true
            }
        }
    }

    /**
     * Copies the dialog and web choices into carCommit, then checks in order: images, brand and
     * colour, each with its own toast. Finally every value in the serialised map must print as a
     * non-empty string.
     */
    private fun buildCommitParams() {
        carCommit?.apply {
            color = colorName
            // A blank carType keeps the plateType taken from OCR or from the loaded info.
            plateType = carType.ifBlank { plateType }
            brand = bdName
        }
        if (!isCarUpload){
            showToast("请上传车辆图片")
            return
        }
        if (carCommit?.brand!!.isEmpty()){
            showToast("车辆类型未选择")
            return
        }
        if (carCommit?.color!!.isEmpty()){
            showToast("车辆颜色未选择")
            return
        }

        // The checked JSON string itself is handed to the confirm dialog, so the body that is
        // submitted is the one that was checked.
        var result  = Gson().toJson(carCommit)
        var params = jsonToMap(result.toString())!!
        var needReturn = false
        params.forEach {
            if ("${it.value}".isNullOrEmpty()){
                needReturn = true
                showToast("车辆信息有误，请重新上传清晰图片！")
            }
        }
        if (needReturn)return
        initSubmitDialog(result)
    }

    /**
     * A new confirm dialog is built on each call. A callback value of 1 shows the loading view and
     * sends the JSON as a part through addCar, and the dialog closes for any value.
     */
    private fun initSubmitDialog(json:String) {
        submitDialog = createSureDialog(
            this,"温馨提示",
            "请确认系统识别信息是否正确，如有不符提交会认证失败","返回确认","确认无误" ){
            if (it == 1){
                showLoadingView()
                //发起提交
                authViewModel.addCar(json.createJsonPart())
            }
            submitDialog.dismiss()
        }
        submitDialog.show()
    }

    /**
     * Does nothing unless modifyType is 1. With the camera permission already granted it opens the
     * preview directly. Otherwise it shows an explanation and requests the permission when the
     * callback gives 1, opening the preview only from onSuccess.
     */
    private fun openCamera(type:Int) {
        if (modifyType !=1) return
        if (XXPermissions.isGrantedPermission(this, arrayOf("android.permission.CAMERA"))){
            start(this, "/module_home/camera_preview", mapOf("cameraType" to type))
            return
        }
        requestPermissionDialog(
            this,
            "相机权限",
            "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等") {
            if (it == 1){
                requestPermission(this,"openCamera",arrayOf("android.permission.CAMERA"),object :DyPermissionListener{
                    override fun onSuccess() {
                        start(this@CarAuthActivity, "/module_home/camera_preview", mapOf("cameraType" to type))
                    }
                })
            }
        }
    }

}

// 使用 Coil 加载图片到当前 ImageView
private fun ImageView.loadImage(url: String?) {
    // The request is queued with Coil and loads into this view asynchronously; a null URL is
    // passed through as the request data.
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(this).build())
}
