package com.dy.easy.library_common.service.token

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  Description : 保存，获取 token 状态
 */
interface TokenFlagService : IProvider {

    /**
     * 保存 token 状态
     */
    fun saveTokenFlag(isFlag: Boolean)

    /**
     * 获取 token 状态
     */
    fun isTokenFlag(): Boolean


    /**
     * 清除 token 状态
     */
    fun removeTokenFlag()

}
