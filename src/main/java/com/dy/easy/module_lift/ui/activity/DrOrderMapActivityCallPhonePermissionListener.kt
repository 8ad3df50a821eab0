/*
 * When call-phone permission is granted, this shows the activity's call-phone dialog.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_base.permission.DyPermissionListener

class DrOrderMapActivityCallPhonePermissionListener(
    private val activity: DrOrderMapActivity
) : DyPermissionListener {
    override fun onSuccess() {
        activity.callPhoneDialog()
    }
}
