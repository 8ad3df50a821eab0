/*
 * Walks a logged-in user through changing the bound phone number in three steps tracked by
 * changeType: verify the old number (0), verify the new number (1), then show a result panel and
 * sign out (2). Each step sends a verification-code request and, once six code characters are
 * typed, a change request through ChangePhoneViewModel. observe() reacts to the two LiveData
 * results, either starting a resend countdown or advancing changeType and calling viewLoaded() to
 * swap the visible section. The final step starts a three-second countdown whose end, or a tap on
 * tvLogin, runs loginOut(), which tears down IM state and user info before opening the login page.
 */
package com.dy.easy.module_main.ui.activity.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_main.bean.ChangePhone
import com.dy.easy.module_main.bean.VerifyCod
import com.dy.easy.module_main.databinding.MainActivityChangePhoneBinding
import com.dy.easy.module_main.databinding.MainAuthNewPhoneLayoutBinding
import com.dy.easy.module_main.databinding.MainAuthOldPhoneLayoutBinding
import com.dy.easy.module_main.viewModel.phone.ChangePhoneViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/change_phone", extras = Constant.NEED_LOGIN_EXTRA)
class ChangePhoneActivity : BaseVMActivity<MainActivityChangePhoneBinding>() {
    private lateinit var authOldPhoneView: MainAuthOldPhoneLayoutBinding
    private lateinit var authNewPhoneView: MainAuthNewPhoneLayoutBinding
    /**
     * Holds the current step: 0 is the old-phone check, 1 is the new-phone check, and any other
     * value shows the result panel. Only observe() changes it, and viewLoaded() reads it to pick
     * the section.
     */
    private var changeType = 0
    lateinit var changePhoneViewModel: ChangePhoneViewModel
    /**
     * Resend countdown for the old-phone code, running 30 s in 1 s ticks. It starts only after a
     * successful code request, which also disables the send button until onFinish enables it
     * again.
     */
    private val oldCountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 29400 ms left gives 29. The timer never runs past 30 s, so the modulo
            // leaves the value unchanged.
            val second = (millisUntilFinished / 1000) % 60
            authOldPhoneView.tvSendOldPhoneCode.text = "${second} s后重新获取"
        }

        override fun onFinish() {
            authOldPhoneView.tvSendOldPhoneCode.run {
                isEnabled = true
                text = "发送验证码"
            }
        }
    }
    /**
     * The same 30 s countdown for the new-phone step, driving tvSendNewPhoneCode instead.
     */
    private val newCountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = (millisUntilFinished / 1000) % 60
            authNewPhoneView.tvSendNewPhoneCode.text = "${second} s后重新获取"
        }

        override fun onFinish() {
            authNewPhoneView.tvSendNewPhoneCode.run {
                isEnabled = true
                text = "发送验证码"
            }
        }
    }
    /**
     * Three-second countdown shown on the result panel; when it finishes, loginOut() runs without
     * any tap.
     */
    private val loginCountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = (millisUntilFinished / 1000) % 60
            // For second = 2 the text is "将在2s后重新登录" (9 characters), so the span below runs from
            // index 2 to 9 - 5 = 4, colouring "2s" and leaving the five trailing characters plain.
            val text = SpannableString("将在${second}s后重新登录")
            // 倒计时秒数高亮
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ChangePhoneActivity,
                        com.dy.easy.library_common.R.color.color_ff7
                    )
                ), 2, text.length - 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVB.tvLoginTips.text = text
        }

        override fun onFinish() {
            loginOut()
        }
    }

    override fun initView() {
        // 设置沉浸式
        ImmersionBar
            .with(this)
            .run {
                statusBarView(mVB.viewReplacePhone)
                statusBarDarkFont(true)
                init()
            }
        // Must be fetched before observe() and viewLoaded(), which both use it. viewLoaded() then
        // shows step 0, since changeType starts at 0.
        changePhoneViewModel = getViewModel<ChangePhoneViewModel>()
        initTopBar()
        initListener()
        observe()
        viewLoaded()
    }

    private fun initTopBar() {
        mVB.ilPhoneTopBar.tvTopBarTitle.text = "修改手机号"
        mVB.ilPhoneTopBar.ivTopBarBack.setOnClickListener {
            finish()
        }
    }

    private fun initListener() {
        mVB.tvLogin.setOnClickListener {
            // Cancelled first so the countdown's onFinish cannot call loginOut() a second time.
            loginCountDownTimer.cancel()
            loginOut()
        }
    }

    /**
     * 数据观察
     */
    private fun observe() {
        // Result of a code request: on errorCode 0, the current step's send button is disabled and
        // its countdown is started. The server message is toasted in every case, success or not.
        changePhoneViewModel.codeErrorBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                when (changeType) {
                    0 -> {
                        authOldPhoneView.tvSendOldPhoneCode.isEnabled = false
                        oldCountDownTimer.start()
                    }
                    1 -> {
                        authNewPhoneView.tvSendNewPhoneCode.isEnabled = false
                        newCountDownTimer.start()
                    }
                }
            }
            showToast(it.errorMsg)
        }
        // Result of a change request: success advances changeType (0 to 1, 1 to 2, 2 back to 0)
        // and redraws the screen, while failure only toasts and keeps the current step.
        changePhoneViewModel.changePhoneBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                when (changeType) {
                    0 -> {
                        changeType = 1
                    }

                    1 -> {
                        changeType = 2
                    }

                    2 -> {
                        changeType = 0
                    }
                }
                viewLoaded()
            } else {
                showToast(it.errorMsg)
            }

        }
    }

    /**
     * 界面显示
     */
    private fun viewLoaded() {
        // All three sections are removed first, so only the one for the current step ends up
        // shown.
        mVB.vsAuthOldPhone.remove()
        mVB.vsAuthNewPhone.remove()
        mVB.llReplacePhoneResult.remove()
        when (changeType) {
            0 -> {
                // A ViewStub can be inflated only once, so the binding is created on first use and
                // reused afterwards.
                if (!::authOldPhoneView.isInitialized) {
                    authOldPhoneView = MainAuthOldPhoneLayoutBinding.bind(mVB.vsAuthOldPhone.inflate())
                }
                mVB.vsAuthOldPhone.show()
                authOldPhoneView.run {
                    tvSendOldPhoneCode.setOnClickListener {
                        if (etOldPhone.text.toString().isEmpty()) {
                            showToast("请输入旧手机号")
                            return@setOnClickListener
                        }
                        showLoadingView()
                        // Type "1" marks the old number in the code request, and the same value
                        // goes with the change request below.
                        changePhoneViewModel.getVerifyCode(
                            Gson().toJson(
                                VerifyCod(
                                    etOldPhone.text.toString(),
                                    "1"
                                )
                            ).createJsonPart()
                        )
                    }
                    etOldPhoneCode.addTextChangedListener(
                        registerTextWatcher {
                            afterTextChanged {
                                // Submits as soon as the field holds exactly six characters.
                                // Deleting a character and typing it again submits again.
                                if (it.toString().length == 6) {
                                    showLoadingView()
                                    changePhoneViewModel.changeUserMobile(
                                        Gson().toJson(
                                            ChangePhone(
                                                etOldPhone.text.toString(),
                                                "1",
                                                etOldPhoneCode.text.toString()
                                            )
                                        ).createJsonPart()
                                    )
                                }
                            }
                        }
                    )
                }

            }

            1 -> {
                if (!::authNewPhoneView.isInitialized) {
                    authNewPhoneView = MainAuthNewPhoneLayoutBinding.bind(mVB.vsAuthNewPhone.inflate())
                }
                mVB.vsAuthNewPhone.show()
                authNewPhoneView.run {
                    tvSendNewPhoneCode.setOnClickListener {
                        if (etNewPhone.text.toString().isEmpty()) {
                            showToast("请输入新手机号")
                            return@setOnClickListener
                        }
                        showLoadingView()
                        // Type "2" marks the new number, matching the change request sent from
                        // etNewPhoneCode.
                        changePhoneViewModel.getVerifyCode(
                            Gson().toJson(
                                VerifyCod(
                                    etNewPhone.text.toString(),
                                    "2"
                                )
                            ).createJsonPart()
                        )
                    }
                    etNewPhoneCode.addTextChangedListener(
                        registerTextWatcher {
                            afterTextChanged {
                                if (it.toString().length == 6) {
                                    showLoadingView()
                                    changePhoneViewModel.changeUserMobile(
                                        Gson().toJson(
                                            ChangePhone(
                                                etNewPhone.text.toString(),
                                                "2",
                                                etNewPhoneCode.text.toString()
                                            )
                                        ).createJsonPart()
                                    )
                                }
                            }
                        }
                    )
                }
            }

            else -> {
                // Reached only after the new number has been accepted; the panel's countdown ends
                // in loginOut().
                mVB.llReplacePhoneResult.show()
                loginCountDownTimer.start()
            }
        }
    }
    private fun loginOut() {
        LoginManager.saveLoginStatus(true)
        // 退出登录 断开im
        IMManager.mInstance.closeConnect()
        // The IM connection is closed, and cached IM messages and stored user info are cleared,
        // before listeners are told of the logout.
        IMMsgCacheManage.mInstance.cleanMsgList()
        LoginServiceImplWrap.removeUserInfo()
        // Tells login listeners the user is now logged out, then opens the login page.
        LiveEventBus.get("user_login_success", Boolean::class.javaObjectType).post(false)
        start("/module_login/login")
    }

    /**
     * Cancels all three timers, which would otherwise keep ticking after destruction, updating
     * this activity's views or logging out.
     */
    override fun onDestroy() {
        oldCountDownTimer.cancel()
        newCountDownTimer.cancel()
        loginCountDownTimer.cancel()
        super.onDestroy()
    }
}
