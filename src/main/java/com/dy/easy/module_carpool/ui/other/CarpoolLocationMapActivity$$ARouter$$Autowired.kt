/*
 * Copies the serializable intent extras "startPtAddress" and "endPtAddress" into the matching
 * lateinit properties of CarpoolLocationMapActivity, which calls inject at the start of initView
 * so the properties are set before they are read.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.PtAddressBean

class `CarpoolLocationMapActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException when target is any other type.
    val substitute = target as CarpoolLocationMapActivity
    // A missing extra leaves the property uninitialized
    (substitute.intent.getSerializableExtra("startPtAddress") as PtAddressBean?)?.let { substitute.startPtAddress = it }
    (substitute.intent.getSerializableExtra("endPtAddress") as PtAddressBean?)?.let { substitute.endPtAddress = it }
  }
}
