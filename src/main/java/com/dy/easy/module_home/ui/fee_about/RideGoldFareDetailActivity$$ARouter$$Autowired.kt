/*
 * Fills the activity's netTravelList field from the netTravelList extra of its launching intent
 * whenever ARouter injection runs for it.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.NetTravel

// ARouter resolves this injector by its class name
class `RideGoldFareDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The cast of target throws ClassCastException if anything other than a
   * RideGoldFareDetailActivity is passed.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RideGoldFareDetailActivity
    // A missing extra gives null, and casting null to the non-null list type throws instead of
    // leaving the lateinit field unset.
    substitute.netTravelList = substitute.intent.getSerializableExtra("netTravelList") as ArrayList<NetTravel>
  }
}
