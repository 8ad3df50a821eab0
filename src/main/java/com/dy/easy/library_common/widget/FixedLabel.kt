package com.dy.easy.library_common.widget

import android.graphics.Canvas
import android.text.TextPaint
import android.widget.TextView

/**
 * 文本框前的固定文字：FixedEditText 和 FixedTextView 共用。
 * The view's left padding from the layout is kept, and the label's width is added to it.
 */
internal class FixedLabel(
    private val view: TextView,
    private val text: String,
    private val color: Int,
    //固定文字所占宽度（0 时按文字宽度）
    private val weight: Float
) {
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val originLeftPadding = view.paddingLeft

    init {
        view.setPadding(originLeftPadding + width(), view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    private fun width(): Int {
        if (text.isEmpty()) return 0
        paint.textSize = view.textSize
        return maxOf(weight, paint.measureText(text)).toInt()
    }

    fun draw(canvas: Canvas) {
        if (text.isEmpty()) return
        paint.textSize = view.textSize
        paint.color = color
        paint.typeface = view.typeface
        // The canvas is already shifted by the scroll, so scrollX keeps the label in place while
        // the text scrolls.
        canvas.drawText(text, (originLeftPadding + view.scrollX).toFloat(), view.baseline.toFloat(), paint)
    }
}
