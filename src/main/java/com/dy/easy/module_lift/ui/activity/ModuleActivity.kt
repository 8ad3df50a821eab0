/*
 * Holds the ride-sharing home as two pages in a view pager, with a top bar that has a back icon
 * and two tab texts. Both the starting page and each tab tap go through selectPage, which moves
 * the pager and recolours both tabs together.
 */
package com.dy.easy.module_lift.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.cp.ui.fragment.CarOwnerFragment
import com.dy.easy.cp.ui.fragment.PassengersFragment
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.databinding.LiftActivityModuleBinding

/**
 * 顺风车首页：乘客页与车主页。
 * "userType" 1 opens on the car-owner page, anything else on the passenger page.
 */
@Route(path = "/module_lift/home")
class ModuleActivity : BaseActivity<LiftActivityModuleBinding>(), View.OnClickListener {

    /**
     * Index 0 is the passenger page and index 1 the car-owner page; selectPage and onClick depend
     * on this order. Both fragments are created once, along with the activity.
     */
    private val fragments: List<Fragment> =
        listOf(PassengersFragment.newInstance(), CarOwnerFragment.mInstance(1))

    override fun initView() {
        // Only the page on screen reaches resumed.
        mVB.liftViewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        mVB.liftTopBar.ivLiftTopBarBack.setOnClickListener(this)
        mVB.liftTopBar.tvLiftTopBarPa.setOnClickListener(this)
        mVB.liftTopBar.tvLiftTopBarCo.setOnClickListener(this)
        selectPage(if (intent.getIntExtra("userType", 0) == 1) 1 else 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLiftTopBarBack -> finish()
            R.id.tvLiftTopBarPa -> selectPage(0)
            R.id.tvLiftTopBarCo -> selectPage(1)
        }
    }

    private fun selectPage(index: Int) {
        // false jumps straight to the page without a scroll animation.
        mVB.liftViewPager.setCurrentItem(index, false)
        // The chosen tab uses color_ff7 and the other color_999.
        mVB.liftTopBar.tvLiftTopBarPa.setTextColor(getColor(if (index == 0) R.color.color_ff7 else R.color.color_999))
        mVB.liftTopBar.tvLiftTopBarCo.setTextColor(getColor(if (index == 1) R.color.color_ff7 else R.color.color_999))
    }
}
