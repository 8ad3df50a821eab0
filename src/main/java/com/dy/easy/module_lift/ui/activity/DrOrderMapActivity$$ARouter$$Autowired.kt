/*
 * Copies route extras into a DrOrderMapActivity. Each field uses its current value as the default
 * and is overwritten only when the intent carries a matching extra.
 */
package com.dy.easy.module_lift.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `DrOrderMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a DrOrderMapActivity throws a ClassCastException here.
        val substitute = `object` as DrOrderMapActivity
        // If the extras are null, each string field stays unchanged. A missing key also falls back
        // to the field's existing value.
        substitute.tripDrId =
            if (null == substitute.intent.extras) substitute.tripDrId else substitute.getIntent().extras!!
                .getString("tripDrId", substitute.tripDrId)
        substitute.bizType = if (null == substitute.getIntent().extras) substitute.bizType else substitute.getIntent().extras!!
            .getString("bizType", substitute.bizType)
        substitute.bizId = if (null == substitute.getIntent().extras) substitute.bizId else substitute.getIntent().extras!!
            .getString("bizId", substitute.bizId)
        // getIntExtra needs no null-extras check because it returns the default when the extras
        // are absent.
        substitute.bizSource = substitute.getIntent().getIntExtra("bizSource", substitute.bizSource)
    }
}
