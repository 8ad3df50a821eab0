package com.dy.easy.module_carpool.ui.order

import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_common.utils.callMobile

/**
 * Runs after CALL_PHONE is granted and dials the same number as the granted path.
 */
class CallPhonePermissionListener(private val activity: CarpoolCompletedOrderActivity) : DyPermissionListener {
    override fun onSuccess() {
        callMobile("0000-12345678", activity)
    }
}
