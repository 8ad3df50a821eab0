// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// the base class of the tab views.
package github.xuqk.kdtablayout.widget

import android.content.Context
import android.view.View

/**
 * One tab of a KDTabLayout. The layout tells it how far it is selected: 0 = not selected,
 * 1 = selected, values between while the pager is being dragged from or to it.
 */
abstract class KDTab(context: Context) : View(context) {

    /** Selection state from 0 (normal) to 1 (selected). */
    protected var selectedFraction: Float = 0f
        private set

    fun setSelectedFraction(fraction: Float) {
        val f = fraction.coerceIn(0f, 1f)
        if (f == selectedFraction) return
        selectedFraction = f
        onSelectedFractionChanged(f)
    }

    /** Called when the selection state changes; redraws by default. */
    protected open fun onSelectedFractionChanged(fraction: Float) {
        invalidate()
    }

    /** Width of what the tab shows (e.g. its text), used by indicators that follow the content. */
    open fun getContentWidth(): Float = width.toFloat()
}
