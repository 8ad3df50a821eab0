package com.dy.easy.module_main.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主页底部tab的Fragment适配器：一页一个Fragment，顺序同fragments；只有当前页进入resumed。
 * A page once shown keeps its view while MainActivity lives: the tab fragments build their lists and
 * observers once in initView, so a rebuilt view would add them again.
 */
class MainViewPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
