/*
 * Passes token flag save, read and removal calls to tokenFlagService, which is injected through
 * ARouter when the object is first touched.
 */
package com.dy.easy.library_common.service.token

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Description : TokenFlagServiceImplWrap包装类 ，便于 直接使用 如 TokenFlagServiceImplWrap.xxx
 */
object TokenFlagServiceImplWrap {
    /**
     * Assigned only by the matching ARouter injector; access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenFlagService: TokenFlagService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 保存 token 状态
     */
    fun saveTokenFlag(isFlag: Boolean) {
        tokenFlagService.saveTokenFlag(isFlag)
    }

    /**
     * 获取 token 状态
     */
    fun isTokenFlag(): Boolean {
        return tokenFlagService.isTokenFlag()
    }

    fun removeTokenFlag() {
        tokenFlagService.removeTokenFlag()
    }

}
