/*
 * Looks up the RecordService provider at the home module's route path via ARouter and stores it in
 * RecordServiceImplWrap.recordService.
 */
package com.dy.easy.library_common.service.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when RecordServiceImplWrap calls inject
class `RecordServiceImplWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Runs inside RecordServiceImplWrap's init; when navigation returns null, recordService
     * remains unset and the wrapper's methods throw on first use.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RecordServiceImplWrap?
        (ARouter.getInstance().build("/module_home/record_service_path").navigation() as RecordService?)
            ?.let { RecordServiceImplWrap.recordService = it }
    }
}
