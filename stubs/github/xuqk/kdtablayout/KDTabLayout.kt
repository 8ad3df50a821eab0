// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// a scrollable tab strip (HorizontalScrollView around a LinearLayout) that follows a ViewPager2.
package github.xuqk.kdtablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * Tab strip: the tabs come from a [KDTabAdapter] ([setContentAdapter]); they share the width
 * equally when they fit and scroll sideways when they don't. With [setViewPager2] the selection,
 * the tabs' look and the indicator follow the pager while it is dragged, and a tap on a tab that
 * has no click listener of its own turns the pager to that page.
 */
class KDTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val strip = TabStrip(context)
    private val tabs = ArrayList<KDTab>()
    private var indicator: KDTabIndicator? = null
    private var viewPager2: ViewPager2? = null

    /** The page the indicator starts from and how far it has moved towards the next one. */
    private var position = 0
    private var positionOffset = 0f

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            moveTo(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            // A jump without smooth scrolling reports no scroll in between.
            if (viewPager2?.scrollState == ViewPager2.SCROLL_STATE_IDLE) moveTo(position, 0f)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        overScrollMode = OVER_SCROLL_NEVER
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContentAdapter(adapter: KDTabAdapter) {
        strip.removeAllViews()
        tabs.clear()
        for (i in 0 until adapter.getTabCount()) {
            val tab = adapter.createTab(i)
            if (!tab.hasOnClickListeners()) {
                tab.setOnClickListener { viewPager2?.setCurrentItem(i) }
            }
            tabs.add(tab)
            // Width 0 with weight 1: equal shares when the tabs fit, their own width when they don't.
            strip.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        indicator = adapter.createIndicator()
        val start = viewPager2?.currentItem ?: 0
        moveTo(start.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)), 0f)
    }

    fun setViewPager2(viewPager: ViewPager2) {
        viewPager2?.unregisterOnPageChangeCallback(pageCallback)
        viewPager2 = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        moveTo(viewPager.currentItem, 0f)
    }

    /** Redraws the indicator after one of its settings changed. */
    fun invalidateIndicator() {
        strip.invalidate()
    }

    private fun moveTo(position: Int, offset: Float) {
        if (tabs.isEmpty()) return
        this.position = position.coerceIn(0, tabs.size - 1)
        this.positionOffset = if (this.position + 1 < tabs.size) offset else 0f
        tabs.forEachIndexed { i, tab ->
            tab.setSelectedFraction(
                when (i) {
                    this.position -> 1f - positionOffset
                    this.position + 1 -> positionOffset
                    else -> 0f
                }
            )
        }
        scrollToTab()
        strip.invalidate()
    }

    /** Keeps the moving indicator in the middle of the strip when the tabs are wider than it. */
    private fun scrollToTab() {
        val from = tabs[position]
        // Not laid out yet: onLayout scrolls once the tabs have their places.
        if (from.width == 0) return
        val to = tabs.getOrNull(position + 1)
        val fromCenter = (from.left + from.right) / 2f
        val toCenter = to?.let { (it.left + it.right) / 2f } ?: fromCenter
        val center = fromCenter + (toCenter - fromCenter) * positionOffset
        scrollTo((center - width / 2f).toInt(), 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (tabs.isNotEmpty()) scrollToTab()
    }

    /** Holds the tabs and draws the indicator over them. */
    private inner class TabStrip(context: Context) : LinearLayout(context) {

        init {
            orientation = HORIZONTAL
            setWillNotDraw(false)
        }

        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            val from = tabs.getOrNull(position) ?: return
            if (from.width == 0) return
            indicator?.draw(canvas, from, tabs.getOrNull(position + 1), positionOffset, height)
        }
    }
}
