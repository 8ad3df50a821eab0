/*
 * Shows one bank card with its holder's identity and lets the user unbind it after passing face
 * verification. After initView injects bankCard, the user's auth info is queried, and its arrival
 * fills the screen. Tapping unbind leads to a camera permission check, then a biz token request
 * whose result starts face detection. A true "face_verify" event sends the same token for a server
 * check. A positive answer opens the unbind screen with bankCard and userAuth. faceBizToken
 * carries the token between these asynchronous steps.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.UserAuthBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.dealBankCardNumber
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoViewModel
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.databinding.MainActivityBankCardDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/bank_card_detail", extras = Constant.NEED_LOGIN_EXTRA)
class BankCardDetailActivity : BaseVMActivity<MainActivityBankCardDetailBinding>(), View.OnClickListener {

    // Filled from the intent extra "bankCard" by the ARouter syringe
    lateinit var bankCard: OwnerBankCardBean
    private lateinit var editUserInfoViewModel: EditUserInfoViewModel
    private lateinit var faceViewModel: FaceViewModel
    private lateinit var userAuth: UserAuthBean
    /**
     * Holds the token from the latest getBizToken reply so the later face_verify handler can send
     * it. It is reset to empty when the token request fails.
     */
    private var faceBizToken: String = ""

    override fun initView() {
        // Must run before setViewInfo or the unbind navigation read bankCard, because that
        // lateinit field is only filled by this injection.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarView(mVB.viewBankCard)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            init()
        }
        editUserInfoViewModel = getViewModel<EditUserInfoViewModel>()
        faceViewModel = getViewModel<FaceViewModel>()
        initData()
        observe()
        initListener()
    }

    private fun initData() {
        editUserInfoViewModel.queryUserAuthInfo()
    }

    private fun observe() {
        // userAuth is assigned only here. Both setViewInfo and the unbind navigation read it, so
        // the card details appear only once this answer has arrived.
        editUserInfoViewModel.userAuthInfo.observe(this) { bean ->
            userAuth = bean
            setViewInfo()
        }
        // On a failed query the status layout switches to its error state, and the card details
        // are never drawn.
        editUserInfoViewModel.userAuthError.observe(this) { bean ->
            mVB.dyStatusLayout.showError()
        }
        // Only a true value continues. The token stored by the earlier bizTokenBean observer is
        // passed on for the server-side check.
        LiveEventBus.get("face_verify", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                showLoadingView()
                faceViewModel.unbindBankCardFace(faceBizToken)
            }
        }
        faceViewModel.run {
            bizTokenBean.observe(this@BankCardDetailActivity) { bizToken ->
                hideLoadingView()
                faceBizToken = bizToken
                FaceManage.startFaceDetection(this@BankCardDetailActivity, faceBizToken)
            }
            bizTokenError.observe(this@BankCardDetailActivity) { bean ->
                hideLoadingView()
                faceBizToken = ""
                showToast(bean.errorMsg)
            }
            // A false result and a request error give the same retry toast. Only true moves on to
            // the unbind screen, carrying both beans.
            unbindBankCardFaceBean.observe(this@BankCardDetailActivity) { verify ->
                hideLoadingView()
                if (verify) {
                    this@BankCardDetailActivity.start(
                        "/module_main/unbind_bank_card",
                        mapOf("bankCard" to bankCard, "userAuth" to userAuth)
                    )
                } else {
                    showToast("人脸校验失败，请重试")
                }
            }
            unbindBankCardFaceError.observe(this@BankCardDetailActivity) { bean ->
                hideLoadingView()
                showToast("人脸校验失败，请重试")
            }
        }
    }

    private fun initListener() {
        mVB.ilAccountBar.tvTopBarTitle.text = "我的银行卡"
        mVB.ilAccountBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvUnbindBankCard.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.tvUnbindBankCard -> cameraPermissions()
        }
    }

    private fun setViewInfo() {
        mVB.run {
            dyStatusLayout.showFinished()
            ilBankCard.run {
                val drawable = GradientDrawable()
                drawable.run {
                    cornerRadius = 20f
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, so both stored colors must be valid color strings such as "#1A2B3C"
                    // for the gradient to build.
                    colors =
                        intArrayOf(Color.parseColor(bankCard.startRgb), Color.parseColor(bankCard.endRgb))
                }
                rlBankCardBg.background = drawable
                ivBankLogo.load(bankCard.logo)
                tvBankName.text = bankCard.bankName
                // Only the exact value "DC" gets the savings-card label. Any other value,
                // including null, gets the credit-card label.
                tvBankCardType.text = if (bankCard.cardType == "DC") "储蓄卡" else "信用卡"
                ivBankLogoTrans.load(bankCard.background)
                tvBankCardNumber.text = dealBankCardNumber(bankCard.cardNo)
            }
            tvHolderName.text = userAuth.idName
            tvHolderIDCardNumber.text = dealIdCardNumber(userAuth.idNumber)
        }
    }

    private fun cameraPermissions() {
        // With the camera already granted, the flow goes straight to fetching a token. Otherwise
        // an explanatory dialog comes first.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))) {
            showLoadingView()
            faceViewModel.getBizToken()
        } else
            requestPermissionDialog(
                this,
                "相机权限",
                "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等"
            ) {
                // The system permission request is made only when the dialog callback passes 1.
                // Any other value ends the flow with nothing shown.
                if (it == 1)
                    requestPermission(
                        this,
                        "openCamera",
                        arrayOf(Permission.CAMERA),
                        object : DyPermissionListener {
                            // Only the granted path is handled here, and it starts the same token
                            // request as the already-granted branch.
                            override fun onSuccess() {
                                showLoadingView()
                                faceViewModel.getBizToken()
                            }
                        })
            }
    }
}
