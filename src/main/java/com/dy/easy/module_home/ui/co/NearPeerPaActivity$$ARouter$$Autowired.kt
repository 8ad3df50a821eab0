/*
 * Copies the launching Intent's extras into the fields of a NearPeerPaActivity when that activity
 * calls ARouter's inject on itself. Int and double fields fall back to the value they already hold
 * when an extra is absent, so the defaults declared in the activity survive.
 */
package com.dy.easy.module_home.ui.co

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NearPeerPaActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any target that is not a NearPeerPaActivity, null
        // included.
        val substitute = target as NearPeerPaActivity

        substitute.sameCity = substitute.intent.getIntExtra("sameCity", substitute.sameCity)

        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)

        substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)

        substitute.tripType = substitute.intent.getIntExtra("tripType", substitute.tripType)

        // lateinit fields keep their current value when the extra is missing
        substitute.intent.extras?.getString("codeCity")?.let { substitute.codeCity = it }

        substitute.intent.extras?.getString("codeCoun")?.let { substitute.codeCoun = it }

        substitute.intent.extras?.getString("street")?.let { substitute.street = it }
    }


}
