/*
 * Runs one-key login through the ShanYan SDK from a transparent activity that shows no screen of
 * its own. initView sets up the observers, stops AutoSize from rescaling the SDK's auth
 * activities, and then opens the SDK auth page. A token from the SDK goes to LoginViewModel.login.
 * The server token that comes back is saved and triggers ApiViewModel.getUserInfo. When user info
 * arrives, login status and the user are stored, IM connects, a login event is posted, every
 * activity is finished and the main page opens.
 */
package com.dy.easy.module_login.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.CmccLoginActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.cmic.sso.sdk.activity.LoginAuthActivity
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_login.databinding.LoginActivityTransparentBinding
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_login.utils.SYConfigUtil
import com.dy.easy.module_login.viewModule.login.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import me.jessyan.autosize.AutoSizeConfig
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_login/one_key_login")
class LoginTransparentActivity : BaseVMActivity<LoginActivityTransparentBinding>() {

    private lateinit var apiViewModel: ApiViewModel
    private lateinit var loginViewModel: LoginViewModel
    override fun initView() {
        loginViewModel = getViewModel()
        apiViewModel = getViewModel()
        // observer() runs before oneKeyLogin so both view models are already observed when the
        // login flow starts.
        observer()
        // The SDK's own auth activities are excluded from AutoSize adaptation, so their layouts
        // keep their unscaled sizes.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(ShanYanOneKeyActivity::class.java)
            .addCancelAdaptOfActivity(CmccLoginActivity::class.java)
            .addCancelAdaptOfActivity(LoginAuthActivity::class.java)
        //  开始登录
        oneKeyLogin()
    }

    private fun observer() {
        // A login failure hides the SDK loading indicator, shows the message and closes this
        // activity.
        loginViewModel.error.observe(this) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            showToast(it)
            finish()
        }
        // The saved token precedes getUserInfo, so the user-info request runs after the token is
        // stored.
        loginViewModel.token.observe(this) {
            UserManager.saveLoginToken(it)
            showLoadingView()
            apiViewModel.getUserInfo()
        }

        apiViewModel.userInfoLiveData.observe(this) { userInfo ->
            hideLoadingView()
            userInfo.avatarSrc = buildHeadPic(userInfo.avatar.toString())
            UserManager.saveLoginStatus(true)
            LoginServiceImplWrap.saveUserInfoStr(userInfo)
            IMManager.mInstance.connectIM()
            LiveEventBus.get("user_login_success", Boolean::class.java).post(true)
            LoginManager.saveLoginStatus(false)
            // 销毁所有Activity
            ActivityManage.finishAll()
            // 跳转到主页面
            start("/module_main/main")
        }

        // A user-info failure only hides loading and shows a toast, so this activity stays open.
        apiViewModel.userInfoError.observe(this) {
            hideLoadingView()
            showToast(it)
        }
    }


    /**
     * 闪验快速登陆
     */
    private fun oneKeyLogin() {
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(SYConfigUtil.getConfig(BaseApplication.mInstance), null)
        OneKeyLoginManager.getInstance()
            .openLoginAuth(true, { code, result ->
                Logger.d("闪验授权 == code = $code *** result = $result")
                // The open-auth callback does nothing for 1000 and only finishes this activity for
                // 1031. Any other code opens the regular login route and finishes this activity.
                when (code) {
                    1000 -> {}
                    1031 -> {
                        finish()
                    }

                    else -> {
                        start("/module_login/login")
                        ActivityManage.finish(LoginTransparentActivity::class.java)
                    }
                }
            }
            ) { code, result ->
                val json = JSONObject(result)
                if (code == 1000) {
                    // getString throws if the result has no "token" key.
                    val token = json.getString("token")
                    // the first login parameter keeps its default value
                    loginViewModel.login(map = mutableMapOf("syToken" to token, "appType" to "android"))
                } else {
                    // Any code other than 1000 stores the login status as false and closes this
                    // activity.
                    LoginManager.saveLoginStatus(false)
                    ActivityManage.finish(LoginTransparentActivity::class.java)
                }
            }
    }
}
