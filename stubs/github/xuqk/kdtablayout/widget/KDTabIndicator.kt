// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// the base class of the indicators drawn under the tabs.
package github.xuqk.kdtablayout.widget

import android.graphics.Canvas
import github.xuqk.kdtablayout.KDTabLayout

/**
 * Draws the mark under the selected tab of [tabLayout]. While the pager moves from [from] to [to],
 * [fraction] goes from 0 to 1.
 */
abstract class KDTabIndicator(protected val tabLayout: KDTabLayout) {

    /**
     * Draws into the tab strip's canvas (tab coordinates). [to] is null when no page follows.
     * [stripHeight] is the height of the strip in px.
     */
    abstract fun draw(canvas: Canvas, from: KDTab, to: KDTab?, fraction: Float, stripHeight: Int)

    protected fun dp(value: Float): Float = value * tabLayout.resources.displayMetrics.density
}
