/*
 * Clips an image view to a circle. onSizeChanged rebuilds a circular Path centred in the content
 * box, with the smaller content side as its diameter. onDraw clips the canvas to that path around
 * the normal image drawing.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

//圆形图片（头像）
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset drops the previous circle so that only the one for the new size remains.
        clipPath.reset()
        // The circle fills the content area (inside the padding), centred.
        val contentW = w - paddingLeft - paddingRight
        val contentH = h - paddingTop - paddingBottom
        // For example, 100×60 with 10px padding on every side gives an 80×40 content box, a centre
        // at (50, 30) and a radius of 20.
        clipPath.addCircle(
            paddingLeft + contentW / 2f,
            paddingTop + contentH / 2f,
            minOf(contentW, contentH) / 2f,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change the path is empty, so the image is drawn without clipping.
        if (clipPath.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // Save and restore keep the clip from applying to anything drawn after the image.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
