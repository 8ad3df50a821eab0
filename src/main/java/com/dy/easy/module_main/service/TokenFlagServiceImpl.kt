/*
 * ARouter provider that forwards TokenFlagService calls straight to TokenFlagManage. A flag read
 * here is therefore the same MMKV value saved by any other caller. init is empty.
 */
package com.dy.easy.module_main.service

import android.content.Context
import com.dy.easy.library_common.service.token.TokenFlagService
import com.dy.easy.module_main.manager.TokenFlagManage
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_main/token_flag_path")
class TokenFlagServiceImpl : TokenFlagService {

    override fun saveTokenFlag(isFlag: Boolean) {
        TokenFlagManage.saveTokenFlag(isFlag = isFlag)
    }

    override fun isTokenFlag(): Boolean {
        // Returns false when never saved or after removeTokenFlag.
        return TokenFlagManage.isTokenFlag()
    }

    override fun removeTokenFlag() {
        TokenFlagManage.removeTokenFlag()
    }

    override fun init(context: Context?) {

    }
}
