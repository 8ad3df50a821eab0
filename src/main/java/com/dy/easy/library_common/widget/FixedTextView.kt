/*
 * A text view with a fixed label painted at its start. It is built like the edit text variant, but
 * reads the fixedString, fixedColors and fixedWeights attributes of FixedTextView. The FixedLabel
 * adds the label width to the left padding, and onDraw paints the label after the text.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dy.easy.library_common.R

//带固定标签文字的文本框（如 "持卡人"、"身份证号"）
class FixedTextView : AppCompatTextView {

    private val label: FixedLabel

    /**
     * Both shorter constructors end in the three-argument one, with textViewStyle as the default
     * style, so label is always initialised.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Without fixedString the label is empty and leaves the padding and drawing unchanged.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FixedTextView)
        // The label colour defaults to currentTextColor as it stands here. A weight of 0 lets the
        // text width decide the space.
        label = FixedLabel(
            this,
            array.getString(R.styleable.FixedTextView_fixedString) ?: "",
            array.getColor(R.styleable.FixedTextView_fixedColors, currentTextColor),
            array.getDimension(R.styleable.FixedTextView_fixedWeights, 0f)
        )
        // Recycled once the three values have been copied out.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        label.draw(canvas)
    }
}
