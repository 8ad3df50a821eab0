// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// a text tab whose colour and size blend between its normal and selected look.
package github.xuqk.kdtablayout.widget.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import github.xuqk.kdtablayout.HsvEvaluator
import github.xuqk.kdtablayout.widget.KDTab
import kotlin.math.ceil
import kotlin.math.max

/**
 * A tab showing [text]. Its colour goes from the normal to the selected colour through HSV (by
 * [HsvEvaluator]) and its size from the normal to the selected size as the tab gets selected.
 * Text sizes are in sp.
 */
class KDColorMorphingTextTab(context: Context, private val text: String) : KDTab(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val evaluator = HsvEvaluator()

    private var normalTextColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    private var normalTextSize = 14f
    private var selectedTextSize = 14f

    /** Space left and right of the text. */
    private val horizontalPadding = dp(12f)

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        invalidate()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        invalidate()
    }

    fun setNormalTextSize(size: Float) {
        normalTextSize = size
        requestLayout()
        invalidate()
    }

    fun setSelectedTextSize(size: Float) {
        selectedTextSize = size
        requestLayout()
        invalidate()
    }

    override fun getContentWidth(): Float {
        paint.textSize = currentTextSize()
        return paint.measureText(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured with the larger of the two sizes, so the tab does not change size while it morphs.
        paint.textSize = sp(max(normalTextSize, selectedTextSize))
        val textWidth = ceil(paint.measureText(text)).toInt()
        val fm = paint.fontMetrics
        val textHeight = ceil(fm.descent - fm.ascent).toInt()
        val w = textWidth + 2 * horizontalPadding.toInt() + paddingLeft + paddingRight
        val h = textHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = currentTextSize()
        paint.color = evaluator.evaluate(selectedFraction, normalTextColor, selectedTextColor)
        val fm = paint.fontMetrics
        val baseline = height / 2f - (fm.ascent + fm.descent) / 2f
        canvas.drawText(text, width / 2f, baseline, paint)
    }

    private fun currentTextSize(): Float =
        sp(normalTextSize + (selectedTextSize - normalTextSize) * selectedFraction)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private fun dp(value: Float): Float = value * resources.displayMetrics.density
}
