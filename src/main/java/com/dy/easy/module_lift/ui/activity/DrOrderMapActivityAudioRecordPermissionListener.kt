/*
 * When audio-record permission is granted, type 0 opens the accept-time dialog. Any other type
 * starts recording with that type.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_base.permission.DyPermissionListener

class DrOrderMapActivityAudioRecordPermissionListener(
    private val type: Int,
    private val activity: DrOrderMapActivity
) : DyPermissionListener {
    override fun onSuccess() {
        if (type == 0) {
            activity.initAcceptTimeDialog()
        } else {
            activity.startRecording(type)
        }
    }
}
