package com.dy.easy.module_carpool.ui.order

import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_common.utils.callMobile

class CallPhonePermissionListener(private val phone: String,val activity: CarpoolOrderDetailActivity) : DyPermissionListener {
    override fun onSuccess() {
        // The call is placed only once the permission succeeds.
        callMobile(phone,activity)
    }
}
