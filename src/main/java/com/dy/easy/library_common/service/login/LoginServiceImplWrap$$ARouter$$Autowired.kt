/*
 * Fetches the LoginService provider registered at the login module's route path and assigns it to
 * LoginServiceImplWrap.loginService.
 */
package com.dy.easy.library_common.service.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when LoginServiceImplWrap calls inject
class `LoginServiceImplWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Invoked while LoginServiceImplWrap initializes; a null navigation result skips the
     * assignment, leaving loginService uninitialized so its first use throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LoginServiceImplWrap?
        (ARouter.getInstance().build("/module_login/login_service_path").navigation() as LoginService?)
            ?.let { LoginServiceImplWrap.loginService = it }
    }
}
