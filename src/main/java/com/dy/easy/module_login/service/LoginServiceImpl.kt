/*
 * Exposes this module's login storage to other modules as an ARouter service registered under the
 * route path. Every method passes straight through to UserManager, so all callers share one MMKV
 * store.
 */
package com.dy.easy.module_login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.service.login.LoginService
import com.dy.easy.module_login.manager.UserManager

@Route(path = "/module_login/login_service_path")
class LoginServiceImpl : LoginService {
    override fun saveLoginStatus(isLogin: Boolean) {
        UserManager.saveLoginStatus(isLogin)
    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun getUserInfoFromStr(): User? {
        return UserManager.getUserFromStr()
    }

    override fun getLoginToken(): String {
        // A token that was never saved comes back as an empty string. A null from UserManager
        // becomes the text "null".
        return UserManager.getLoginToken().toString()
    }

    override fun removeUserInfo() {
        UserManager.removeUser()
    }

    override fun saveUserInfoStr(user: User?) {
        UserManager.saveUserStr(user)
    }

    /**
     * ARouter calls this when it creates the provider; nothing is set up here because UserManager
     * opens its own store.
     */
    override fun init(context: Context?) {
    }
}
