/*
 * Fills NetCarHomePageActivity's start and end stations from its launching intent when ARouter
 * injection runs.
 */
package com.dy.easy.module_nc.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.NetCarAddress

// ARouter resolves this class by name when injecting NetCarHomePageActivity
class `NetCarHomePageActivity$$ARouter$$Autowired` : ISyringe {
  
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails for any target other than NetCarHomePageActivity.
    val substitute = target as NetCarHomePageActivity

    // a missing extra leaves the property unset
    substitute.intent.getSerializableExtra("startCityBean")?.let { substitute.startCityBean = it as NetCarAddress }
    // Each extra is cast to NetCarAddress, so a present extra of another type throws.
    substitute.intent.getSerializableExtra("endCityBean")?.let { substitute.endCityBean = it as NetCarAddress }
  }
}
