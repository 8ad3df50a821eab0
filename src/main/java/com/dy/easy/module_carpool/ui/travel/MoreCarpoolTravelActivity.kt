/*
 * Shows a paged list of group carpool trips that can be filtered by start city, end city,
 * departure time and joinable seat count. initView sets up the view model, list adapter, LiveData
 * observers, click and refresh listeners and the time/seat filter popup, and starts the city list
 * and first page requests. Each search sends a CarpoolSearch JSON part built from the current
 * filter fields and the page number `current`. The observers then fill or extend the list and
 * update the status layout and refresh footer. Picking a city or filter, a retry, or a
 * pull-to-refresh resets `current` to 1, while load-more increments it first.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.PtAnimationUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_carpool.adapter.CarpoolTravelAdapter
import com.dy.easy.module_carpool.bean.CarpoolSearch
import com.dy.easy.module_carpool.bean.CarpoolTravel
import com.dy.easy.module_carpool.bean.TravelCity
import com.dy.easy.module_carpool.databinding.PtActivityMoreCarpoolTravelBinding
import com.dy.easy.module_carpool.pop.CarpoolCityFilterPop
import com.dy.easy.module_carpool.pop.CarpoolTravelFilterPop
import com.dy.easy.module_carpool.utils.openCarpoolApplets
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The route carries Constant.NEED_LOGIN_EXTRA as its extras, so the router sees it as a page that
 * needs login.
 */
@Route(path = "/module_carpool/pt_more_travel", extras = Constant.NEED_LOGIN_EXTRA)
class MoreCarpoolTravelActivity : BaseVMActivity<PtActivityMoreCarpoolTravelBinding>(),
    View.OnClickListener {
    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var travelAdapter: CarpoolTravelAdapter
    private lateinit var startCityPop: BasePopupView
    private lateinit var endCityPop: BasePopupView
    private lateinit var filterPop: BasePopupView
    /**
     * The selected cities are passed back into the city popups as their preselected entry. The
     * default "全部城市" entry has an empty code, matching the empty startCityCode and endCityCode.
     */
    private var startCity: TravelCity = TravelCity("", "全部城市")
    private var endCity: TravelCity = TravelCity("", "全部城市")
    /**
     * Both lists are filled only by the city observers and are shared with the popups. onClick
     * refuses to open a popup while its list is empty.
     */
    private val startCityList: MutableList<TravelCity> = mutableListOf()
    private val endCityList: MutableList<TravelCity> = mutableListOf()
    private var startCityCode: String = "" //城市编码
    private var endCityCode: String = "" //城市编码
    private var departureTime = "" //发车时间
    private var canJoinPerson = ""

    /**
     * `current` is the 1-based page number sent with each search. `size` is not sent; it is only
     * compared with a page's item count to decide whether more pages remain.
     */
    private var current = 1
    private var size = 10

    /**
     * The requests start before observe() attaches its observers. LiveData still hands the latest
     * value to an observer when it is attached, so an early result is not lost.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewTravel)
            .statusBarDarkFont(true)
            .init()
        carpoolViewModel = getViewModel<CarpoolViewModel>()
        initTopBar()
        initAdapter()
        getCityList()
        initData()
        observe()
        initListener()
        initFilterPop()
    }


    private fun initTopBar() {
        mVB.ilCarpoolTopBar.tvTopBarTitle.text = "拼团车"
    }

    private fun getCityList() {
        carpoolViewModel.getCarpoolCityList()
    }

    /**
     * 获取拼团车
     */
    private fun initData() {
        // The two leading nulls and the filter strings go into the request as they are, so unset
        // filters are sent as empty strings.
        carpoolViewModel.getCarpoolTravelSearch(
            Gson().toJson(
                CarpoolSearch(
                    null,
                    null,
                    startCityCode,
                    endCityCode,
                    departureTime,
                    canJoinPerson,
                    current = current
                )
            ).createJsonPart()
        )
    }

    private fun observe() {
        //获取所有城市
        carpoolViewModel.carpoolCityBean.observe(this) {
            //添加全部城市选项
            val list = it?.toMutableList() ?: arrayListOf()
            list.add(0, TravelCity("", "全部城市"))
            startCityList.addAll(list)
            endCityList.addAll(list)
        }
        // On a failed city load each list gets only an "全部城市" entry, built with a third argument
        // of true, so the city popups can still open.
        carpoolViewModel.carpoolCityError.observe(this) {
            //添加全部城市选项
            startCityList.add(0, TravelCity("", "全部城市", true))
            endCityList.add(0, TravelCity("", "全部城市", true))
        }
        carpoolViewModel.carpoolTravelBean.observe(this) {
            // Page 1 replaces the adapter data and picks the status view. Later pages are appended
            // and only end the load-more animation.
            if (current == 1) {
                // Both checks must pass to show the list. A null or zero-size groupSearchList
                // shows the empty state instead.
                if (!it.groupSearchList.isNullOrEmpty() && it.groupSearchList.size > 0) {
                    mVB.dyStatusLayout.showFinished()
                } else {
                    mVB.dyStatusLayout.showDataEmpty()
                }
                travelAdapter.setList(it.groupSearchList ?: arrayListOf())
                mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh()
            } else {
                travelAdapter.addData(it.groupSearchList ?: arrayListOf())
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore()
            }
            // A short page ends paging: 7 items against a size of 10 sets the footer to "no more
            // data". A full page of 10 re-enables loading, so stopping then needs one further
            // request that comes back short.
            if ((it.groupSearchList ?: arrayListOf()).size < size) {
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                //when data is full ,reset the footer state to loading
                mVB.ilRefreshLayout.smartRefreshLayout.setNoMoreData(false)
            }
        }

        // A failure on page 1 shows the error view. On a later page the list stays, and `current`
        // is stepped back so the next load-more asks for the same page again: if page 3 fails,
        // `current` returns to 2 and the next pull requests 3.
        carpoolViewModel.carpoolTravelError.observe(this) {
            if (current == 1) {
                mVB.dyStatusLayout.showError()
                mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh(false)
            } else {
                mVB.dyStatusLayout.showFinished()
                current -= 1
                showToast(it.errorMsg)
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun initListener() {
        mVB.ilCarpoolTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.llPtStartCity.setOnClickListener(this)
        mVB.llPtEndCity.setOnClickListener(this)
        mVB.tvPtTravelFilter.setOnClickListener(this)
        mVB.ivPtBackTop.setOnClickListener(this)
        // Starts the animation on ivCarpoolAnim when the listeners are set up.
        PtAnimationUtils.zoomSakeAnim(mVB.ivCarpoolAnim)
        // A retry from the status layout restarts from page 1.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                current = 1
                initData()
            }
        })
        mVB.ilRefreshLayout.smartRefreshLayout.apply {
            setOnRefreshListener {
                current = 1
                initData()
            }
            // The page number is raised before the request; the error observer undoes this if the
            // request fails.
            setOnLoadMoreListener {
                current += 1
                initData()
            }
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The back button id comes from library_common's R, which is imported as R. The other
            // ids are qualified with the module's own R.
            R.id.ivTopBarBack -> {
                finish()
            }
            com.dy.easy.module_carpool.R.id.llPtStartCity -> {
                // The list stays empty until one of the city observers has run, so an early tap
                // only shows a toast.
                if(startCityList.size<=0){
                    showToast("暂无推荐城市")
                }else{
                    initStartCityPop()
                }
            }
            com.dy.easy.module_carpool.R.id.llPtEndCity -> {
                if(endCityList.size<=0){
                    showToast("暂无推荐城市")
                }else{
                    initEndCityPop()
                }
            }
            com.dy.easy.module_carpool.R.id.tvPtTravelFilter -> {
                filterPop.show()
            }
            com.dy.easy.module_carpool.R.id.ivPtBackTop -> {
                mVB.ilRefreshLayout.refreshRecycleView.scrollToPosition(0)
            }
            else -> {}
        }
    }

    /**
     * 适配器
     */
    private fun initAdapter() {
        // Tapping an item always opens the join-order route with its groupId and isSelf. Tapping
        // the tvJoinTravel button opens the carpool applet for the user's own group and the same
        // join-order route for any other group.
        travelAdapter = CarpoolTravelAdapter(com.dy.easy.module_carpool.R.layout.pt_adapter_travel_item).apply {
            setOnItemClickListener { adapter, view, position ->
                val item: CarpoolTravel = adapter.getItem(position) as CarpoolTravel
                this@MoreCarpoolTravelActivity.start(
                    "/module_carpool/pt_order_join", mapOf(
                        "groupId" to item.gruopId, "isSelf" to item.isSelf,
                    )
                )
            }
            // Registers tvJoinTravel so that taps on it reach the child-click listener below.
            addChildClickViewIds(com.dy.easy.module_carpool.R.id.tvJoinTravel)
            setOnItemChildClickListener { adapter, view, position ->
                val item: CarpoolTravel = adapter.getItem(position) as CarpoolTravel
                if (item.isSelf) {
                    openCarpoolApplets(item.gruopId)
                } else {
                    //参团
                    this@MoreCarpoolTravelActivity.start(
                        "/module_carpool/pt_order_join", mapOf(
                            "groupId" to item.gruopId, "isSelf" to item.isSelf,
                        )
                    )
                }
            }
        }
        mVB.ilRefreshLayout.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            // Adds a 10-unit divider after each item, including the last one because of
            // lastHave(true).
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(10F)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, R.color.color_000))
                    .lastHave(true)
            )
            adapter = travelAdapter
        }
    }


    /**
     * A new popup is built on every tap and assigned to startCityPop. The current startCity is
     * passed in as its preselected entry.
     */
    private fun initStartCityPop() {
        startCityPop = XPopup.Builder(this@MoreCarpoolTravelActivity)
            .atView(mVB.llPtStartCity)
            .asCustom(CarpoolCityFilterPop(this@MoreCarpoolTravelActivity,
                startCity, startCityList,
                listener = object : CarpoolCityFilterPop.FilterInterface {
                    // A confirmed city updates the label and the code sent with searches, then
                    // reloads from page 1.
                    override fun sure(city: TravelCity) {
                        startCity = city
                        mVB.tvPtStartCity.text = startCity.cityName
                        startCityCode = startCity.cityCode
                        refreshData()
                    }
                }))
            .show()
    }

    /**
     * Works the same way as the start-city popup, but for the end city fields and label.
     */
    private fun initEndCityPop() {
        endCityPop = XPopup.Builder(this@MoreCarpoolTravelActivity)
            .atView(mVB.llPtEndCity)
            .asCustom(CarpoolCityFilterPop(this@MoreCarpoolTravelActivity,
                endCity, endCityList,
                listener = object : CarpoolCityFilterPop.FilterInterface {
                    override fun sure(city: TravelCity) {
                        endCity = city
                        mVB.tvPtEndCity.text = endCity.cityName
                        endCityCode = endCity.cityCode
                        refreshData()
                    }
                }))
            .show()
    }

    /**
     * The time/seat popup is built once here during initView and is only shown from onClick. It
     * must be built before any tap on tvPtTravelFilter, because onClick calls show() on the
     * lateinit field.
     */
    private fun initFilterPop() {
        if (!this@MoreCarpoolTravelActivity::filterPop.isInitialized) {
            filterPop = XPopup.Builder(this@MoreCarpoolTravelActivity)
                .atView(mVB.llPtFilter)
                .asCustom(CarpoolTravelFilterPop(this@MoreCarpoolTravelActivity,
                    listener = object : CarpoolTravelFilterPop.FilterInterface {
                        // The chosen time and seat values replace the filter fields, and the list
                        // reloads from page 1.
                        override fun sure(time: String, remainderNum: String) {
                            departureTime = time
                            canJoinPerson = remainderNum
                            refreshData()
                        }
                    }))
        }
    }

    /**
     * Shows the loading state after the request is sent. The travel observers later replace it
     * with the list, empty or error view.
     */
    private fun refreshData() {
        current = 1
        initData()
        mVB.dyStatusLayout.showLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        // After the normal teardown, ActivityManage is also asked to finish this activity class.
        ActivityManage.finish(MoreCarpoolTravelActivity::class.java)
    }
}
