/*
 * Injects CarpoolTravelActivity's start and end areas from its launching intent's serializable
 * extras "startArea" and "endArea".
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.StationArea

class `CarpoolTravelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? =null

  override fun inject(o: Any){
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:CarpoolTravelActivity = o as CarpoolTravelActivity
    // Both extras must be present, since casting a missing (null) extra to the non-null
    // StationArea throws.
    substitute.startArea= substitute.intent.getSerializableExtra("startArea") as com.dy.easy.library_common.bean.StationArea
    substitute.endArea= substitute.intent.getSerializableExtra("endArea")as com.dy.easy.library_common.bean.StationArea
  }
}
