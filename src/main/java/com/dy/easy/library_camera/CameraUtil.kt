/*
 * Opens the first back-facing camera on first use and caches it in one field under the object's
 * lock. CameraPreview's calls therefore share one instance until releaseCamera clears it.
 */
package com.dy.easy.library_camera

import android.hardware.Camera

/**
 * 相机工具：全局只打开一个后置摄像头，预览和拍照共用同一个实例
 */
@Suppress("DEPRECATION")
object CameraUtil {

    private var camera: Camera? = null

    /**
     * 返回已打开的后置摄像头；尚未打开时打开它。设备没有后置摄像头或打开失败（被占用、无权限）时为 null
     */
    @Synchronized
    fun getCamera(): Camera? {
        camera?.let { return it }
        val id = backCameraId() ?: return null
        // A failed open leaves the field null, so the next call tries again.
        camera = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            null
        }
        return camera
    }

    /**
     * 停止预览并释放摄像头，之后 getCamera() 会重新打开
     */
    @Synchronized
    fun releaseCamera() {
        val c = camera ?: return
        // The field is cleared first, so later getCamera calls open a new camera instead of
        // returning this one after it is released.
        camera = null
        try {
            c.setPreviewCallback(null)
            c.stopPreview()
        } catch (e: RuntimeException) {
            // 已经停止或已断开的摄像头照样释放
        }
        c.release()
    }

    private fun backCameraId(): Int? {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i
        }
        return null
    }
}
