/*
 * Fills OwnerOperateActivity's fields from its launch intent when ARouter injects it; int extras
 * fall back to the field's current value, so an absent type or applicationStatus stays -1.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_main.bean.OwnerBankCardBean

// ARouter looks this class up by name
class `OwnerOperateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException for any target other than OwnerOperateActivity.
        val substitute = target as OwnerOperateActivity
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        substitute.applicationStatus = substitute.getIntent().getIntExtra("applicationStatus", substitute.applicationStatus)
        (substitute.getIntent().getSerializableExtra("bankCard") as OwnerBankCardBean?)?.let { substitute.bankCard = it }
        // a missing or null extra keeps the current value
        substitute.getIntent().extras?.getString("amount")?.let { substitute.amount = it }
    }
}
