/*
 * Fills PassengerOptionActivity's passengerBean from the "pgBean" serializable extra of the intent
 * that launched it, when ARouter calls inject with that activity; any other target object fails
 * the cast.
 */
package com.dy.easy.module_home.ui.passenger

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.PassengerBean

/**
 * ARouter 按类名查找的 ISyringe 实现，用于注入 pgBean 参数。
 */
public class `PassengerOptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
          val substitute = target as PassengerOptionActivity
        // A missing extra gives null, which the activity treats as adding a new passenger rather
        // than editing one.
        substitute.passengerBean = substitute.intent.getSerializableExtra("pgBean") as PassengerBean?
    }
}
