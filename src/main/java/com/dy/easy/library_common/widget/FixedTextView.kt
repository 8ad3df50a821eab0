package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dy.easy.library_common.R

//带固定标签文字的文本框（如 "持卡人"、"身份证号"）
class FixedTextView : AppCompatTextView {

    //固定文字
    private var fixedText: String = ""

    //固定文字颜色
    private var fixedColor = 0

    //固定文字所占宽度（0 时按文字宽度）
    private var fixedWeight = 0f

    private val fixedPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /**
     * Left padding from the layout, before the label width is added to it.
     */
    private var originLeftPadding = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FixedTextView)
        fixedText = array.getString(R.styleable.FixedTextView_fixedString) ?: ""
        fixedColor = array.getColor(R.styleable.FixedTextView_fixedColors, currentTextColor)
        fixedWeight = array.getDimension(R.styleable.FixedTextView_fixedWeights, 0f)
        array.recycle()
        originLeftPadding = paddingLeft
        applyFixedPadding()
    }

    private fun fixedWidth(): Int {
        if (fixedText.isEmpty()) return 0
        fixedPaint.textSize = textSize
        val textWidth = fixedPaint.measureText(fixedText)
        return maxOf(fixedWeight, textWidth).toInt()
    }

    private fun applyFixedPadding() {
        setPadding(originLeftPadding + fixedWidth(), paddingTop, paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (fixedText.isEmpty()) return
        fixedPaint.textSize = textSize
        fixedPaint.color = fixedColor
        fixedPaint.typeface = typeface
        // The canvas is already shifted by the scroll, so scrollX keeps the label in place while
        // the text scrolls.
        canvas.drawText(fixedText, (originLeftPadding + scrollX).toFloat(), baseline.toFloat(), fixedPaint)
    }
}
