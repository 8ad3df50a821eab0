/*
 * SurfaceView that shows the shared back camera from CameraUtil. Preview depends on two flags:
 * started, true between onStart and onStop, and surfaceReady, true between surfaceCreated and
 * surfaceDestroyed. attachPreview runs when the second of the two becomes true. attachPreview and
 * surfaceChanged both set orientation, preview size and focus mode before starting preview. onStop
 * and surface destruction release the camera.
 */
package com.dy.easy.library_camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import java.io.IOException
import kotlin.math.abs

/**
 * 相机预览：在 SurfaceView 上显示后置摄像头的预览画面。
 * onStart()/onStop() 跟随页面可见的生命周期打开和释放摄像头；没有摄像头时什么也不画
 */
@Suppress("DEPRECATION")
class CameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /** surface 是否可用，可用时才能把预览挂上去 */
    private var surfaceReady = false

    /** 是否处在 onStart() 与 onStop() 之间 */
    private var started = false

    init {
        holder.addCallback(this)
    }

    /**
     * 打开摄像头；surface 已就绪时立即开始预览，否则等 surfaceCreated
     */
    fun onStart() {
        started = true
        if (surfaceReady) {
            attachPreview()
        }
    }

    /**
     * 停止预览并释放摄像头，让其它应用可以使用
     */
    fun onStop() {
        started = false
        // surfaceReady is left as it is, so the next onStart reopens the camera through getCamera
        // and reattaches it if the surface still exists.
        CameraUtil.releaseCamera()
    }

    /**
     * 重新开始预览（拍照取帧后预览已停止）
     */
    fun startPreview() {
        val camera = CameraUtil.getCamera() ?: return
        try {
            camera.startPreview()
        } catch (e: RuntimeException) {
            // surface 尚未挂上时无法预览，等 surfaceCreated 再开始
        }
    }

    /**
     * 对焦一次；不支持自动对焦的摄像头忽略
     */
    fun focus() {
        val camera = CameraUtil.getCamera() ?: return
        try {
            camera.autoFocus(null)
        } catch (e: RuntimeException) {
            // 预览未开始或不支持对焦
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (started) {
            attachPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Ignored before onStart, because getCamera would otherwise reopen a camera that onStop
        // released. Preview is stopped while the preview size changes.
        if (!started || holder.surface == null) return
        val camera = CameraUtil.getCamera() ?: return
        try {
            camera.stopPreview()
        } catch (e: RuntimeException) {
            // 预览尚未开始
        }
        configure(camera, width, height)
        startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera draws on this surface, so it is released here even while started;
        // surfaceCreated attaches it again.
        CameraUtil.releaseCamera()
    }

    private fun attachPreview() {
        val camera = CameraUtil.getCamera() ?: return
        try {
            // After an IOException the camera stays open but shows no preview until the next
            // surfaceCreated or onStart.
            camera.setPreviewDisplay(holder)
        } catch (e: IOException) {
            return
        }
        configure(camera, width, height)
        startPreview()
    }

    /**
     * 按屏幕方向旋转画面，并选一个与视图宽高比最接近的预览尺寸
     */
    private fun configure(camera: Camera, viewWidth: Int, viewHeight: Int) {
        val rotation = displayRotation()
        camera.setDisplayOrientation(rotation)
        try {
            val parameters = camera.parameters
            val sizes = parameters.supportedPreviewSizes
            if (!sizes.isNullOrEmpty() && viewWidth > 0 && viewHeight > 0) {
                // 竖屏时摄像头的宽对应视图的高
                val portrait = rotation == 90 || rotation == 270
                // Example: a 1080x1920 view in portrait gives a target of 1920/1080 ≈ 1.78. A
                // 1280x720 size (1.78) therefore beats 640x480 (1.33), and among equal ratios the
                // larger area wins.
                val target = if (portrait) viewHeight.toDouble() / viewWidth else viewWidth.toDouble() / viewHeight
                val best = sizes.minWithOrNull(compareBy<Camera.Size> {
                    abs(it.width.toDouble() / it.height - target)
                }.thenByDescending { it.width * it.height })
                if (best != null) parameters.setPreviewSize(best.width, best.height)
            }
            // Continuous-picture focus is set only when the camera lists it. If the camera rejects
            // the parameters, nothing in this block applies, but the display orientation set above
            // stays.
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            camera.parameters = parameters
        } catch (e: RuntimeException) {
            // 参数不被接受时保留摄像头的默认设置
        }
    }

    /** 后置摄像头画面需要旋转的角度 */
    private fun displayRotation(): Int {
        // The loop leaves info on the first back-facing camera. Without one, info holds the last
        // camera read, or its initial values when there are no cameras.
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val degrees = when (wm?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Example: sensor orientation 90 with the display at 0 gives 90, and at ROTATION_90 it
        // gives 0. Adding 360 keeps the result in 0–359 when the display rotation is larger than
        // the sensor's.
        return (info.orientation - degrees + 360) % 360
    }
}
