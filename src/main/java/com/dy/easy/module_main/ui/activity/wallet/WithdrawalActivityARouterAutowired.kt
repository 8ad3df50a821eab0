/*
 * Fills WithdrawalActivity's accountList and balance from the launching intent's extras; it runs
 * when initView calls ARouter's inject.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_main.bean.WalletAccountBean

class `WithdrawalActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	/**
	 * A missing or wrongly typed "accountList" extra leaves the default empty list in place.
	 */
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as WithdrawalActivity
		(substitute.intent.getSerializableExtra("accountList") as? java.util.ArrayList<WalletAccountBean>)?.let { substitute.accountList = it }
		// balance keeps its current value when the extra is absent
		substitute.intent.extras?.getString("balance")?.let { substitute.balance = it }
	}
}
