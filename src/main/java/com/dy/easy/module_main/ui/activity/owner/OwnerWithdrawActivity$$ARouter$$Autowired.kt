/*
 * Copies the "fundBalance" double extra from the launching intent into
 * OwnerWithdrawActivity.fundBalance when ARouter injects the target. If the intent has no such
 * extra, the field keeps the value it already held. The looked-up SerializationService is stored
 * but not used here.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**

 * 这是自动生成的帮助类，不建议修改

 */

class `OwnerWithdrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OwnerWithdrawActivity
        substitute.fundBalance= substitute.intent.getDoubleExtra("fundBalance", substitute.fundBalance)

    }

}
