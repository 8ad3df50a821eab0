package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dy.easy.library_common.R

//带固定前缀文字的输入框（如 "卡号"、"手机号"）
class FixedEditText : AppCompatEditText {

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
        context, attrs, android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FixedEditText)
        fixedText = array.getString(R.styleable.FixedEditText_fixedText) ?: ""
        fixedColor = array.getColor(R.styleable.FixedEditText_fixedColor, currentTextColor)
        fixedWeight = array.getDimension(R.styleable.FixedEditText_fixedWeight, 0f)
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
        // the input scrolls.
        canvas.drawText(fixedText, (originLeftPadding + scrollX).toFloat(), baseline.toFloat(), fixedPaint)
    }
}
