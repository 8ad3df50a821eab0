/*
 * Initializes the one-key login SDK once the app module has started, with the SDK's debug mode
 * switched on. It then asks the SDK for phone info and records the outcome through LoginManager.
 * The early hook is left empty.
 */
package com.dy.easy.module_login.module

import android.app.Application
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.module.IModuleInit
import com.orhanobut.logger.Logger

class LoginModuleInit: IModuleInit {

    override fun onInitAfter(application: Application) {
        OneKeyLoginManager.getInstance().setDebug(true)
        initOneKeyLogin(application)
    }

    /**
     * 初始化一键登录
     */
    private fun initOneKeyLogin(application: Application) {
        OneKeyLoginManager.getInstance().init(application, "YOUR_APP_ID")
        { i: Int, s: String ->
            Logger.d("initSdk = $i ---- $s")
        }
        OneKeyLoginManager.getInstance().getPhoneInfo { i: Int, s: String ->
            Logger.d("getPhoneInfo = $i -> $s")
            // Only result code 1022 stores true. Any other code stores false, so a failed query
            // clears an earlier true.
            LoginManager.saveOneKeyLoginStatus(i == 1022)
        }
    }

    override fun onInitAhead(application: Application) {

    }
}
