/*
 * Persists two flags in a dedicated MMKV store: whether one-key login is available and whether the
 * user is logged in. Each getter returns false until its flag has been saved.
 */
package com.dy.easy.library_base.manager

import com.tencent.mmkv.MMKV

object LoginManager {
    private val mmkv: MMKV = MMKV.mmkvWithID("oneKeyLogin")
    private const val IS_CAN_ONE_KET_LOGIN = "is_can_one_key_login"
    private const val IS_LOGIN = "is_login"

    /***
     * @desc  不会调用登录接口
     */
    fun saveOneKeyLoginStatus(isCan: Boolean) {
        mmkv.encode(IS_CAN_ONE_KET_LOGIN, isCan)
    }

    fun saveLoginStatus(isLogin: Boolean) {
        mmkv.encode(IS_LOGIN, isLogin)
    }

    /***
     * @desc  获取是否可以 一键登录
     */
    fun getOneKeyLoginStatus() = mmkv.decodeBool(IS_CAN_ONE_KET_LOGIN, false)

    /***
     * @desc  获取是否已经登录
     */
    fun getLoginStatus() = mmkv.decodeBool(IS_LOGIN, false)


}
