/*
 * Shows the user's trips as three swipeable pages under a tab strip, on a route that carries a
 * login-required extra. initView first injects route extras, then builds tabs and pages from the
 * titles array and three fragments, and finally wires the back button and a page listener. Tabs
 * and pager are linked both ways: a tab click sets the pager item, and setViewPager2 ties the tab
 * layout to the pager. The top-bar subtitle changes with the selected page.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.adapter.ViewPagerAdapter
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_home.databinding.HomeActivityUserTravelBinding
import com.dy.easy.module_home.ui.travel.fragment.CarpoolOrderFragment
import com.dy.easy.module_home.ui.travel.fragment.FreeRideFragment
import com.dy.easy.module_home.ui.travel.fragment.OnlineCarFragment
import com.gyf.immersionbar.ImmersionBar
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import androidx.viewpager2.widget.ViewPager2

@Route(path = "/module_home/travel", extras = Constant.NEED_LOGIN_EXTRA)
class UserTravelActivity : BaseActivity<HomeActivityUserTravelBinding>() {

    private lateinit var vpAdapter: ViewPagerAdapter

    @JvmField
    var uType : Int = -1

    /**
     * Order and count must match fgmList, since the same tab position indexes both.
     */
    private val titles = arrayOf("顺风车","城际出行","拼团车")

    override fun initView() {
        // Must run before initAdapter, which reads uType for FreeRideFragment.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.travelStatusPlaceHolder)
            .statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            .init()
        mVB.travelAppBar.tvTopBarTitle.text = resources.getText(com.dy.easy.module_home.R.string.home_user_travel)
        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        mVB.travelTabLayout.setContentAdapter(object : KDTabAdapter(){
            override fun createTab(position: Int): KDTab {
                return KDColorMorphingTextTab(BaseApplication.mInstance,titles[position]).apply {
                    setSelectedTextColor(resources.getColor(com.dy.easy.library_common.R.color.color_333,null))
                    setNormalTextColor(resources.getColor(com.dy.easy.library_common.R.color.color_999,null))
                    // Selected and normal sizes are equal, so only the colour changes on
                    // selection.
                    setSelectedTextSize(16f);setNormalTextSize(16f)
                    setOnClickListener { mVB.travelVp2.setCurrentItem(position) }
                }
            }

            override fun createIndicator(): KDTabIndicator {
                return KDRecIndicator(mVB.travelTabLayout).apply {
                    setIndicatorHeight(3f);setIndicatorWidth(16f)
                    setCornerRadius(1f)
                    setColor(resources.getColor(com.dy.easy.library_common.R.color.color_ff7,null))
                    setMode(1);setMarginBottom(7f)
                }
            }

            override fun getTabCount(): Int {
                return titles.size
            }

        })
        // Position 0 is the free-ride page, the one whose subtitle stays empty in initInvoice.
        val fgmList = listOf(FreeRideFragment.mInstance(uType), OnlineCarFragment.mInstance(), CarpoolOrderFragment.mInstance())
        vpAdapter = ViewPagerAdapter(fgmList, supportFragmentManager,lifecycle)
        mVB.travelVp2.adapter = vpAdapter
        mVB.travelTabLayout.setViewPager2(mVB.travelVp2)
    }

    private fun initListener() {
        mVB.travelAppBar.ivTopBarBack.setOnClickListener { finish() }
        mVB.travelVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                initInvoice(position)
            }
        })
    }

    private fun initInvoice(position : Int) {
        // The click listener is replaced on every page change and captures that page's position;
        // on page 0 it is attached but does nothing.
        mVB.travelAppBar.tvTopBarSubTitle.text = if (position == 0) "" else "开发票"
        mVB.travelAppBar.tvTopBarSubTitle.setOnClickListener {
            if (position != 0) start("/module_web/invoice")
        }
    }
}
