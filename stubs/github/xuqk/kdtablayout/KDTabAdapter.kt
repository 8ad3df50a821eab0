// Stand-in for the KDTabLayout library (github.xuqk.kdtablayout), which no registry here serves:
// the adapter that gives a KDTabLayout its tabs and its indicator.
package github.xuqk.kdtablayout

import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * Supplies the tabs of a [KDTabLayout]: [getTabCount] tabs, made by [createTab] in order, and one
 * indicator drawn under the selected tab.
 */
abstract class KDTabAdapter {

    abstract fun createTab(position: Int): KDTab

    abstract fun createIndicator(): KDTabIndicator

    abstract fun getTabCount(): Int
}
