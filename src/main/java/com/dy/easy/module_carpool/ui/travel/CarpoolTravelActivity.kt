/*
 * Shows a paged list of carpool groups between a start city and an end city, with a filter and a
 * publish entry. ARouter injects both areas, and then initView wires the view model, adapter,
 * observers, listeners and filter popup. Every reload sets current and calls initData, and the
 * response arrives later through the observers in observe. Those observers use the same current
 * value to choose between replacing the list and appending to it. A start-city change clears the
 * end area without reloading, and the end-city pick triggers the search.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.utils.PtAnimationUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_carpool.adapter.CarpoolTravelAdapter
import com.dy.easy.module_carpool.bean.CarpoolSearch
import com.dy.easy.module_carpool.bean.CarpoolTravel
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolTravelBinding
import com.dy.easy.module_carpool.pop.CarpoolTravelFilterPop
import com.dy.easy.module_carpool.utils.openCarpoolApplets
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_carpool/pt_travel", extras = Constant.NEED_LOGIN_EXTRA)
class CarpoolTravelActivity : BaseVMActivity<PtActivityCarpoolTravelBinding>(), View.OnClickListener {
    /**
     * Filled from the "startArea" intent extra by the injector call in initView, so it must not be
     * read before that call.
     */
    @Autowired
    lateinit var startArea: StationArea
    @Autowired
    lateinit var endArea: StationArea
    /**
     * Built once in initFilterPop and shown from onClick.
     */
    private lateinit var filterPop:BasePopupView
    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var travelAdapter: CarpoolTravelAdapter
    /**
     * Filter values chosen in the popup; they stay empty until its sure callback runs, and each
     * search request sends them.
     */
    private var departureTime = ""
    private var canJoinPerson = ""
    /**
     * One-based page index: 1 means refresh or replace, larger values mean load more, and it is
     * rolled back when a load-more fails.
     */
    private var current = 1
    /**
     * Page size used only to detect the last page: a response shorter than this ends paging.
     */
    private var size = 10

    override fun initView() {
        // Must run first, because initTopBar and initData read startArea and endArea.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewTravel)
            statusBarDarkFont(true)
            init()
        }
        carpoolViewModel = getViewModel<CarpoolViewModel>()
        initTopBar()
        initAdapter()
        initData()
        observe()
        initListener()
        initFilterPop()
    }

    private fun initTopBar(){
        mVB.ilCarpoolTopBar.tvTopBarTitle.text = "拼团车"
        mVB.tvPtStartAddress.text = "起点城市："+startArea.name
        mVB.tvPtEndAddress.text = "终点城市："+endArea.name
    }

    /**
     * Sends the current page and filters as a JSON part. The view model answers through
     * carpoolTravelBean or carpoolTravelError rather than a return value.
     */
    private fun initData(){
        val carpoolSearch = CarpoolSearch(
            origin = null,
            destination = null,
            startCityCode = startArea.cityCode,
            endCityCode = endArea.cityCode,
            departureTime = departureTime,
            canJoinPerson = canJoinPerson,
            current = current)
        carpoolViewModel.getCarpoolTravelSearch(Gson().toJson(carpoolSearch).createJsonPart())
    }

    private fun observe(){
        carpoolViewModel.carpoolTravelBean.observe(this){
            // Page 1 replaces the adapter list and sets the empty or finished status, while later
            // pages append and end the load-more animation.
            if(current==1){
                if(it.groupSearchList!=null&&it.groupSearchList.isNotEmpty()&&it.groupSearchList.size>0){
                    mVB.dyStatusLayout.showFinished()
                }else{
                    mVB.dyStatusLayout.showDataEmpty()
                }
                travelAdapter.setList(it.groupSearchList ?: arrayListOf())
                mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh()
            }else{
                travelAdapter.addData(it.groupSearchList ?: arrayListOf())
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore()
            }
            val list = it.groupSearchList ?: arrayListOf()
            //没有更多数据了
            if(list.size<size){
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mVB.ilRefreshLayout.smartRefreshLayout.setNoMoreData(false)
            }
        }
        carpoolViewModel.carpoolTravelError.observe(this){
            // A first-page failure shows the full error state, and a later-page failure keeps the
            // list visible.
            if(current==1){
                mVB.dyStatusLayout.showError()
                mVB.ilRefreshLayout.smartRefreshLayout.finishRefresh(false)
            }else{
                mVB.dyStatusLayout.showFinished()
                // Undo the increment from the load-more listener so the next attempt requests the
                // same page again.
                current--
                showToast(it.errorMsg)
                mVB.ilRefreshLayout.smartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun initListener(){
        mVB.ilCarpoolTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.llPtStartAddress.setOnClickListener(this)
        mVB.llPtEndAddress.setOnClickListener(this)
        mVB.tvPtTravelFilter.setOnClickListener(this)
        mVB.ivPtBackTop.setOnClickListener(this)
        mVB.tvSendCarpool.setOnClickListener(this)
        PtAnimationUtils.zoomSakeAnim(mVB.ivCarpoolAnim)
        // Tapping the status layout's reload starts over from page 1.
        mVB.dyStatusLayout.setIStatusListener(object :DyStatusLayout.IStatusListener{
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
            setOnLoadMoreListener {
                // Advance the page before initData so the request asks for the next page.
                current++
                initData()
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The back button id belongs to the common module's R, and the other ids come from
            // this module's R.
            R.id.ivTopBarBack -> ActivityManage.finish(CarpoolTravelActivity::class.java)
            com.dy.easy.module_carpool.R.id.llPtStartAddress -> start("/module_carpool/pt_city_station", null, RequestCode.CARPOOL_START_AREA, this)
            // Passes the chosen start area's oid so the station picker opens for the end city,
            // with the result returned under CARPOOL_END_AREA.
            com.dy.easy.module_carpool.R.id.llPtEndAddress -> start("/module_carpool/pt_city_station", mapOf(Pair("oid",startArea.oid)), RequestCode.CARPOOL_END_AREA, this)
            com.dy.easy.module_carpool.R.id.tvPtTravelFilter -> filterPop.show()
            com.dy.easy.module_carpool.R.id.ivPtBackTop -> mVB.ilRefreshLayout.refreshRecycleView.scrollToPosition(0)
            com.dy.easy.module_carpool.R.id.tvSendCarpool -> start("/module_carpool/pt_publish", mapOf(Pair("startArea",startArea),Pair("endArea",endArea)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pickers return the chosen area in the "stationArea" extra. A non-OK result changes
        // nothing.
        if(resultCode== RESULT_OK){
            if(requestCode==RequestCode.CARPOOL_START_AREA){
                startArea = data?.getSerializableExtra("stationArea") as StationArea
                mVB.tvPtStartAddress.text = "出发城市："+startArea.name
                // A new start city invalidates the old end city, so it is reset and its label
                // cleared, with no search until an end city is picked.
                endArea = StationArea()
                mVB.tvPtEndAddress.text =""
            } else if (requestCode==RequestCode.CARPOOL_END_AREA){
                endArea = data?.getSerializableExtra("stationArea") as StationArea
                mVB.tvPtEndAddress.text = "终点城市："+endArea.name
                // Picking an end city restarts from page 1 and shows loading until the observer
                // replaces the list.
                current = 1
                initData()
                mVB.dyStatusLayout.showLoading()
            }
        }
    }

    private fun initAdapter() {
        travelAdapter = CarpoolTravelAdapter(com.dy.easy.module_carpool.R.layout.pt_adapter_travel_item).apply {
            // Tapping a row opens the join page with the group id and whether the group is the
            // user's own.
            setOnItemClickListener { adapter, view, position ->
                val carpoolTravel = adapter.getItem(position) as CarpoolTravel
                start("/module_carpool/pt_order_join", mapOf(Pair("groupId",carpoolTravel.gruopId),Pair("isSelf",carpoolTravel.isSelf)))
            }
            addChildClickViewIds(com.dy.easy.module_carpool.R.id.tvJoinTravel)
            setOnItemChildClickListener { adapter, view, position ->
                val carpoolTravel = adapter.getItem(position) as CarpoolTravel
                // Compared with true so a null isSelf falls to the join page. Own groups open the
                // applet instead.
                if(carpoolTravel.isSelf==true){
                    openCarpoolApplets(carpoolTravel.gruopId)
                }else{
                    start("/module_carpool/pt_order_join", mapOf(Pair("groupId",carpoolTravel.gruopId),Pair("isSelf",carpoolTravel.isSelf)))
                }
            }
        }
        mVB.ilRefreshLayout.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance).height(10f).color(ContextCompat.getColor(BaseApplication.mInstance,
                R.color.color_000)).lastHave(true))
            adapter = travelAdapter
        }
    }

    private fun initFilterPop(){
        // Guards against rebuilding the popup if this is called again.
        if(!::filterPop.isInitialized){
            filterPop = XPopup.Builder(this)
                .atView(mVB.llPtFilter)
                .asCustom(CarpoolTravelFilterPop(this,object :CarpoolTravelFilterPop.FilterInterface{
                    // Applying the filter stores both values and reloads from page 1.
                    override fun sure(time: String, remainderNum: String) {
                        departureTime = time
                        canJoinPerson = remainderNum
                        current = 1
                        initData()
                        mVB.dyStatusLayout.showLoading()
                    }
                })) as BasePopupView
        }
    }

    /**
     * Closes through ActivityManage, like the back button, rather than the default back handling.
     */
    override fun onBackPressed() {
        ActivityManage.finish(CarpoolTravelActivity::class.java)
    }

}
