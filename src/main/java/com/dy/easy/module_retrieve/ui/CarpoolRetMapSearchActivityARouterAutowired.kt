/*
 * Copies route extras from the intent into CarpoolRetMapSearchActivity's fields when initView
 * calls ARouter inject. A missing int or double extra leaves the field's current value, and the
 * lateinit strings are assigned only when present.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarpoolRetMapSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarpoolRetMapSearchActivity
    // For example, with no formType extra, formType stays 0, which selects the recommend-point
    // request and the fence check.
    substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType)
    substitute.getIntent().getExtras()?.getString("oid")?.let { substitute.oid = it }
    substitute.getIntent().getExtras()?.getString("oName")?.let { substitute.oName = it }
    substitute.getIntent().getExtras()?.getString("cityName")?.let { substitute.cityName = it }
    substitute.ptLat = substitute.getIntent().getDoubleExtra("ptLat", substitute.ptLat)
    substitute.ptLng = substitute.getIntent().getDoubleExtra("ptLng", substitute.ptLng)
    substitute.getIntent().getExtras()?.getString("lineId")?.let { substitute.lineId = it }
  }
}
