/*
 * Shows the user's riding-gold balance and a paged list of riding-gold records under three tabs.
 * initView wires the screen, then WalletViewModel is asked for the balance and the first page. Its
 * LiveData results come back through observe: records go to setAdapterView, which replaces the
 * list on page 1 and appends on later pages. The fields current, size and titleIndex are shared
 * state. Refresh, load-more, tab clicks and retry each set them before calling getRideGoldRecord,
 * which reads them at call time.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.adapter.CarRideAdapter
import com.dy.easy.module_main.adapter.CarRideTitleAdapter
import com.dy.easy.module_main.bean.GoldRecordBean
import com.dy.easy.module_main.bean.MenuItem
import com.dy.easy.module_main.databinding.MainActivityCarRideDetailBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/car_ride_detail", extras = Constant.NEED_LOGIN_EXTRA)
class CarRideDetailActivity : BaseVMActivity<MainActivityCarRideDetailBinding>() {
    /**
     * Created with Koin in initView, before any method that uses it runs; it supplies both the
     * balance and the record LiveData.
     */
    private lateinit var walletViewModel: WalletViewModel
    private lateinit var titleAdapter: CarRideTitleAdapter
    private lateinit var carRideAdapter: CarRideAdapter
    /**
     * Backs the tab strip; its isSelect flags are changed in place when a tab is clicked.
     */
    private val titleList = mutableListOf<MenuItem>()
    /**
     * 1-based page number of the request in flight. Page 1 makes the response replace the list; a
     * higher page appends to it.
     */
    private var current: Int = 1
    /**
     * Page size sent with each request. A page shorter than this marks the list as exhausted: with
     * 20, a reply of 13 records means no more data.
     */
    private var size = 20
    /**
     * Selected tab position, passed to the request and stamped on each record. The code's own key
     * is 0 acquired, 1 used, 2 expired.
     */
    private var titleIndex = 0

    /**
     * initAdapter must run before any record result is handled, because setAdapterView uses
     * carRideAdapter. The observers are registered after initData has sent its requests, and
     * LiveData hands them the latest value once the activity is started.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewCarRide)
            .statusBarDarkFont(false).init()
        walletViewModel = getViewModel()
        initTopBar()
        initListener()
        initAdapter()
        initData()
        observe()
        initNotify()
    }

    private fun initTopBar() {
        mVB.ilCarRide.apply {
            llCarOwnerTitle.setBackgroundResource(R.color.color_ff7)
            ivTopBarBack.apply {
                //调整外边距
                val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
                // The 14 is in dp and is converted to pixels before it is stored as the back
                // icon's left margin.
                layoutParams.leftMargin = DensityUtil.dip2px(14F)
                ivTopBarBack.layoutParams = layoutParams

                //图标
                setImageResource(R.mipmap.ic_arrow_fff)
            }
            tvTopBarTitle.apply {
                setTextColor(getColor(R.color.color_FFF))
                text = "我的乘车金"
            }
            tvTopBarSubTitle.apply {
                text = "使用规则"
                setTextColor(getColor(R.color.color_FFD))
            }
        }
    }

    private fun initListener() {
        mVB.ilCarRide.ivTopBarBack.setOnClickListener {
            finish()
        }
        mVB.ilCarRide.tvTopBarSubTitle.setOnClickListener {
            // Opens the rules web page with carRideType 1.
            start(
                this,
                "/module_web/car_ride",
                mapOf("carRideType" to 1)
            )
        }
        mVB.tvGoByCar.setOnClickListener {
            // Goes to the lift home page with userType 0; isFinished = true also closes this
            // screen.
            start(
                "/module_lift/home",
                mapOf("userType" to 0),
                isFinished = true
            )
        }
        mVB.ilCarRideRefresh.apply {
            smartRefreshLayout.setOnRefreshListener {
                // Refresh restarts at page 1, so the reply replaces the list instead of appending
                // to it.
                current = 1
                getRideGoldRecord()
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // The page number is raised before the request. If that page fails, the
                // goldRecordError observer lowers it again.
                current++
                getRideGoldRecord()
            }
        }
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            // Retry from the status layout shows loading and reloads page 1 of the current tab.
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                current = 1
                getRideGoldRecord()
            }
        })
    }

    private fun getRideGoldRecord() {
        // Takes current, titleIndex and size as they are at call time, so callers must update them
        // first.
        walletViewModel.getGoldChangeRecord(titleIndex, current, size)
    }

    private fun initAdapter() {
        //头部Tab
        titleList.add(MenuItem("已获得", true))
        titleList.add(MenuItem("已使用", false))
        titleList.add(MenuItem("已过期", false))
        titleAdapter = CarRideTitleAdapter(com.dy.easy.module_main.R.layout.main_adapter_car_ride_title_item)
        titleAdapter.setList(titleList)
        // Selects the clicked tab only. The list is cleared at once so the old tab's rows are not
        // shown while the new tab loads. titleIndex and current are set before the request because
        // the request reads them.
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleList.forEach {
                it.isSelect = false
            }
            titleList[position].isSelect = true
            titleAdapter.notifyDataSetChanged()
            //清空列表数据
            carRideAdapter.data.clear()
            carRideAdapter.notifyDataSetChanged()
            titleIndex = position
            //展示加载
            mVB.dyStatusLayout.showLoading()
            current = 1
            getRideGoldRecord()
        }
        mVB.rvCarRideTitle.apply {
            // Three columns put all three tabs on one row.
            layoutManager = GridLayoutManager(this@CarRideDetailActivity, 3)
            adapter = titleAdapter
        }

        //乘车金明细
        carRideAdapter = CarRideAdapter(com.dy.easy.module_main.R.layout.main_adapter_car_ride_item)
        mVB.ilCarRideRefresh.refreshRecycleView.apply {
            // Draws a 1-high divider with 14 margins on both sides, including one after the last
            // row.
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .margin(14f, 14f)
                    .color(getColor(R.color.color_E2E))
                    .lastHave(true)
            )
            layoutManager = LinearLayoutManager(this@CarRideDetailActivity)
            adapter = carRideAdapter
        }
    }

    private fun initData() {
        //查询乘车金数量
        walletViewModel.queryRidingGoldAmount()
        //查询明细
        getRideGoldRecord()
    }

    private fun observe() {
        walletViewModel.ridingGoldAmount.observe(this) {
            mVB.tvCarRideAmount.text = formatDecimal(it)
        }
        walletViewModel.ridingGoldError.observe(this) {
            showToast(it.errorMsg)
        }
        walletViewModel.goldRecordBean.observe(this) {
            setAdapterView(it)
        }
        walletViewModel.goldRecordError.observe(this) {
            // If page 1 fails, the error screen is shown; its retry listener reloads page 1. If a
            // later page fails, current is stepped back so the next load-more asks for the same
            // page: a failed page 3 leaves current at 2, and the next load-more requests 3 again.
            if (current == 1) {
                mVB.ilCarRideRefresh.smartRefreshLayout.finishRefresh(false)
                mVB.dyStatusLayout.showError()
            } else {
                current--
                mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMore(false)
                mVB.dyStatusLayout.showFinished()
                showToast(it.errorMsg)
            }
        }
    }

    private fun initNotify() {
        // The same text is added twice, so the list has two entries and the flipper below starts.
        val dataList = arrayListOf<String>()
        dataList.add("天天乘车金，出行更省钱")
        dataList.add("天天乘车金，出行更省钱")
        mVB.vtCarRideText.removeAllViews()
        dataList.forEach {
            val notifyView =
                View.inflate(this, com.dy.easy.module_ad.R.layout.ad_item_vertical_view, null)
            val tvContent = notifyView.findViewById<TextView>(com.dy.easy.module_ad.R.id.tvAdContent)
            tvContent.text = it
            tvContent.setTextColor(getColor(R.color.color_FFD))
            mVB.vtCarRideText.addView(notifyView)
        }
        // Flipping only makes sense with more than one child view; with one or none it is stopped.
        if (dataList.size > 1) {
            mVB.vtCarRideText.startFlipping()
            mVB.vtCarRideText.setAutoStart(true)
        } else {
            mVB.vtCarRideText.stopFlipping()
            mVB.vtCarRideText.setAutoStart(false)
        }
        mVB.vtCarRideText.setOnClickListener {
        }
    }

    /**
     * Each reply first clears the loading state. On page 1 the records replace the list. If the
     * record container is null or has no records, the empty view is shown and load-more is closed.
     * On later pages the records are appended, and an empty or null reply only closes load-more,
     * since earlier rows are still on screen. Each record's itemIndex is set to titleIndex, so
     * every record carries the tab it was loaded under.
     */
    private fun setAdapterView(it: GoldRecordBean) {
        mVB.dyStatusLayout.showFinished()
        if (current == 1) {
            mVB.ilCarRideRefresh.smartRefreshLayout.finishRefresh()
            //0:获得记录；1:使用记录;2:过期记录
            if (titleIndex == 1) {
                if (it.usedRecord == null) {
                    mVB.dyStatusLayout.showDataEmpty(
                        com.dy.easy.module_main.R.mipmap.main_ic_car_ride_empty, "这里空空如也"
                    )
                    mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (it.usedRecord.records.isNullOrEmpty()) {
                        mVB.dyStatusLayout.showDataEmpty(
                            com.dy.easy.module_main.R.mipmap.main_ic_car_ride_empty, "这里空空如也"
                        )
                        mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.usedRecord.records.forEach { item ->
                            item.itemIndex = titleIndex
                        }
                        carRideAdapter.setList(it.usedRecord.records)
                        // A full page leaves load-more open, while a short page closes it.
                        if (it.usedRecord.records.size < size) {
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            // Turns load-more back on, since a previous tab or an earlier refresh
                            // may have marked the list as having no more data.
                            mVB.ilCarRideRefresh.smartRefreshLayout.setNoMoreData(false)
                        }
                    }
                }
            } else {
                if (it.acquireRecord == null) {
                    mVB.dyStatusLayout.showDataEmpty(
                        com.dy.easy.module_main.R.mipmap.main_ic_car_ride_empty, "这里空空如也"
                    )
                    mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (it.acquireRecord.records.isNullOrEmpty()) {
                        mVB.dyStatusLayout.showDataEmpty(
                            com.dy.easy.module_main.R.mipmap.main_ic_car_ride_empty, "这里空空如也"
                        )
                        mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.acquireRecord.records.forEach { item ->
                            item.itemIndex = titleIndex
                        }
                        carRideAdapter.setList(it.acquireRecord.records)
                        if (it.acquireRecord.records.size < size) {
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mVB.ilCarRideRefresh.smartRefreshLayout.setNoMoreData(false)
                        }
                    }
                }
            }
        } else {
            // Append path, with the same tab-to-field choice as the page-1 branch.
            if (titleIndex == 1) {
                if (it.usedRecord == null) {
                    mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (it.usedRecord.records.isNullOrEmpty()) {
                        mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.usedRecord.records.forEach { item ->
                            item.itemIndex = titleIndex
                        }
                        carRideAdapter.addData(it.usedRecord.records)
                        if (it.usedRecord.records.size < size) {
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mVB.ilCarRideRefresh.smartRefreshLayout.setNoMoreData(false)
                            // Stops the load-more footer after a full page, so the user can pull
                            // for the next page.
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMore()
                        }
                    }
                }
            } else {
                if (it.acquireRecord == null) {
                    mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (it.acquireRecord.records.isNullOrEmpty()) {
                        mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.acquireRecord.records.forEach { item ->
                            item.itemIndex = titleIndex
                        }
                        carRideAdapter.addData(it.acquireRecord.records)
                        if (it.acquireRecord.records.size < size) {
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mVB.ilCarRideRefresh.smartRefreshLayout.setNoMoreData(false)
                            mVB.ilCarRideRefresh.smartRefreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }
    }
}
