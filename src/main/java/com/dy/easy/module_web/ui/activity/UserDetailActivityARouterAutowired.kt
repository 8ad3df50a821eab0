/*
 * Copies the userType and userId route extras from the intent onto a UserDetailActivity.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into UserDetailActivity
 */
class `UserDetailActivity$$ARouter$$Autowired`: ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(obj: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

		(obj as UserDetailActivity).userType = obj.intent.getIntExtra("userType", obj.userType)

		// userId is assigned only when that string extra exists, so otherwise the lateinit field
		// stays unset, whereas userType falls back to its current value.
		obj.intent.extras?.getString("userId")?.let { obj.userId = it }
	}
}
