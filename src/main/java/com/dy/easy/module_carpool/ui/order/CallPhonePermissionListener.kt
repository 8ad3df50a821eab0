/*
 * Starts a phone call to the stored number through callMobile once the permission request reports
 * success.
 */
package com.dy.easy.module_carpool.ui.order

import android.app.Activity
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_common.utils.callMobile

class CallPhonePermissionListener(private val phone: String,val activity: Activity) : DyPermissionListener {
    /**
     * Binds a fixed number for use from the completed-order screen.
     */
    constructor(activity: CarpoolCompletedOrderActivity) : this("0000-12345678", activity)

    override fun onSuccess() {
        callMobile(phone,activity)
    }
}
