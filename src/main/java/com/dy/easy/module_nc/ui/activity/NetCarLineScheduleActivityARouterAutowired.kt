/*
 * Sets the activity's two Autowired station fields from its launch intent when ARouter.inject is
 * called. Each extra is read as Serializable and cast to NetCarAddress; an absent extra makes the
 * cast throw.
 */
package com.dy.easy.module_nc.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.NetCarAddress

class `NetCarLineScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NetCarLineScheduleActivity
        substitute.startCityBean = substitute.intent.getSerializableExtra("startCityBean") as NetCarAddress
        substitute.endCityBean = substitute.intent.getSerializableExtra("endCityBean") as NetCarAddress
    }
}
