/*
 * Builds and starts a looping property animation that shrinks a view, grows it back and holds it,
 * all while it wobbles side to side. The public entry fixes the parameters and starts the result.
 * The private builder puts three keyframe tracks (X scale, Y scale, rotation) on one
 * ObjectAnimator, so they share one duration and repeat together.
 */
package com.dy.easy.library_common.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView

object PtAnimationUtils {

    /**
     * 先缩小放大再抖动
     */
    fun zoomSakeAnim(imageView: ImageView) {
        // With scaleSmall 0.5 and scaleLarge 1, each 1200 ms cycle shrinks the view to half size
        // by 300 ms, restores it by 600 ms and holds it there. With shakeDegrees 1, rotation flips
        // between -1 and 1 degree every 120 ms. The animator is started but not returned.
        startShakeByPropertyAnim(imageView, 0.5f, 1f, 1f, 1200, true).start()
    }

    /**
     * 属性动画实现
     *
     * @param shakeDegrees 抖动角度
     * @param duration     一次抖动的执行时间
     */
    private fun startShakeByPropertyAnim(
        view: View,
        scaleSmall: Float, scaleLarge: Float, shakeDegrees: Float,
        duration: Long, isInfinit: Boolean
    ): ObjectAnimator {
        // scaleX 缩放
        val pvhScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        // scaleY 缩放
        val pvhScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        // rotation 抖动
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.1f, -shakeDegrees),
            Keyframe.ofFloat(0.2f, shakeDegrees),
            Keyframe.ofFloat(0.3f, -shakeDegrees),
            Keyframe.ofFloat(0.4f, shakeDegrees),
            Keyframe.ofFloat(0.5f, -shakeDegrees),
            Keyframe.ofFloat(0.6f, shakeDegrees),
            Keyframe.ofFloat(0.7f, -shakeDegrees),
            Keyframe.ofFloat(0.8f, shakeDegrees),
            Keyframe.ofFloat(0.9f, -shakeDegrees),
            Keyframe.ofFloat(1.0f, 0f)
        )
        // Every track starts and ends at rest values (scale 1, rotation 0), so each repeated cycle
        // joins the last one without a jump.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            pvhScaleX,
            pvhScaleY,
            pvhRotation
        )
        // Keyframe fractions are relative to this duration, so it is the length of one whole
        // scale-and-shake cycle.
        animator.duration = duration
        // When isInfinit is false, repeatCount is left at its default and a single cycle plays.
        if (isInfinit) {
            animator.repeatCount = ObjectAnimator.INFINITE
        }
        return animator
    }
}
