/*
 * Injects route data into OwnerAccountDetailsActivity: inject casts the given object to that
 * activity and copies the Serializable "accountRecord" intent extra into its accountRecord field,
 * while a missing or null extra leaves that lateinit field unassigned.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_main.bean.OwnerAccountRecordBean

/**
 * 页面的数据注入
 *
 */
class `OwnerAccountDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: OwnerAccountDetailsActivity = `object` as OwnerAccountDetailsActivity
        val record = target.intent.getSerializableExtra("accountRecord") as OwnerAccountRecordBean?
        if (record != null) {
            target.accountRecord = record
        }
    }
}
