/*
 * Copies the sOption and eOption parcelable extras from the launching intent into
 * CoPublishTravelActivity when ARouter's inject is called. If an extra is missing, its field is
 * left unassigned.
 */
package com.dy.easy.module_home.ui.co

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.AddressOption

// ARouter looks this class up by name to inject the route extras
class `CoPublishTravelActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as CoPublishTravelActivity

    // initView reads both fields right after inject, so an unassigned lateinit field fails there
    // on first access.
    substitute.intent.getParcelableExtra<AddressOption>("sOption")?.let { substitute.sOption = it }

    substitute.intent.getParcelableExtra<AddressOption>("eOption")?.let { substitute.eOption = it }
  }
}
