/*
 * Runs the owner's face-verification flow. Confirming triggers a camera permission check, then a
 * biz-token request. When the token arrives, the bizTokenBean observer stores it and starts
 * FaceManage detection. A true "face_verify" event then submits that stored token through
 * carOwnerFace. faceBizToken is the state shared between the token step and the submission, and it
 * is cleared when fetching the token fails. The loading view is shown before each request and
 * hidden in the matching result observer.
 */
package com.dy.easy.module_home.ui.face

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.View
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_home.databinding.HomeFaceHomeLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 人脸识别总界面
 */
@Route(path = "/module_face/face", extras = Constant.NEED_LOGIN_EXTRA)
class FaceHomeActivity : BaseVMActivity<HomeFaceHomeLayoutBinding>(), View.OnClickListener {

    lateinit var faceViewModel: FaceViewModel

    /**
     * Holds the token from the last successful getBizToken, is reset to empty on error, and is
     * sent by the face_verify handler.
     */
    private var faceBizToken = ""

    override fun initView() {
        ImmersionBar.with(this@FaceHomeActivity).fitsSystemWindows(true)
            .statusBarColor(R.color.color_FFF).init()
        faceViewModel = getViewModel()
        observe()
        initListener()
    }

    private fun observe() {
        faceViewModel.bizTokenBean.observe(this) {
            hideLoadingView()
            faceBizToken = it
            FaceManage.startFaceDetection(this@FaceHomeActivity, faceBizToken)
        }

        faceViewModel.bizTokenError.observe(this) {
            hideLoadingView()
            faceBizToken = ""
            showToast(it.errorMsg)
        }

        faceViewModel.ownerFaceBean.observe(this) {
            hideLoadingView()
            // A zero errorCode broadcasts auth_success and closes the screen. The toast after the
            // if runs on success and failure alike.
            if (it.errorCode == 0) {
                //人脸识别认证成功通知
                LiveEventBus.get("auth_success", Boolean::class.javaObjectType).post(true)
                finish()
            }
            showToast(it.errorMsg)

        }

        //人脸识别返回的结果
        LiveEventBus.get("face_verify", Boolean::class.javaObjectType).observe(this) {
            // A false result is ignored, so no loading view appears and the user stays on this
            // screen.
            if (it) {
                showLoadingView()
                faceViewModel.carOwnerFace(faceBizToken)
            }
        }
    }

    private fun initListener() {
        mVB.ilHomeFaceTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvHomeFaceSure.setOnClickListener(this)
        mVB.tvHomeFaceCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The top-bar back id comes from library_common's R, while the two buttons use
            // module_home's R.
            R.id.ivTopBarBack, com.dy.easy.module_home.R.id.tvHomeFaceCancel -> finish()
            com.dy.easy.module_home.R.id.tvHomeFaceSure -> {
                cameraPermissions()

            }
        }
    }

    private fun cameraPermissions() {
        // If the camera is already granted, the explanation dialog is skipped and the token is
        // requested at once.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Manifest.permission.CAMERA))) {
            showLoadingView()
            faceViewModel.getBizToken()
        } else {
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) { i: Int ->
                if (i == 1) {
                    requestPermission(this, "openCamera", arrayOf(Manifest.permission.CAMERA),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                showLoadingView()
                                faceViewModel.getBizToken()
                            }
                        })
                }

            }
        }
    }
}
