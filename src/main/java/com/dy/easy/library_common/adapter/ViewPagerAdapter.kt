/*
 * FragmentStateAdapter whose page count and pages come straight from the supplied list.
 */
package com.dy.easy.library_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器：页面按 fragments 的顺序，一页一个
 */
class ViewPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance at that position, so the list order sets the page order. A
     * position past the end of the list throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
