/*
 * Gives callers one object for login flag, token and user info operations, each passed straight to
 * loginService. Touching the object the first time runs init, which injects that provider.
 */
package com.dy.easy.library_common.service.login

import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.User

/**
 *  Description : LoginService包装类 ，便于 直接使用 如 LoginServiceImplWrap.xxx
 */
object LoginServiceImplWrap {
    /**
     * Set only by the ARouter injector; reading it while unset throws.
     */
    lateinit var loginService: LoginService

    init {
        ARouter.getInstance().inject(this)
    }


    /**
     * 保存登录状态
     */
    fun saveLoginStatus(isLogin: Boolean) {
        loginService.saveLoginStatus(isLogin)
    }

    /**
     * 获取登录状态
     */
    fun isLogin(): Boolean = loginService.isLogin()


    fun removeUserInfo() = loginService.removeUserInfo()

    fun getLoginToken(): String = loginService.getLoginToken()

    fun saveUserInfoStr(user: User?) = loginService.saveUserInfoStr(user)

    fun getUserInfoFromStr(): User? = loginService.getUserInfoFromStr()
}
