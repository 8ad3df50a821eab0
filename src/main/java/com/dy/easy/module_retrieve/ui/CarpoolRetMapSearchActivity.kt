/*
 * Lets the user choose a carpool address and returns it to the caller as a PtAddressBean in the
 * "ptAddress" result extra. Sources are the saved home and company addresses, the favourites
 * dialog, the local search history, recommended points and Baidu keyword suggestions. Most choices
 * fill ptAddressBean and then branch on formType: 2 returns at once, 3 and 4 post a nearby-range
 * check through RetViewModel, and other values post a fence check through ApiViewModel; the
 * success observers in observe then set the result and finish. A keyword result is first
 * reverse-geocoded to get its adCode, and only then does it enter the same branch. initView
 * injects the route extras first and builds the adapters before the observers and listeners that
 * write into them.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.NavigationUtils
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.ScrollLinearLayoutManager
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.library_db.bean.CarpoolSearchEntity
import com.dy.easy.library_db.manager.CarpoolSearchRecordDbManage
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.AddressManagerAdapter
import com.dy.easy.module_retrieve.adapter.CarpoolPointAdapter
import com.dy.easy.module_retrieve.adapter.CarpoolSearchRecordAdapter
import com.dy.easy.module_retrieve.adapter.SearchPlaceAdapter
import com.dy.easy.module_retrieve.bean.AddressCallBean
import com.dy.easy.module_retrieve.bean.MapChildPlace
import com.dy.easy.module_retrieve.bean.MapSearchPlace
import com.dy.easy.module_retrieve.bean.NearbyRange
import com.dy.easy.module_retrieve.databinding.RetActivityCarpoolRetMapSearchBinding
import com.dy.easy.module_retrieve.databinding.RetDialogCollectionAddressBinding
import com.dy.easy.module_retrieve.viewModule.AddressViewModel
import com.dy.easy.module_retrieve.viewModule.RetViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_ret/carpool_ret_map_search")
class CarpoolRetMapSearchActivity : BaseVMActivity<RetActivityCarpoolRetMapSearchBinding>(),
    View.OnClickListener {
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var retViewModel: RetViewModel
    /**
     * Baidu keyword-suggestion client. It is created in initView, gets its callback in
     * initMapListener and is destroyed in onDestroy.
     */
    private lateinit var mSuggestionSearch: SuggestionSearch
    /**
     * Reverse geocoder used to fill adCode, and an empty address, for a picked suggestion. It has
     * the same lifecycle as mSuggestionSearch.
     */
    private lateinit var mGeoCoder: GeoCoder
    private lateinit var addressManagerAdapter: AddressManagerAdapter
    private lateinit var carpoolPointAdapter: CarpoolPointAdapter

    /**
     * Built from the saved "home" entry in observe. While null, tapping the family row opens the
     * add-address screen instead of selecting an address.
     */
    private var familyAddress: AddressOption? = null
    private var companyAddress: AddressOption? = null
    /**
     * Saved "collect" entries shown in the favourites dialog. The dialog will not open while this
     * list is empty.
     */
    private val collectionAddressList: MutableList<AddressCallBean> = mutableListOf()
    /**
     * Read only by insideFenceBean: value 3 makes a passed fence check also save mapSearchEntity
     * to the search history.
     */
    private var addressPosition: Int = 0//地址来源。0：family    1：company    2：Collection   3:mapSearch

    /**
     * Reused on every layout pass to receive the visible window frame, so the listener allocates
     * no new Rect each time.
     */
    private val rect = Rect()
    /**
     * Set on the first location emission, so recommended points are requested once per activity
     * and not on every later location update.
     */
    private var isFirst = false

    /** 0：获取推荐P点  2：直接返回地址  3、4：校验附近范围  其余：校验围栏 */
    @JvmField
    var formType: Int = 0

    /**
     * Injected from the "oid" extra. It is sent with the fence, nearby-range and recommend-point
     * requests and copied into every PtAddressBean built here.
     */
    lateinit var oid: String

    /**
     * Injected display name shown in tvRetAddress and copied into each PtAddressBean. Without the
     * extra it stays uninitialised, and the read in initView throws.
     */
    lateinit var oName: String

    /**  地图定位的城市名 */
    lateinit var cityName: String

    /** 位置信息，formType为3、4时使用 */
    @JvmField
    var ptLat: Double = 0.0
    @JvmField
    var ptLng: Double = 0.0
    /**
     * Injected from the "lineId" extra and read only when the NearbyRange request body is built.
     */
    lateinit var lineId: String


    /**
     * The address to return. Each selection path writes it before any check, and the success
     * observers put it in the result intent.
     */
    private var ptAddressBean: PtAddressBean? = null

    /**
     * Injection must run first, because oName is read a few lines below. Adapters are built before
     * observe and the listeners, which write into them. Both Baidu clients must exist before
     * initMapListener attaches their callbacks.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        // Pads viewRet to the status bar height and switches the status bar icons to dark.
        val instance: ImmersionBar = ImmersionBar.with(this)
        instance.statusBarView(mVB.viewRet)
        instance.statusBarDarkFont(true)
        instance.init()

        addressViewModel = getViewModel()
        apiViewModel = getViewModel()
        retViewModel = getViewModel()
        mVB.tvRetAddress.text = oName

        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        initAdapter()
        initData()
        observe()
        initListener()
        initSearchRecord()
        initMapListener()
        initLocationLive()
        initDialog()

    }
    /**
     * Requests the saved addresses, which arrive through quearyAddressList in observe. It runs
     * again after each successful add.
     */
    private fun initData() {
        addressViewModel.quearyAddress()
    }

    private fun initLocationLive() {
        // locationLive is nullable; when it is null no observer is attached and no recommended
        // points are requested.
        LocationInfoProvider.locationLive?.observe(this) {
            if (!isFirst) {
                isFirst = true
                //只有formType为0时获取推荐P点
                if (formType == 0) {
                    apiViewModel.getRecommendPoint(it.lat, it.lon, oid)
                }
            }
        }
    }

    /**
     * Connects every ViewModel result and event-bus message to the UI. The fence and nearby-range
     * observers are where most selection paths end by returning ptAddressBean.
     */
    private fun observe() {
        addressViewModel.quearyAddressList.observe(this) {
            // Cleared first so that a repeated emission replaces the favourites instead of
            // appending to them.
            collectionAddressList.clear()
            if (it != null && it.size > 0) {
                for (item in it) {
                    // Home and company entries become AddressOption objects with both name and
                    // address set to the stored address. adCode and cityName pass through string
                    // templates, so a null value becomes the text "null".
                    if (item.type == "home") {
                        val addressOption = AddressOption()
                        addressOption.type = ""
                        addressOption.name = item.address
                        addressOption.address = item.address
                        addressOption.lat = item.lat
                        addressOption.lon = item.lon
                        addressOption.adCode = "${item.adCode}"
                        addressOption.cityName = "${item.cityName}"
                        familyAddress = addressOption
                    }
                    if (item.type == "company") {
                        val addressOption = AddressOption()
                        addressOption.type = ""
                        addressOption.name = item.address
                        addressOption.address = item.address
                        addressOption.lat = item.lat
                        addressOption.lon = item.lon
                        addressOption.adCode = "${item.adCode}"
                        addressOption.cityName = "${item.cityName}"
                        companyAddress = addressOption
                    }
                    // Each "collect" entry is copied field by field into an AddressCallBean for
                    // the dialog adapter.
                    if (item.type == "collect") {
                        collectionAddressList.add(
                            AddressCallBean(
                                item.address, item.createTime,
                                item.deleted, item.id, item.lat, item.lon,
                                item.remark, item.type, item.updateTime, item.userId,
                                item.adCode, item.cityName
                            )
                        )
                    }
                }
                // A label is updated only for the entries that were found. setAddressText also
                // clears the search box.
                if (familyAddress != null) {
                    setAddressText(0, "${familyAddress?.address}")
                }
                if (companyAddress != null) {
                    setAddressText(1, "${companyAddress?.address}")
                }
                // With no favourites the adapter keeps its earlier data; the collection row checks
                // the list size instead.
                if (collectionAddressList.isNotEmpty()) {
                    addressManagerAdapter.setNewInstance(collectionAddressList)
                }
            }
        }
        // Reached after a home or company address is saved from the event-bus observers below.
        // Reloading refreshes the labels and the favourites.
        addressViewModel.addAddressSuccess.observe(this) {
            showToast("添加成功")
            initData()
        }
        addressViewModel.errorBean.observe(this) {
            showToast(it.errorMsg)
        }

        // A null list clears the recommended points rather than leaving old ones on screen.
        apiViewModel.carpoolPointBean.observe(this) {
            carpoolPointAdapter.setList(it ?: ArrayList())
        }
        apiViewModel.carpoolPointError.observe(this) {
            showToast(it.errorMsg)
        }
        // The fence check passed. If the choice came from search or history (addressPosition 3),
        // the entity is saved to history before ptAddressBean is returned.
        apiViewModel.insideFenceBean.observe(this) {
            hideLoadingView()
            if (addressPosition == 3) {
                val instance = CarpoolSearchRecordDbManage.getDb(this)
                instance.saveRetRecord(mapSearchEntity)
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
            finish()
        }
        apiViewModel.insideFenceError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        retViewModel.run {
            // Only a true result returns the address. False just hides the loading view and leaves
            // the user on this screen.
            nearbyRangeBean.observe(this@CarpoolRetMapSearchActivity) {
                hideLoadingView()
                if (it) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                    finish()
                }
            }
            nearbyRangeError.observe(this@CarpoolRetMapSearchActivity) {
                hideLoadingView()
                showToast(it.errorMsg)
            }
        }

        //接收常用地址修改后的数据
        LiveEventBus.get("commonly_address_family", AddressOption::class.java)
            .observe(this) {
                // An edited home address coming back from the add screen: show it, then save it to
                // the server, whose success reloads the list.
                setAddressText(0, it.address)
                addAddressOption(it)
            }
        LiveEventBus.get("commonly_address_company", AddressOption::class.java)
            .observe(this) {
                // Same handling as the home event, for the company label.
                setAddressText(1, it.address)
                addAddressOption(it)
            }
    }

    /**
     *  @param option 表明是何种,0：family 1：company
     * */
    private fun setAddressText(option: Int, mText: String) {
        // Any other option value changes no label but still clears the search box.
        when (option) {
            0 -> {
                mVB.tvRetMainFamilyAddress.text = mText
            }
            1 -> {
                mVB.tvRetMainCompanyAddress.text = mText
            }
        }
        // Clearing the field fires the text watcher with empty text, which starts no search.
        mVB.etRetAddress.setText("")
    }

    /**
     * Serialises the whole AddressOption with Gson and posts it as a JSON request body; success
     * arrives at addAddressSuccess.
     */
    private fun addAddressOption(addressOption: AddressOption) {
        val toJson = Gson().toJson(addressOption)
        addressViewModel.addAddress(toJson.createJsonPart())
    }

    /**
     * Wires the clicks, the keyboard-following bar, live search-as-you-type and the keyboard
     * search action.
     */
    private fun initListener() {
        mVB.let {
            it.tvRetCancel.setOnClickListener(this)
            it.llRetMainFamilyAddress.setOnClickListener(this)
            it.llRetMainCompanyAddress.setOnClickListener(this)
            it.llRetMainCollectionAddress.setOnClickListener(this)
            it.llCarpoolMapSelectPoint.setOnClickListener(this)

            // The keyboard opens on entry, so the global layout listener lifts the map-select bar
            // above it right away.
            it.etRetAddress.showSoftInput()
            //绘制在键盘上方
            it.llCarpoolMapSelectPoint.viewTreeObserver.addOnGlobalLayoutListener(viewTreeListener)

            // Each non-empty edit sends a suggestion request, and each result replaces the shown
            // list. Empty text is ignored.
            it.etRetAddress.addTextChangedListener(registerTextWatcher {
                afterTextChanged {
                    if (it!!.isNotEmpty()) {
                        initPoiSearch(it.toString())
                    }
                }
            })

            // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
            it.etRetAddress.setOnEditorActionListener { view, actionId, _ ->
                val intoText = view?.text.toString()
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        if (intoText.isEmpty()) {
                            showToast("请输入搜索关键字")
                        } else {
                            initPoiSearch(intoText)//搜索事件
                        }

                    }
                }
                true
            }
        }
    }

    /**
     * The family and company rows either open the add screen or select the saved address.
     * Favourites open the dialog, and cancel and the map bar close the screen with no result.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRetCancel -> finish()

            // With no saved home address this opens the add screen with fromType addFamily; the
            // result comes back through the commonly_address_family event.
            R.id.llRetMainFamilyAddress -> {
                addressPosition = 0
                if (familyAddress == null) {
                    val params = mapOf<String, Any>("fromType" to "addFamily")
                    start("/module_ret/ret_commonly_add", params)
                } else {
                    // PtAddressBean takes longitude before latitude, the same order every
                    // construction in this class uses.
                    ptAddressBean = PtAddressBean(
                        familyAddress!!.name,
                        familyAddress!!.address,
                        familyAddress!!.lon,
                        familyAddress!!.lat,
                        familyAddress!!.adCode,
                        familyAddress!!.cityName,
                        oName,
                        oid
                    )
                    // Same branch as the other selection paths: 2 returns at once, 3 or 4 check
                    // the nearby range, and any other value, including 0, checks the fence and
                    // returns in insideFenceBean.
                    when (formType) {
                        2 -> {
                            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                            finish()
                        }
                        3, 4 -> {
                            nearbyRange()
                        }
                        else -> {
                            showLoadingView()
                            val bean = ptAddressBean!!
                            apiViewModel.isInsideFence(bean.lat, bean.lon, oid)
                        }
                    }
                }
            }
            // Mirrors the family branch, using the company address and the addCompany add screen.
            R.id.llRetMainCompanyAddress -> {
                addressPosition = 1
                if (companyAddress == null) {
                    val params = mapOf<String, Any>("fromType" to "addCompany")
                    start("/module_ret/ret_commonly_add", params)
                } else {
                    ptAddressBean = PtAddressBean(
                        companyAddress!!.name,
                        companyAddress!!.address,
                        companyAddress!!.lon,
                        companyAddress!!.lat,
                        companyAddress!!.adCode,
                        companyAddress!!.cityName,
                        oName,
                        oid
                    )
                    when (formType) {
                        2 -> {
                            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                            finish()
                        }
                        3, 4 -> {
                            nearbyRange()
                        }
                        else -> {
                            showLoadingView()
                            val bean = ptAddressBean!!
                            apiViewModel.isInsideFence(bean.lat, bean.lon, oid)
                        }
                    }
                }
            }
            R.id.llRetMainCollectionAddress -> {
                if (collectionAddressList.size <= 0) {
                    showToast("您还未收藏地址")
                } else {
                    managerCollectionDialog.show()
                }
            }
            // The map-select bar closes this screen without setting a result.
            R.id.llCarpoolMapSelectPoint -> {
                finish()
            }
        }
    }

    /**
     * Posts ptLat/ptLng and the chosen point as a NearbyRange JSON body; the answer arrives at
     * nearbyRangeBean. The flag is 0 for formType 3 and 1 for formType 4. ptAddressBean must
     * already be set, and every call site sets it first.
     */
    private fun nearbyRange() {
        showLoadingView()
        val toJson = Gson().toJson(
            NearbyRange(
                ptLat,
                ptLng,
                ptAddressBean!!.lat,
                ptAddressBean!!.lon,
                if (formType == 3) 0 else 1,
                lineId,
                oid
            )
        )
        retViewModel.nearbyRange(toJson.createJsonPart())
    }

    /**
     * Builds the recommended-point, history and suggestion lists. Each click handler converts its
     * row into ptAddressBean or into mapSearchEntity.
     */
    private fun initAdapter() {
        carpoolPointAdapter =
            CarpoolPointAdapter(R.layout.ret_adapter_recommend_point_item).apply {
                // A recommended point returns at once with no fence or range check, whatever
                // formType is. cityCode fills the adCode slot.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as CarpoolPoint
                    ptAddressBean = PtAddressBean(
                        item.pickUpAddress,
                        item.pickUpAddress,
                        item.pickUpLng,
                        item.pickUpLat,
                        item.cityCode,
                        item.cityName,
                        oName,
                        oid
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                    finish()
                }
            }
        mVB.rvRecommendPoint.run {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance).height(1f).margin(14f, 14f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E
                        )
                    ).lastHave(true)
            )
            layoutManager = ScrollLinearLayoutManager(
                BaseApplication.mInstance, RecyclerView.VERTICAL, false
            )
            adapter = carpoolPointAdapter
        }
        //历史搜索记录
        mapSearchAdapter = CarpoolSearchRecordAdapter(R.layout.ret_adapter_search_place).apply {
            // The delete icon removes the row from the adapter, then deletes the same entity from
            // the history database.
            addChildClickViewIds(R.id.ivRetAdapterDelete)
            setOnItemChildClickListener { adapter, _, position ->
                val entity = adapter.data[position] as CarpoolSearchEntity
                adapter.removeAt(position)
                CarpoolSearchRecordDbManage.getDb(BaseApplication.mInstance).deleteRetRecord(entity)
            }
            // Tapping a history row raises its use count in the database and then runs the usual
            // formType branch. addressPosition 3 makes a passed fence check save it again.
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.data[position] as CarpoolSearchEntity
                mapSearchEntity = entity
                // num counts selections; for example, a row picked twice before goes from 2 to 3
                // here.
                mapSearchEntity.num += 1
                val instance = CarpoolSearchRecordDbManage.getDb(BaseApplication.mInstance)
                instance.updateRetRecord(mapSearchEntity)

                ptAddressBean = PtAddressBean(
                    mapSearchEntity.title,
                    mapSearchEntity.address,
                    mapSearchEntity.lng,
                    mapSearchEntity.lat,
                    mapSearchEntity.adCode,
                    mapSearchEntity.cityName,
                    oName,
                    oid
                )
                addressPosition = 3
                when (formType) {
                    2 -> {
                        setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                        finish()
                    }

                    3, 4 -> {
                        nearbyRange()
                    }
                    else -> {
                        showLoadingView()
                        apiViewModel.isInsideFence(mapSearchEntity.lat, mapSearchEntity.lng, oid)
                    }
                }
            }
        }
        mVB.rvDBPlace.run {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance).height(1f).margin(14f, 14f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E
                        )
                    ).lastHave(true)
            )
            layoutManager = ScrollLinearLayoutManager(
                BaseApplication.mInstance, RecyclerView.VERTICAL, false
            )
            adapter = mapSearchAdapter
        }
        searchPlaceAdapter =
            SearchPlaceAdapter(BaseApplication.mInstance, R.layout.ret_adapter_search_place).apply {
                // A suggestion becomes a history entity with count 1 but is not saved yet. Reverse
                // geocoding must finish first, and its result replaces the adCode before the
                // formType branch runs.
                setOnItemClickListener { adapter, _, position ->
                    val mapSearchPlace = adapter.getItem(position) as MapSearchPlace
                    mapSearchEntity = CarpoolSearchEntity(
                        mapSearchPlace.name,
                        mapSearchPlace.address,
                        mapSearchPlace.lat,
                        mapSearchPlace.lng,
                        mapSearchPlace.cityName,
                        mapSearchPlace.adCode,
                        1
                    )
                    showLoadingView()
                    initReverseGeoCode(mapSearchPlace.lat, mapSearchPlace.lng)
                }
                // A child POI keeps its own name and address but takes the parent's city and
                // adCode. Its coordinates were copied from the parent in initMapListener.
                setOnItemAdapterClickListener { mapSearchPlace, mapChildPlace ->
                    //存储
                    mapSearchEntity = CarpoolSearchEntity(
                        mapChildPlace.name,
                        mapChildPlace.address,
                        mapChildPlace.lat,
                        mapChildPlace.lng,
                        mapSearchPlace.cityName,
                        mapSearchPlace.adCode,
                        1
                    )
                    showLoadingView()
                    initReverseGeoCode(mapChildPlace.lat, mapChildPlace.lng)
                }
            }
        mVB.rvSearchPlace.run {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance).height(1f).margin(14f, 14f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E
                        )
                    )
            )
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = searchPlaceAdapter
        }
    }

    private lateinit var mapSearchAdapter: CarpoolSearchRecordAdapter
    private lateinit var mapSearchEntity: CarpoolSearchEntity
    private lateinit var searchPlaceAdapter: SearchPlaceAdapter
    private var pageNum = 1
    private var mapSearchList: List<CarpoolSearchEntity> = mutableListOf()
    /**
     * Loads page pageNum of the saved search history from the local database into the history
     * list; page 1 replaces the list.
     */
    private fun initSearchRecord() {
        val instance = CarpoolSearchRecordDbManage.getDb(BaseApplication.mInstance)
        mapSearchList = instance.getRetRecord(pageNum)
        if (pageNum == 1) {
            mapSearchAdapter.setList(mapSearchList)
        } else {
            mapSearchAdapter.addData(mapSearchList)
        }
    }

    private var searchPlaceList: MutableList<MapSearchPlace> = mutableListOf()
    /**
     * Suggestions are limited to cityName. Results arrive asynchronously at the listener set in
     * initMapListener.
     */
    private fun initPoiSearch(key: String) {
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption().city(cityName).keyword(key)
        )
    }

    /**
     * Reverse-geocodes with a radius of 500; the answer arrives in onGetReverseGeoCodeResult.
     */
    private fun initReverseGeoCode(lat: Double, lng: Double) {
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().location(LatLng(lat, lng)).radius(500)
        )
    }

    private fun initMapListener() {
        // A null or failed result keeps the current list and only shows a toast.
        mSuggestionSearch.setOnGetSuggestionResultListener {
            if (it == null || it.error != SearchResult.ERRORNO.NO_ERROR) {
                showToast("没有检索到结果")
                return@setOnGetSuggestionResultListener
            }
            searchPlaceList.clear()
            it.allSuggestions.forEach {
                // Suggestions without coordinates are dropped, since no point could be returned
                // for them.
                if (it.pt != null) {
                    val mapChildPlaceList: MutableList<MapChildPlace> = ArrayList()
                    if (it.poiChildrenInfoList.isNullOrEmpty()) {
                        mapChildPlaceList.clear()
                    } else {
                        // Children take the parent's coordinates and city; only name, showName and
                        // address come from the child itself.
                        it.poiChildrenInfoList.forEach { poiChildInfo ->
                            mapChildPlaceList.add(
                                MapChildPlace(
                                    poiChildInfo.name,
                                    poiChildInfo.showName,
                                    it.city,
                                    poiChildInfo.address,
                                    it.pt.latitude,
                                    it.pt.longitude
                                )
                            )
                        }
                    }
                    searchPlaceList.add(
                        MapSearchPlace(it.key,
                            it.address,
                            it.pt.latitude,
                            it.pt.longitude,
                            it.city,
                            "",
                            mapChildPlaceList
                        )
                    )
                }
            }
            // Showing results hides the history list and shows the suggestion list in its place.
            searchPlaceAdapter.setList(searchPlaceList)
            mVB.rvDBPlace.remove()
            mVB.rvSearchPlace.show()
        }

        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
            }

            // Hides the loading view started by the click. On success it fills a missing address,
            // replaces adCode from the geocoder, builds ptAddressBean and runs the formType
            // branch.
            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                hideLoadingView()
                if (p0 == null || p0.error != SearchResult.ERRORNO.NO_ERROR) {
                    showToast("地址信息有误，请重新选择")
                    return
                }
                // Only an empty address is replaced; for example, a suggestion with a blank
                // address takes the geocoded address.
                if (mapSearchEntity.address.isEmpty()) {
                    mapSearchEntity.address = p0.address
                }

                mapSearchEntity.adCode = p0.adcode.toString()
                ptAddressBean = PtAddressBean(
                    mapSearchEntity.title,
                    mapSearchEntity.address,
                    mapSearchEntity.lng,
                    mapSearchEntity.lat,
                    mapSearchEntity.adCode,
                    mapSearchEntity.cityName,
                    oName,
                    oid
                )
                addressPosition = 3
                when (formType) {
                    2 -> {
                        setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                        finish()
                    }
                    3, 4 -> {
                        nearbyRange()
                    }
                    else -> {
                        showLoadingView()
                        apiViewModel.isInsideFence(mapSearchEntity.lat, mapSearchEntity.lng, oid)
                    }
                }
            }
        })
    }


    /**
     * Releases both Baidu search clients before the base class tears the activity down.
     */
    override fun onDestroy() {
        mGeoCoder.destroy()
        mSuggestionSearch.destroy()
        super.onDestroy()
    }

    //软件盘回调
    private val viewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Fills rect with the visible part of the window. The space below rect.bottom is hidden by
        // the keyboard, the navigation bar or both.
        this.window.decorView.getWindowVisibleDisplayFrame(rect)
        //获取绝对高度
        val absoluteHeight = DensityUtil.getAbsoluteHeight(this)
        var mRootInvisibleHeight = absoluteHeight - rect.bottom
        // The keyboard counts as open when more than a quarter of the height is hidden; for
        // example, a height of 2400 with rect.bottom at 1500 hides 900, and 900 > 600.
        val isSoftKeyboard = mRootInvisibleHeight > absoluteHeight / 4
        val hasNavigationBar =
            NavigationUtils.hasNavigationBar(this@CarpoolRetMapSearchActivity)
        //如果有导航栏则再减少nav的高度
        if (hasNavigationBar) {
            // Subtracted after the keyboard test, so it changes only the lift and not the
            // detection; for example, 900 hidden minus a 120 navigation bar lifts the bar by 780.
            mRootInvisibleHeight -= NavigationUtils.getNavigationBarHeight(this)
        }
        if (isSoftKeyboard) {
            // A duration of zero moves the bar instantly with the keyboard; moving back to 0 uses
            // the default animation duration.
            mVB.llCarpoolMapSelectPoint.animate()
                .translationY(-mRootInvisibleHeight.toFloat())
                .setDuration(0).start()
        } else {
            mVB.llCarpoolMapSelectPoint.animate()
                .translationY(0f).start()
        }
    }
    /** 点击出现的对话框*/
    private lateinit var managerCollectionDialog: Dialog
    /**
     * Builds the favourites dialog once; it is then reused for every tap on the collection row.
     */
    private fun initDialog() {
        addressManagerAdapter =
            AddressManagerAdapter(R.layout.ret_dialog_collection_item_layout).apply {
                // Favourites carry no separate title, so the address fills both the name and
                // address fields.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as AddressCallBean
                    ptAddressBean = PtAddressBean(
                        item.address,
                        item.address,
                        item.lon,
                        item.lat,
                        "${item.adCode}",
                        "${item.cityName}",
                        oName,
                        oid
                    )

                    addressPosition = 2
                    when (formType) {
                        2 -> {
                            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                            finish()
                        }
                        3, 4 -> {
                            nearbyRange()
                        }
                        else -> {
                            showLoadingView()
                            val bean = ptAddressBean!!
                            apiViewModel.isInsideFence(bean.lat, bean.lon, oid)
                        }
                    }
                    // The dialog closes right after the request starts, before the check result
                    // arrives.
                    managerCollectionDialog.dismiss()
                }
            }
        val dialog = createDialog(this, 1.0, 0.5, Gravity.BOTTOM, false)
        val collectionAddressBinding =
            RetDialogCollectionAddressBinding.inflate(dialog.getLayoutInflater())
        dialog.setContentView(collectionAddressBinding.root)

        collectionAddressBinding.rvDialogCollection.addItemDecoration(
            LinearItemDecoration(BaseApplication.mInstance).height(1f).margin(14f, 14f)
                .color(
                    ContextCompat.getColor(
                        BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E
                    )
                )
        )
        collectionAddressBinding.rvDialogCollection.layoutManager =
            LinearLayoutManager(BaseApplication.mInstance)
        collectionAddressBinding.rvDialogCollection.adapter = addressManagerAdapter

        collectionAddressBinding.ivDialogCollectClose.setOnClickListener {
            dialog.dismiss()
        }
        // Opens the favourites manager screen and closes this dialog.
        collectionAddressBinding.clDialogCollectionManager.setOnClickListener {
            start("/module_ret/collect_manager_address")
            dialog.dismiss()
        }

        managerCollectionDialog = dialog
    }
}
