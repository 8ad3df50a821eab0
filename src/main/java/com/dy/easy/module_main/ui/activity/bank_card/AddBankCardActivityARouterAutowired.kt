/*
 * Copies the integer "type" intent extra into AddBankCardActivity.type and keeps the field's
 * current value when the extra is absent. The activity runs this through ARouter.inject at the
 * start of initView.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "type" extra into AddBankCardActivity; ARouter finds this class by its name.
public class `AddBankCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other target.
        val substitute = target as AddBankCardActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }

}
