/*
 * Fills PublishTravelActivity's start and end AddressOption fields from the "startOption" and
 * "endOption" Parcelable extras. Both are assigned unconditionally, so a missing extra sets its
 * field to null rather than keeping an earlier value.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.AddressOption

public class `PublishTravelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PublishTravelActivity
    substitute.sOption = substitute.intent.getParcelableExtra<AddressOption>("startOption")
    substitute.eOption = substitute.intent.getParcelableExtra<AddressOption>("endOption")
  }
}
