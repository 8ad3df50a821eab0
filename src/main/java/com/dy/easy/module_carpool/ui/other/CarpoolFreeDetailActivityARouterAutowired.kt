/*
 * Fills CarpoolFreeDetailActivity.freeDetail from the serializable extra "freeDetail" when
 * ARouter.inject is called. A missing extra leaves the property unassigned, while an extra of
 * another type makes the cast throw ClassCastException.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_carpool.bean.CarpoolFreeDetail

public class `CarpoolFreeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarpoolFreeDetailActivity
    (substitute.intent.getSerializableExtra("freeDetail") as CarpoolFreeDetail?)?.let { substitute.freeDetail = it }
  }
}
