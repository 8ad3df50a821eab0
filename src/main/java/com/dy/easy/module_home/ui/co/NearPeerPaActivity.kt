/*
 * Lists nearby passenger trips from a paged search, centred either on the live device location
 * (tripType 0) or on the injected lat/lon, which is reverse-geocoded to an area code. Route extras
 * fill sameCity, lat, lon, tripType and the address fields through ARouter injection at the very
 * start of initView, before anything reads them. Each search goes through refreshData or
 * load-more, which set pageNo and send buildQuestBody to TravelViewModel. Results come back
 * through the orderPoolTravelBean and orderPoolError observers, which replace or append
 * poolRecords and close the matching refresh indicator. The end-point filter fetches an address
 * list and shows it in a popup, and the chosen entry rewrites codeCity, codeCoun and street before
 * a fresh search.
 */
package com.dy.easy.module_home.ui.co

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.OrderPoolAdapter
import com.dy.easy.module_home.bean.PoolRecord
import com.dy.easy.module_home.bean.SearchPassengerTripParams
import com.dy.easy.module_home.databinding.HomeActivityNearPeerPaBinding
import com.dy.easy.module_home.pop.OrderPoolAddressPop
import com.dy.easy.module_home.pop.OrderPoolSortPop
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/near_peer_pa", extras = Constant.NEED_LOGIN_EXTRA)
class NearPeerPaActivity : BaseVMActivity<HomeActivityNearPeerPaBinding>(), View.OnClickListener {

    /**
     * Also picks whether the address popup lists insideCity or outsideCity entries, and how
     * popCallBack fills the address codes.
     */
    @JvmField
    var sameCity = 0 // 0 同城，1 跨城

    /**
     * Sent with every search; with tripType 0 the location observer overwrites it, otherwise the
     * injected value is the point that gets reverse-geocoded.
     */
    @JvmField
    var lat: Double = 0.0

    @JvmField
    var lon: Double = 0.0

    /**
     * 0 follows the live location stream; any other value uses the injected coordinates and the
     * end-point title.
     */
    @JvmField
    var tripType: Int = 0

    /**
     * Sent as codeCity in the search request, beside codeCoun and street.
     */
    lateinit var codeCity: String

    /**
     * popCallBack sets this to the full selected code in cross-city mode and clears it in
     * same-city mode.
     */
    lateinit var codeCoun: String

    /**
     * Shown as the address label in initView; popCallBack stores the chosen name here only in
     * same-city mode.
     */
    lateinit var street: String

    /**
     * 1-based page sent with each search; the observers compare it with 1 to tell a refresh from
     * an append.
     */
    private var pageNo = 1

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var orderPoolAdapter: OrderPoolAdapter
    /**
     * Lets the location observer start only one search per resume, while later updates still
     * refresh lat, lon and cityCode.
     */
    private var isFirst = true

    /**
     * Area code of the current position or of the reverse-geocoded point, sent as locationAdCode
     * when the address list is fetched.
     */
    private var cityCode = ""

    /**
     * Kept so it can be destroyed on the next resume or in onDestroy.
     */
    private var geoCoder: GeoCoder? = null

    /**
     * Holds the name of the sort enum chosen in OrderPoolSortPop.
     */
    private var sortType = "default"

    /**
     * Backs the adapter; the first page replaces it, later pages append to it, and item clicks
     * index into it by position.
     */
    var poolRecords = mutableListOf<PoolRecord>()

    override fun initView() {
        // This must run first because the branches below read tripType, sameCity and street.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).statusBarView(mVB.nppView).init()

        travelViewModel = getViewModel<TravelViewModel>()
        if (tripType == 0) {
            mVB.tvNppTopBarTitle.text = "寻找附近同行乘客"
            mVB.llNppArea.remove()
            mVB.llNppDistance.remove()
            mVB.tvNppAddress.text = if (street.isEmpty()) "全部目的地" else street
            // In cross-city mode street is cleared after it has been shown, so it is not sent as a
            // search filter.
            if (sameCity == 1) {
                street = ""
            }
        } else {
            mVB.tvNppTopBarTitle.text = "终点附近同行乘客"
            mVB.llNppArea.remove()
            mVB.llNppDistance.remove()
        }
        observe()
        initIMUnreadCount()
        initAdapter()
        initRefreshWidget()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (tripType == 0) {
            // Reset on every resume, so returning to the screen reloads page 1 once the location
            // emits.
            isFirst = true
            initLocationLive()
        } else {
            initDestinationLive()
        }
    }

    override fun onDestroy() {
        geoCoder?.destroy()
        geoCoder = null
        super.onDestroy()
    }

    /**
     * 几何位置 实时回调
     */
    private fun initLocationLive() {
        // When locationLive is null, no observer is attached and no search starts.
        LocationInfoProvider.locationLive?.observe(this) {
            this.lat = it.lat
            this.lon = it.lon
            this.cityCode = it.cityCode
            if (isFirst) {
                mVB.dyStatusLayout.showLoading()
                refreshData()
                isFirst = false
            }
        }
    }

    private fun initDestinationLive() {
        // Destroys the coder left from the previous resume before creating a new one.
        geoCoder?.destroy()
        val newInstance = GeoCoder.newInstance()
        geoCoder = newInstance
        val reverseGeoCodeOption = ReverseGeoCodeOption()
        val geoCodeResultListener = object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                // Only a successful reverse geocode starts a search; a failed or null result
                // leaves the screen as it is.
                if (p0 != null && p0.error == SearchResult.ERRORNO.NO_ERROR) {
                    cityCode = p0.adcode.toString()
                    mVB.dyStatusLayout.showLoading()
                    refreshData()
                }
            }
        }
        newInstance.setOnGetGeoCodeResultListener(geoCodeResultListener)
        reverseGeoCodeOption.location(LatLng(lat, lon))
        newInstance.reverseGeoCode(reverseGeoCodeOption)
    }

    private fun initListener() {
        mVB.ivNppMessage.setOnClickListener(this)
        mVB.llNppSort.setOnClickListener(this)
        mVB.llNppEnd.setOnClickListener(this)
        mVB.ivNppTopBarFinish.setOnClickListener(this)
        mVB.llNppArea.setOnClickListener(this)
        mVB.llNppDistance.setOnClickListener(this)
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                refreshData()
            }
        })
    }

    private fun loadData() {
        travelViewModel.searchPassengerTrip(buildQuestBody())
    }

    private fun observe() {
        travelViewModel.orderPoolTravelBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            // Page 1 replaces the list, treating null records as empty; later pages append to the
            // existing list.
            if (pageNo == 1) {
                poolRecords =
                    it.records ?: mutableListOf()
                if (poolRecords.isEmpty()) {
                    mVB.dyStatusLayout.showDataEmpty()
                }
            } else {
                poolRecords.addAll(it.records ?: mutableListOf())
            }
            orderPoolAdapter.setList(poolRecords)
            loadFinish()
        }

        travelViewModel.orderPoolError.observe(this) {
            if (pageNo == 1) {
                mVB.dyStatusLayout.showError(it.errorMsg)
            } else {
                mVB.dyStatusLayout.showFinished()
                showToast(it.errorMsg)
            }
            loadFinish()
            // Rolls back the increment from load-more, so the next attempt asks for the same page
            // again.
            if (pageNo > 1) {
                pageNo--
            }
        }

        travelViewModel.agPaTripBean.observe(this) {
            hideLoadingView()
            // Same-city mode uses the sub-list of the first insideCity entry, or an empty list;
            // cross-city mode uses outsideCity.
            val listDate = if (sameCity == 0) {
                it.insideCity.firstOrNull()?.subList ?: mutableListOf()
            } else {
                it.outsideCity
            }
            XPopup.Builder(this)
                .atView(mVB.llNppFilterOption)
                .asCustom(
                    OrderPoolAddressPop(
                        this,
                        listDate, sameCity
                    ).apply {
                        // Clears the displayed records before popCallBack starts a new page-1
                        // search.
                        setOnItemClickListener { key, value ->
                            poolRecords.clear()
                            popCallBack(key, value)
                        }
                    }).show()
        }

        travelViewModel.agPaTripBeanError.observe(this) {
            showToast(it.errorMsg)
            hideLoadingView()
        }
    }

    /**
     * 获取im未读消息
     */
    private fun initIMUnreadCount() {
        LiveEventBus.get("un_read_counts", Boolean::class.java)
            .observe(this) {
                if (it) {
                    mVB.ivNppMessage.setImageResource(CommonR.mipmap.ic_message_has_black)
                } else {
                    mVB.ivNppMessage.setImageResource(CommonR.mipmap.ic_message_nomal_black)
                }
            }
        // Sets the icon from the cached message count right away; the bus observer above updates
        // it on later events.
        if (IMMsgCacheManage.mInstance.msgCount > 0) {
            mVB.ivNppMessage.setImageResource(CommonR.mipmap.ic_message_has_black)
        } else {
            mVB.ivNppMessage.setImageResource(CommonR.mipmap.ic_message_nomal_black)
        }
    }


    fun popCallBack(code: String, name: String) {
        if (sameCity == 0) {
            codeCity = ""
            codeCoun = ""
            street = name
        } else if (sameCity == 1) {
            // Drops the last two characters of the code and appends 00 to get the city code, so
            // 123456 gives codeCity 123400 and codeCoun 123456. A code shorter than two characters
            // makes substring throw.
            val city = code.substring(0, code.length - 2)
            codeCity = "${city}00"
            codeCoun = code
            street = ""
        }
        mVB.dyStatusLayout.showFinished()
        mVB.tvNppAddress.text = name
        mVB.dyStatusLayout.showLoading()
        refreshData()
    }

    private fun initRefreshWidget() {
        mVB.ilNpp.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mVB.ilNpp.smartRefreshLayout.setOnLoadMoreListener {
            // Advances the page before loading; the orderPoolError observer rolls it back if the
            // load fails.
            pageNo++
            loadData()
        }
    }

    private fun refreshData() {
        pageNo = 1
        loadData()
    }

    private fun loadFinish() {
        mVB.ilNpp.smartRefreshLayout.apply {
            // pageNo decides which of the two indicators is stopped.
            if (pageNo == 1) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
        }
    }

    private fun initAdapter() {
        orderPoolAdapter =
            OrderPoolAdapter(R.layout.home_adapter_order_pool_item).apply {
                addChildClickViewIds(R.id.cvOpItemHead, R.id.tvOpItemMobile)
                setOnItemChildClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as PoolRecord
                    this@NearPeerPaActivity.start(
                        "/module_web/user_detail",
                        mapOf(
                            "userType" to 1,
                            "userId" to "${item.userId}"
                        )
                    )
                }

                setOnItemClickListener { _, _, position ->
                    this@NearPeerPaActivity.start(
                        "/module_lift/dr_order_map",
                        mapOf(
                            "tripDrId" to "",
                            "bizId" to "${poolRecords[position].id}",
                            "bizType" to "1"
                        )
                    )
                }
            }

        mVB.ilNpp.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance).height(10f)
                    .color(
                        getColor(
                            CommonR.color.color_000
                        )
                    )
            )
            adapter = orderPoolAdapter
        }
    }

    /**
     * Serialises the current filters, location, page and sort to JSON as a request body, reading
     * every field at call time.
     */
    private fun buildQuestBody(): RequestBody {
        return Gson().toJson(
            SearchPassengerTripParams(
                codeCity = codeCity,
                codeCoun = codeCoun,
                lat = lat,
                lon = lon,
                pageNo = pageNo,
                sameCity = sameCity,
                street = street,
                sortType = sortType

            )
        ).createJsonPart()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNppMessage -> {
                start("/module_im/message_center", mapOf("type" to 0))
            }

            R.id.llNppDistance -> {

            }

            R.id.llNppEnd -> {
                showLoadingView()
                // Fetches the address list for the end-point filter; the result arrives in
                // agPaTripBean, whose observer opens the popup.
                travelViewModel.aGPaTrip(
                    mapOf(
                        "lat" to lat.toString(),
                        "lon" to lon.toString(),
                        "locationAdCode" to cityCode,
                    )
                )
            }

            R.id.llNppSort -> {
                XPopup.Builder(this)
                    .atView(mVB.llNppFilterOption)
                    .asCustom(OrderPoolSortPop(this) {
                        // Stores the enum's name as the sortType string sent in the search, then
                        // restarts from page 1.
                        sortType = it.sortEnum.name
                        mVB.tvNppSortTitle.text = it.text
                        mVB.dyStatusLayout.showLoading()
                        refreshData()
                        loadData()
                    })
                    .show()
            }

            R.id.ivNppTopBarFinish -> this.finish()
        }

    }


}
