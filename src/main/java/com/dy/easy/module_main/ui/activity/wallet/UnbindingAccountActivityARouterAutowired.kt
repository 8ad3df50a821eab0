/*
 * ARouter injector for UnbindingAccountActivity. inject casts the target and copies its "account"
 * Parcelable intent extra into the account field, and it also fetches a SerializationService that
 * is never read here.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UnbindingAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UnbindingAccountActivity
        substitute.account = substitute.intent.getParcelableExtra("account")
    }
}
