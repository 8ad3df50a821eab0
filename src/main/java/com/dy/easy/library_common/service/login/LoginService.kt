/*
 * Declares the provider contract for login state: a stored login flag, a login token and user info
 * saved and read back, all resolved through ARouter as an IProvider.
 */
package com.dy.easy.library_common.service.login

import com.alibaba.android.arouter.facade.template.IProvider
import com.dy.easy.library_common.bean.User

/**
 *  Resides : easy
 *  Description : 保存，获取用户信息
 */
interface LoginService : IProvider {

    /**
     * 保存登录状态
     */
    fun saveLoginStatus(isLogin: Boolean)

    /**
     * 获取登录状态
     */
    fun isLogin(): Boolean

    /**
     * 清除用户信息
     */
    fun removeUserInfo()

    /**
     * 获取登录token
     */
    fun getLoginToken(): String

    fun saveUserInfoStr(user: User?)

    fun getUserInfoFromStr(): User?
}
