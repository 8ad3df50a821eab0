/*
 * Starts recording on the given activity once the audio recording permission is granted.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_base.permission.DyPermissionListener

class AudioRecordPermissionListener(private val activity: PaOrderMapActivity) : DyPermissionListener {
    override fun onSuccess() {
        activity.startRecording()
    }
}
