/*
 * Opens the activity's call-phone dialog once the phone call permission is granted.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_base.permission.DyPermissionListener

class CallPhonePermissionListener(private val activity: PaOrderMapActivity) : DyPermissionListener {
    override fun onSuccess() {
        activity.callPhoneDialog()
    }
}
