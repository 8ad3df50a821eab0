/*
 * An edit text with a fixed label painted at its start. The three-argument constructor reads the
 * label text, colour and minimum width from FixedEditText attributes and gives them to a
 * FixedLabel, which widens the left padding at once. onDraw paints the label over the normal text.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dy.easy.library_common.R

//带固定前缀文字的输入框（如 "卡号"、"手机号"）
class FixedEditText : AppCompatEditText {

    private val label: FixedLabel

    /**
     * Each shorter constructor passes on to the three-argument one, so label is always set.
     * editTextStyle keeps the platform's edit text look.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // A missing fixedText becomes an empty string, which gives no padding and no drawing.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FixedEditText)
        // The colour falls back to the text colour at construction time, and a width of 0 means
        // the label's measured text width.
        label = FixedLabel(
            this,
            array.getString(R.styleable.FixedEditText_fixedText) ?: "",
            array.getColor(R.styleable.FixedEditText_fixedColor, currentTextColor),
            array.getDimension(R.styleable.FixedEditText_fixedWeight, 0f)
        )
        // The TypedArray is recycled only after all three values are read.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        label.draw(canvas)
    }
}
