/*
 * Keeps the login token, a login flag and the current user as JSON in the MMKV store "user_store",
 * which the object opens once and shares across all its methods. Reads fall back to an empty
 * string or false when a key was never written. removeUser does not delete the keys; it overwrites
 * them with empty values, which the readers treat as "not logged in".
 */
package com.dy.easy.module_login.manager

import com.dy.easy.library_common.bean.User
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object UserManager {
    private const val LOGIN_TOKEN = "login_token"
    private const val LOGIN_STATUS = "login_status"
    private const val USER_DATA = "user_data"

    private var mmkv: MMKV = MMKV.mmkvWithID("user_store")

    fun getLoginToken(): String? {
        return mmkv.decodeString(LOGIN_TOKEN, "")
    }

    fun saveUserStr(user: User?) {
        mmkv.encode(USER_DATA,Gson().toJson(user))
    }

    fun getUserFromStr(): User? {
        // decodeString may return null, and toString turns that into the text "null". That text
        // has no "{", so it also takes the null branch below.
        val result = mmkv.decodeString(USER_DATA, "").toString()
        return if (result.contains("{")){
            //保存的是序列化字段，需反序列化
            Gson().fromJson(result, User::class.java)
        }else{
            //未保存或者保存的不是序列化字符串
            null
        }
    }

    fun saveLoginToken(token: String) {
        mmkv.encode(LOGIN_TOKEN,token)
    }

    fun saveLoginStatus(isLogin: Boolean) {
        mmkv.encode(LOGIN_STATUS,isLogin)
    }

    fun isLogin(): Boolean {
        return mmkv.decodeBool(LOGIN_STATUS,false)
    }

    fun removeUser() {
        // An empty string has no "{", so getUserFromStr returns null after logout.
        mmkv.encode(USER_DATA,"")
        mmkv.encode(LOGIN_TOKEN,"")
        mmkv.encode(LOGIN_STATUS,false)
    }

}
