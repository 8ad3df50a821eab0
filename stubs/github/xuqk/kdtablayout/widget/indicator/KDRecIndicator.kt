// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// a rounded-rectangle indicator.
package github.xuqk.kdtablayout.widget.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * A rounded bar under the selected tab that slides and resizes with the pager. Sizes are in dp.
 * Mode [MODE_CONTENT] makes the bar as wide as the tab's content, [MODE_FIXED] uses the width set
 * by [setIndicatorWidth].
 */
class KDRecIndicator(tabLayout: KDTabLayout) : KDTabIndicator(tabLayout) {

    companion object {
        const val MODE_CONTENT = 0
        const val MODE_FIXED = 1
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val rect = RectF()

    private var indicatorHeight = 2f
    private var indicatorWidth = 20f
    private var cornerRadius = 0f
    private var marginBottom = 0f
    private var mode = MODE_CONTENT

    fun setIndicatorHeight(height: Float) {
        indicatorHeight = height
        tabLayout.invalidateIndicator()
    }

    fun setIndicatorWidth(width: Float) {
        indicatorWidth = width
        tabLayout.invalidateIndicator()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        tabLayout.invalidateIndicator()
    }

    fun setColor(color: Int) {
        paint.color = color
        tabLayout.invalidateIndicator()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        tabLayout.invalidateIndicator()
    }

    fun setMarginBottom(margin: Float) {
        marginBottom = margin
        tabLayout.invalidateIndicator()
    }

    override fun draw(canvas: Canvas, from: KDTab, to: KDTab?, fraction: Float, stripHeight: Int) {
        val f = if (to == null) 0f else fraction
        val fromCenter = (from.left + from.right) / 2f
        val toCenter = if (to == null) fromCenter else (to.left + to.right) / 2f
        val center = fromCenter + (toCenter - fromCenter) * f
        val width = if (mode == MODE_FIXED) {
            dp(indicatorWidth)
        } else {
            val fromWidth = from.getContentWidth()
            val toWidth = to?.getContentWidth() ?: fromWidth
            fromWidth + (toWidth - fromWidth) * f
        }
        val bottom = stripHeight - dp(marginBottom)
        rect.set(center - width / 2f, bottom - dp(indicatorHeight), center + width / 2f, bottom)
        val r = dp(cornerRadius)
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
