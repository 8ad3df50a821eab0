/*
 * Resolves the TokenFlagService provider at its route path through ARouter and hands it to
 * TokenFlagServiceImplWrap.tokenFlagService, the wrapper's only delegate.
 */
package com.dy.easy.library_common.service.token

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when TokenFlagServiceImplWrap calls inject
class `TokenFlagServiceImplWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Triggered from the wrapper's init block; a null lookup leaves tokenFlagService unassigned,
     * so save, read and remove calls then throw.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TokenFlagServiceImplWrap?
        (ARouter.getInstance().build("/module_main/token_flag_path").navigation() as TokenFlagService?)
            ?.let { TokenFlagServiceImplWrap.tokenFlagService = it }
    }
}
