/*
 * When camera permission is granted, this first shows a loading view and then asks the face view
 * model for a biz token.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_base.permission.DyPermissionListener

class DrOrderMapActivityCameraPermissionListener(
    private val activity: DrOrderMapActivity
) : DyPermissionListener {
    override fun onSuccess() {
        activity.showLoadingView()
        activity.faceViewModel.getBizToken()
    }
}
