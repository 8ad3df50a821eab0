/*
 * Shows a list of NetTravel fare options handed in by the caller, lets the user pick one, and
 * returns the pick to the calling activity. initView must run ARouter injection first, because
 * initAdapter reads netTravelList straight after and preselects its first entry. Item taps move
 * the single selected flag and update netTravel, which the confirm button sends back under the
 * wycLine key with RESULT_OK. Back simply finishes without setting a result.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.bean.NetTravel
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.RideHailingFareAdapter
import com.dy.easy.module_home.databinding.HomeActivityRideGoldFareDetailBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/ride_hailing_fare_detail")
class RideGoldFareDetailActivity : BaseActivity<HomeActivityRideGoldFareDetailBinding>(),
    View.OnClickListener {


    /**
     * Set by the generated injector, so reading it before inject runs throws.
     */
    lateinit var netTravelList: ArrayList<NetTravel>

    /**
     * Holds the chosen option, starting as the first list entry once initAdapter has run.
     */
    private var netTravel: NetTravel?=null
    private lateinit var rideHailingFareAdapter: RideHailingFareAdapter
    override fun initView() {
        // Must come before initAdapter, which indexes netTravelList.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewStatusBar)
        }.init()
        mVB.ilBdTopBar.tvTopBarTitle.text = "车费详情"

        initAdapter()
        initListener()
    }

    private fun initListener() {
        mVB.ilBdTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvSure.setOnClickListener(this)
    }

    private fun initAdapter() {
        // An empty list throws here, since index 0 is read without a check.
        netTravelList[0].isSelected=true
        netTravel=netTravelList[0]
        val homeAdapterLineItem = RideHailingFareAdapter(R.layout.home_adapter_ride_hailing_fare_item).apply {
            setList(netTravelList)
            setOnItemClickListener { adapter, view, position ->
                netTravel = adapter.data[position] as NetTravel
                // Clears every flag and then sets the tapped one, so exactly one row is marked;
                // tapping position 2 leaves only entry 2 selected.
                for (netTravel in netTravelList) {
                    netTravel.isSelected = false
                }
                netTravelList[position].isSelected = true
                // Redraws all rows because both the old and the new selection changed.
                notifyDataSetChanged()
            }
        }
        rideHailingFareAdapter = homeAdapterLineItem
        mVB.rvWYCLines.apply {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(0.5f).margin(14f, 14f).color(getColor(com.dy.easy.library_common.R.color.color_E2E))
                    .lastHave(true)
            )
            layoutManager = LinearLayoutManager(this@RideGoldFareDetailActivity)
            adapter = rideHailingFareAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            R.id.tvSure -> {
                // This only triggers if no entry was ever assigned, because initAdapter sets the
                // first one.
                if (netTravel==null){
                    showToast("请先选择线路");
                    return
                }
                // The caller reads the chosen NetTravel from the wycLine extra.
                setResult(Activity.RESULT_OK, Intent().putExtra("wycLine",netTravel))
                finish()
            }
        }
    }
}
