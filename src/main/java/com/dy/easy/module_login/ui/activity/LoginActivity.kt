/*
 * Drives a two-step phone login screen: a valid mobile number swaps in the code panel and requests
 * a verification code, and typing the sixth code character submits login. Results come back
 * through LiveData observers registered in observe(). A returned token is saved and starts a
 * user-info fetch. The user info marks the user logged in, connects IM, broadcasts a login event,
 * closes all activities and opens the main route. The countdown timer and the code button's
 * enabled flag together limit resend requests.
 */
package com.dy.easy.module_login.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.view.View
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.regexPhone
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_login.R
import com.dy.easy.module_login.databinding.LoginActivityLoginBinding
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_login.viewModule.login.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_login/login")
class LoginActivity : BaseVMActivity<LoginActivityLoginBinding>(), View.OnClickListener {

    private lateinit var apiViewModel: ApiViewModel

    lateinit var loginViewModel: LoginViewModel

    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.dy.easy.library_common.R.color.color_FFF).init()

        loginViewModel = getViewModel()

        apiViewModel = getViewModel()

        mVB.loginIvEtClear.setOnClickListener(this)
        mVB.loginTvNext.setOnClickListener(this)
        mVB.loginTvCodeGet.setOnClickListener(this)
        mVB.loginIvClose.setOnClickListener(this)

        mVB.loginEtCode.addTextChangedListener(
            registerTextWatcher {
                afterTextChanged {
                    // Submits once the field holds exactly six characters, with login type 1.
                    // Deleting back to five and retyping submits again. The mobile is read from
                    // the input field rather than from the `mobile` field.
                    if (it.toString().length == 6) {
                        showLoadingView()
                        loginViewModel.login(
                            1,
                            mutableMapOf(
                                "mobile" to (mVB.loginEtMobile.text.toString()),
                                "verifCode" to (mVB.loginEtCode.text.toString())
                            )
                        )
                    }
                }
            }
        )

        verCodeLogin()

        observe()

        ActivityManage.finish(LoginTransparentActivity::class.java)
    }

    /**
     * Set only when Next passes phone validation. The resend button reuses it, so resent codes go
     * to the number that was validated, even if the field has changed since.
     */
    private var mobile = ""

    private fun observe() {
        loginViewModel.codeError.observe(this) {
            // Re-enabled here because the resend button disables itself before requesting; without
            // this, a failed request would leave it dead.
            mVB.loginTvCodeGet.isEnabled = true
            showToast(it)
        }

        loginViewModel.verCodeCall.observe(this) {
            // The countdown starts only after a code request succeeds.
            countDownTimer.start()
            showToast(it.msg)
        }

        loginViewModel.token.observe(this) {
            // Loading is hidden and then shown again because a second request, the user-info
            // fetch, follows immediately.
            hideLoadingView()
            UserManager.saveLoginToken(it)
            // 拿到token 详细信息
            showLoadingView()
            apiViewModel.getUserInfo()
        }

        loginViewModel.error.observe(this) {
            hideLoadingView()
            showToast(it)
        }

        apiViewModel.userInfoLiveData.observe(this) { info ->
            hideLoadingView()
            info.avatarSrc = buildHeadPic("${info.avatar}")
            UserManager.saveLoginStatus(true)
            LoginServiceImplWrap.saveUserInfoStr(info)
            IMManager.mInstance.connectIM()
            // Login state is saved and IM is connected before the success event is posted, so
            // listeners of user_login_success can read the saved info.
            LiveEventBus.get("user_login_success", Boolean::class.javaObjectType).post(true)
            LoginManager.saveLoginStatus(false)
            // Every activity, this one included, is closed before the main route is started.
            ActivityManage.finishAll()
            start("/module_main/main")
        }

        apiViewModel.userInfoError.observe(this) {
            hideLoadingView()
            showToast(it)
        }
    }

    /**
     * Runs for 30 seconds and ticks once per second.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(30000L, 1000L) {
        override fun onFinish() {
            mVB.loginTvCodeGet.isEnabled = true
            mVB.loginTvCodeGet.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Converts the remaining time to whole seconds. For example, 29500 ms gives 29. The %
            // 60 never changes the value, because the countdown stays under 60 seconds.
            val remainTime = millisUntilFinished / 1000 % 60
            mVB.loginTvCodeGet.text = "${remainTime} s后重新获取"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loginIvClose -> finish()
            // Clearing the text fires the mobile watcher, which hides this clear icon.
            R.id.loginIvEtClear -> mVB.loginEtMobile.setText("")
            R.id.loginTvNext -> {
                mVB.loginTvNext.hideSoftInput()
                mobile = mVB.loginEtMobile.text.toString()
                if (!mobile.regexPhone()) {
                    showToast("手机号不正确")
                    return
                }
                mVB.loginTvCodeMobile.setText(mVB.loginEtMobile.text.toString())
                mVB.loginLlVerCode.show()
                mVB.loginLlMobile.remove()
                loginViewModel.getVerCode(
                    mutableMapOf(
                        "mobile" to (mobile)
                    )
                )
            }
            R.id.loginTvCodeGet -> {
                mVB.loginEtMobile.hideSoftInput()
                // Stays disabled until the countdown's onFinish or a failed request re-enables it,
                // which blocks repeated code requests.
                mVB.loginTvCodeGet.isEnabled = false
                loginViewModel.getVerCode(
                    mutableMapOf(
                        "mobile" to (mobile)
                    )
                )
            }
        }
    }

    override fun onStop() {
        // Clears the LoginManager login flag every time the screen leaves the foreground.
        LoginManager.saveLoginStatus(false)
        super.onStop()
    }

    override fun onDestroy() {
        // Cancels the timer so its callbacks stop touching the views after destruction.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun verCodeLogin() {

        mVB.run {
            loginEtMobile.addTextChangedListener(
                registerTextWatcher {
                    afterTextChanged {
                        // The clear icon is visible only while the mobile field holds text.
                        if (it.toString().isNotEmpty()) {
                            loginIvEtClear.show()
                        } else {
                            loginIvEtClear.remove()
                        }
                    }
                }
            )
        }
    }
}
