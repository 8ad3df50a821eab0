package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.StationArea

/**
 * Copies the "startArea" and "endArea" intent extras into the activity. Both must be present: a
 * missing one makes the non-null cast throw.
 */
class `PublishCarpoolTravelActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a PublishCarpoolTravelActivity, or this cast throws ClassCastException.
        val t: PublishCarpoolTravelActivity = target as PublishCarpoolTravelActivity
        t.startArea = t.intent.getSerializableExtra("startArea") as StationArea


        t.endArea = t.intent.getSerializableExtra("endArea") as StationArea

    }
}
