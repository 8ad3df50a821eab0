/*
 * Runs a camera screen that captures a photo of an ID card, driver's licence, vehicle licence or
 * car side, crops it to an on-screen frame, compresses it and uploads it for recognition. The
 * capture kind comes from cameraType, which selects the guide images in setView(), the upload
 * endpoint and side in onClick, and the event key on which observe() posts the result before
 * closing the screen. A shot flows from takePhoto to cropImage to compress. The shared pendingPath
 * and tempFile pair lets the confirm button upload only once the newest shot's compressed file
 * exists. Server errors show a toast, and a 401 code also closes the screen.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createRequestBody
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_camera.CameraUtil
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_home.R
import com.dy.easy.module_home.bean.AuthCar
import com.dy.easy.module_home.bean.AuthDriver
import com.dy.easy.module_home.bean.AuthDriving
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.databinding.HomeActivityCameraBinding
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * @desc : 拍照
 */
@Route(path = "/module_home/camera_preview", extras = Constant.NEED_LOGIN_EXTRA)
class CameraActivity : BaseVMActivity<HomeActivityCameraBinding>(), View.OnClickListener {
    /**
     * Holds the compressed file of the newest shot. It is assigned only in the compression success
     * callback, so until then it stays uninitialised and the confirm button refuses to upload.
     */
    private lateinit var tempFile: File

    // Path of the latest shot whose compression has not finished yet.
    private var pendingPath: String? = null

    // 由 ARouter 从 Intent 的 "cameraType" 注入
    @JvmField
    var cameraType: Int =
        -1                //拍照 0  身份证正面 1背面  ,2 驾驶证正面,3背面,4行驶证主页,5副页,6车辆左前方,7车辆右后方
    /**
     * Obtained through Koin in initView, before observe() subscribes to its results.
     */
    private lateinit var authViewModel: AuthViewModel

    override fun initView() {
        authViewModel = getViewModel()
        // Injection must come before setView() and observe(), because both read cameraType, which
        // stays -1 until the Intent extra is copied in.
        ARouter.getInstance().inject(this)
        mVB.cameraPreview.setOnClickListener(this)
        mVB.ivCameraTake.setOnClickListener(this)
        mVB.tvCameraTakeStart.setOnClickListener(this)
        mVB.tvCameraRest.setOnClickListener(this)
        mVB.tvCameraSure.setOnClickListener(this)
        mVB.ivCameraBack.setOnClickListener(this)
        mVB.ivCameraBackCl.setOnClickListener(this)
        mVB.ivCameraBackRl.setOnClickListener(this)
        setView()
        observe()
    }


    /**
     * 设置布局
     */
    private fun setView() {
        // Only the two car shots replace the warning text; other types keep the layout's text. A
        // cameraType outside 0..7, including the default -1, matches no branch below and leaves
        // the layout's images unchanged.
        if (cameraType == 6 || cameraType == 7) mVB.tvTakeWaring.text =
            "请将车辆置于轮廓中，保持画面清晰"
        when (cameraType) {
            0 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_idcard_camera_front)
                mVB.ivCropArea.load(R.mipmap.home_ic_idcard_preview_front)
                mVB.tvCameraCardType.text = "即将开始拍摄身份证正面信息"
            }
            1 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_idcard_camera_back)
                mVB.ivCropArea.load(R.mipmap.home_ic_idcard_preview_back)
                mVB.tvCameraCardType.text = "即将开始拍摄身份证背面信息"
            }
            2 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_driver_camera_front)
                mVB.ivCropArea.load(R.mipmap.home_ic_driver_preview_front)
                mVB.tvCameraCardType.text = "即将开始拍摄驾驶证正面信息"
            }
            3 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_driver_camera_back)
                mVB.ivCropArea.load(R.mipmap.home_ic_driver_preview_back)
                mVB.tvCameraCardType.text = "即将开始拍摄驾驶证副页信息"
            }
            4 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_driving_camera_front)
                mVB.ivCropArea.load(R.mipmap.home_ic_driving_preview_front)
                mVB.tvCameraCardType.text = "即将开始拍摄行驶证主页信息"
            }
            5 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_driving_camera_back)
                mVB.ivCropArea.load(R.mipmap.home_ic_driving_preview_back)
                mVB.tvCameraCardType.text = "即将开始拍摄行驶证副页信息"
            }
            6 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_car_camera_front)
                mVB.ivCropArea.load(R.mipmap.home_ic_car_preview_front)
                mVB.tvCameraCardType.text = "即将开始拍摄车辆左前方"
                mVB.tvCameraCardTypeTips.text =
                    resources.getString(R.string.home_camera_car_face_tip)
            }
            7 -> {
                mVB.ivCameraBegin.load(R.mipmap.home_ic_car_camera_back)
                mVB.ivCropArea.load(R.mipmap.home_ic_car_preview_back)
                mVB.tvCameraCardType.text = "即将开始拍摄车辆右后方"
                mVB.tvCameraCardTypeTips.text =
                    resources.getString(R.string.home_camera_car_back_tip)
            }
        }

    }

    /**
     * 点击事件
     */
    override fun onClick(view: View?) {
        val id = view?.id
        // Any of the three back ids closes the screen. The when below still runs, but none of its
        // branches matches those ids.
        val isNotReturn = id == R.id.ivCameraBack || id == R.id.ivCameraBackCl
        val isFinish = isNotReturn || id == R.id.ivCameraBackRl
        if (isFinish) finish()
        when (id) {
            R.id.ivCameraTake -> takePhoto()
            // Switches from the intro panel to the live shooting panel.
            R.id.tvCameraTakeStart -> setView(0)
            R.id.cameraPreview -> mVB.cameraPreview.focus()
            R.id.tvCameraRest -> {
                mVB.cameraPreview.isEnabled = true
                // Restarts the preview that takePhoto stopped and turns tap-to-focus back on
                // before returning to shooting.
                mVB.cameraPreview.startPreview()
                setView(0)
            }
            R.id.tvCameraSure -> {
                //请求参数：
                // side:当为人像面时则传为 face，当为国徽面时，则传为 back
                if (pendingPath != null || !::tempFile.isInitialized) {
                    showToast("图片处理中，请稍候")
                    return
                }
                // Each pair of types goes to one endpoint, with the even type sent as side "face"
                // and the odd one as "back". For example, cameraType 5 calls drivingAuth with side
                // "back". Types outside 0..7 send nothing.
                if (cameraType == 0 || cameraType == 1)
                    authViewModel.userIdCardAuth(
                        tempFile.createRequestBody(
                            "side",
                            if (cameraType == 0) "face" else "back"
                        )
                    )
                if (cameraType == 2 || cameraType == 3)
                    authViewModel.driverAuth(
                        tempFile.createRequestBody(
                            "side",
                            if (cameraType == 2) "face" else "back"
                        )
                    )
                if (cameraType == 4 || cameraType == 5)
                    authViewModel.drivingAuth(
                        tempFile.createRequestBody(
                            "side",
                            if (cameraType == 4) "face" else "back"
                        )
                    )
                if (cameraType == 6 || cameraType == 7)
                    authViewModel.carAuth(
                        tempFile.createRequestBody(
                            "side",
                            if (cameraType == 6) "face" else "back"
                        )
                    )

            }
        }

    }


    /**
     * 请求返回
     */
    private fun observe() {
        // Each observer posts a result on the event-bus key that matches cameraType and then
        // closes the screen; a cameraType that fits no branch still closes without posting. ID
        // card results are posted without checking ocrResult.
        authViewModel.authIdCardFace.observe(this) {
            when (cameraType) {
                0 -> LiveEventBus.get("auth_id_card_front", AuthIdCardFace::class.java)
                    .post(it)
                1 -> LiveEventBus.get("auth_id_card_back", AuthIdCardFace::class.java)
                    .post(it)
            }
            finish()

        }
        // A missing ocrResult keeps the screen open so the user can shoot again. For the front
        // side the name must also be non-empty, while the back side is posted with no field check.
        authViewModel.authDriver.observe(this) {
            if (it.ocrResult == null) {
                showToast("证件识别失败，请拍摄清晰证件照片")
                return@observe
            }
            when (cameraType) {
                2 -> {
                    if (it.ocrResult.name.isNullOrEmpty()) {
                        showToast("证件识别失败，请拍摄清晰证件照片")
                        return@observe
                    }
                    LiveEventBus.get("auth_driver_card_front", AuthDriver::class.java)
                        .post(it)
                }
                3 -> LiveEventBus.get("auth_driver_card_back", AuthDriver::class.java)
                    .post(it)
            }
            finish()

        }
        // Same pattern: the vehicle licence front needs a non-empty owner and the back needs a
        // non-empty plate number.
        authViewModel.authDriving.observe(this) {
            if (it.ocrResult == null) {
                showToast("证件识别失败，请拍摄清晰证件照片")
                return@observe
            }
            when (cameraType) {
                4 -> {
                    if (it.ocrResult.owner.isNullOrEmpty()) {
                        showToast("证件识别失败，请拍摄清晰证件照片")
                        return@observe
                    }
                    LiveEventBus.get("auth_driving_card_front", AuthDriving::class.java)
                        .post(it)
                }
                5 -> {
                    if (it.ocrResult.plateNumber.isNullOrEmpty()) {
                        showToast("证件识别失败，请拍摄清晰证件照片")
                        return@observe
                    }
                    LiveEventBus.get("auth_driving_card_back", AuthDriving::class.java)
                        .post(it)
                }
            }
            finish()

        }

        // Car photos need only a non-null ocrResult; no field inside it is checked.
        authViewModel.authCar.observe(this) {
            if (it.ocrResult == null) {
                showToast("证件识别失败，请拍摄清晰证件照片")
                return@observe
            }
            when (cameraType) {
                6 -> {
                    LiveEventBus.get("auth_car_front", AuthCar::class.java)
                        .post(it)
                }
                7 -> LiveEventBus.get("auth_car_back", AuthCar::class.java)
                    .post(it)
            }
            finish()

        }

        // Errors only show a toast and keep the screen open, except code 401, which also closes
        // it.
        authViewModel.authError.observe(this)
        {
            showToast(it.msg)
            if (it.code == 401) finish()
        }
    }

    /**
     * 0 显示拍摄界面 1 显示拍摄完成界面
     */
    private fun setView(option: Int) {
        // Option 0 shows only the shooting panel and option 1 only the finished-shot panel. The
        // intro panel is hidden in both cases, and any other value changes nothing.
        when (option) {

            0 -> {
                mVB.clCameraBegin.remove()
                mVB.rlCameraTake.show()
                mVB.clCameraFinish.remove()
            }
            1 -> {
                mVB.clCameraBegin.remove()
                mVB.rlCameraTake.remove()
                mVB.clCameraFinish.show()
            }

        }


    }

    private fun takePhoto() {
        // A disabled preview ignores taps, so focus cannot be triggered while a frame is
        // processed; tvCameraRest and compression errors enable it again.
        mVB.cameraPreview.isEnabled = false
        // Grabs the next preview frame, so the image has the preview size read from the camera
        // parameters. The preview is then stopped so the frozen scene matches the shot.
        CameraUtil.getCamera()!!.setOneShotPreviewCallback { datas, camera ->
            val parameters: Camera.Parameters = camera.parameters
            val size: Camera.Size = parameters.previewSize //获取预览大小
            camera.stopPreview()
            // Decodes the raw frame bytes at that preview width and height before cropping.
            val bitmap = BitmapUtil.getBitmapFromByte(datas, size.width, size.height)!!
            cropImage(bitmap)
        }
    }

    private fun cropImage(bitmap: Bitmap) {
        // The crop rectangle is taken from view positions and turned into fractions of the preview
        // size, which are then applied to the bitmap. For example, a preview 1000 px wide with
        // left 100 and right 900 gives 0.1 and 0.9, so a 2000 px bitmap is cut from x 200 with
        // width 1600.
        val cropRectLeft: Int = mVB.viewCropImgLeft.width
        val cropRectTop: Int = mVB.ivCropArea.top
        val cropRectRight: Int = mVB.viewCropImgLeft.width + mVB.ivCropArea.right
        val cropRectBottom: Int = mVB.ivCropArea.bottom


        val cropRatioLeft: Float = cropRectLeft.toFloat() / mVB.cameraPreview.width
        val cropRatioTop: Float = cropRectTop.toFloat() / mVB.cameraPreview.height
        val cropRatioRight: Float = cropRectRight.toFloat() / mVB.cameraPreview.width

        val cropRatioBottom: Float = cropRectBottom.toFloat() / mVB.cameraPreview.bottom

        // Width and height are the fraction differences times the bitmap size, so the rectangle
        // must stay inside the bitmap or createBitmap throws.
        val bitmap2 = Bitmap.createBitmap(
            bitmap,
            (bitmap.width * cropRatioLeft).toInt(),
            (bitmap.height * cropRatioTop).toInt(),
            ((cropRatioRight - cropRatioLeft) * bitmap.width).toInt(),
            ((cropRatioBottom - cropRatioTop) * bitmap.height).toInt()
        )

        // The millisecond timestamp gives each shot its own file name, so a retake does not
        // overwrite a file still being compressed.
        val filePath: String = FileUtil.getImgPath(
            "${System.currentTimeMillis()}.jpg",
            BaseApplication.mInstance
        )
        //保存图片
        if (BitmapUtil.saveBitMap(bitmap2, filePath)) {
            // Marking the path pending before compressing lets the callbacks tell this shot from
            // an earlier one still in progress.
            pendingPath = filePath
            compress(filePath)
            // The finish panel shows the uncompressed crop from memory while compression runs in
            // the background.
            mVB.ivCameraFinish.load(bitmap2)
            setView(1)
        } else {
            // On save failure nothing is compressed and the shooting panel returns.
            showToast("保存图片出错了，请重新拍摄")
            setView(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the activity's start and stop to the preview view.
        mVB.cameraPreview.onStart()
    }

    override fun onStop() {
        super.onStop()
        mVB.cameraPreview.onStop()
    }

    /**
     * 图片压缩
     */
    private fun compress(url: String) {
        // Luban leaves files at or below 100 KB uncompressed, writes results into the compress
        // directory and reports back through the listener.
        Luban.with(this)
            .load(url)
            .ignoreBy(100)
            .setTargetDir(FileUtil.getImgCompressPath(this))
            .setFocusAlpha(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Logger.d("onStart")

                }

                override fun onSuccess(file: File?) {
                    Logger.d("onSuccess = ${file?.absolutePath}")
                    Logger.d("压缩后 == " + file!!.length() / 1024 + " k")
                    // 压缩后
                    if (url == pendingPath) {
                        tempFile = file
                        pendingPath = null
                    }
                }

                override fun onError(e: Throwable?) {
                    // On failure tempFile is not assigned and the user goes back to shooting.
                    Logger.d("onError = ${e?.message}")
                    // Only the newest shot's failure resets the screen to shooting; failures for
                    // superseded shots are just logged.
                    if (url == pendingPath) {
                        showToast("保存图片出错了，请重新拍摄")
                        mVB.cameraPreview.isEnabled = true
                        mVB.cameraPreview.startPreview()
                        setView(0)
                    }
                }
            }).launch()
    }

}
