/*
 * Copies the "cameraType" Intent extra into CameraActivity when ARouter.inject is called on it.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `CameraActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as CameraActivity
    // A missing extra keeps the field's current value, which starts at -1.
    target.cameraType = target.intent.getIntExtra("cameraType", target.cameraType)
  }
}
