/*
 * Edit text for decimal numbers. When built with attributes, it replaces its input filters with
 * DecimalFilter followed by a length limit taken from android:maxLength. Each edit first passes
 * DecimalFilter, which may turn a leading dot into "0." or reject a second dot or a third decimal.
 * Its result then goes through the length limit. The one-argument constructor sets no filters.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dy.easy.library_common.R

open class XEditText : AppCompatEditText {

    private var mLength: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.XEditText)
        // Falls back to 16 characters when android:maxLength is absent.
        mLength = array.getInt(R.styleable.XEditText_android_maxLength, 16)
        array.recycle()
        // Filters run in array order, each getting the previous result, so the "0." from
        // DecimalFilter still counts against the length limit.
        filters = arrayOf<InputFilter>(
            DecimalFilter(), InputFilter.LengthFilter(mLength)
        )
    }

    private class EmojiExcludeFilter : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (index in start until end) {
                val type = Character.getType(source[index])
                if (type == Character.SPACE_SEPARATOR.toInt()) {
                    return ""
                }
                if (type == Character.SURROGATE.toInt()) {
                    return ""
                }
                if (type == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }
            }
            return null
        }
    }

    private class DecimalFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            //小数点后只允许2位
            if (source == "." && dest.toString().isEmpty()) {
                // Typing "." into an empty field gives "0.", so the text never starts with a bare
                // dot.
                return "0."
            }
            if (dest.toString().contains(".")) {
                val index: Int = dest.toString().indexOf(".")
                // A second dot is rejected unless the replaced range covers the existing one. In
                // "1.5", a dot typed at position 3 is refused, but selecting the "." (range 1 to
                // 2) and typing "." is allowed.
                if (source.toString().contains(".") && (index < dstart || index >= dend)) {
                    return ""
                }
                // The counted part includes the dot. "12.34" gives ".34" with length 3, so two
                // decimals already exist and an insertion after the dot is rejected.
                val mLength: Int = dest.toString().substring(index).length
                if (mLength == 3 && dstart > index) {
                    return ""
                }
            }
            val regex = Regex(" ^(([1-9]\\d*)|([0]))(\\.(\\d){0,2})?\$")
            if (regex.matches(dest.toString())) {
                return ""
            }
            // Returning null keeps the typed text unchanged.
            return null
        }
    }
}
