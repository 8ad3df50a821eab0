/*
 * An address picker that ends by posting one AddressOption on a bus key chosen from fromType and
 * then finishing. Typed text becomes a suggestion search limited to the current city. A tapped
 * suggestion is reverse-geocoded and saved to local search history before it is posted. History
 * rows, saved home and company addresses and favourites are posted at once. initView sets things
 * up in a fixed order: the search clients exist before their listeners are registered, and
 * adapters exist before history is loaded. mapSearchEntity carries the tapped place from the tap
 * handlers to the reverse-geocode callback.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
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
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.KeyBoardUtils
import com.dy.easy.library_common.utils.NavigationUtils
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.ScrollLinearLayoutManager
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.library_db.bean.MapSearchRecordEntity
import com.dy.easy.library_db.manager.MapSearchRecordDbManage
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.AddressManagerAdapter
import com.dy.easy.module_retrieve.adapter.MapSearchRecordAdapter
import com.dy.easy.module_retrieve.adapter.SearchPlaceAdapter
import com.dy.easy.module_retrieve.bean.AddressCallBean
import com.dy.easy.module_retrieve.bean.MapChildPlace
import com.dy.easy.module_retrieve.bean.MapSearchPlace
import com.dy.easy.module_retrieve.databinding.RetActivityRetMainLayoutBinding
import com.dy.easy.module_retrieve.databinding.RetDialogCollectionAddressBinding
import com.dy.easy.module_retrieve.viewModule.AddressViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * ARouter opens this screen by this path; the "fromType" and "city" extras are copied into the
 * fields below when initView calls inject.
 */
@Route(path = "/module_ret/ret_address_search")
class RetMainActivity : BaseVMActivity<RetActivityRetMainLayoutBinding>(), View.OnClickListener {
    /**
     * Must be set by inject before initView reads it, since it is lateinit; it picks the hint
     * text, the bus key and the address type.
     */
    lateinit var fromType: String
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mGeoCoder: GeoCoder

    private var cityCode: String = ""

    /**
     * Comes from the "city" extra, the first location fix or the city list; initPoiSearch does
     * nothing until this is initialized.
     */
    lateinit var city: String

    /**
     * Reused on each layout pass to receive the visible window frame.
     */
    private val rect = Rect()

    /**
     * Stays null until a query result holds a "home" item; while null, tapping the home row opens
     * the add screen instead of posting.
     */
    private var familyAddress: AddressOption? = null
    private var companyAddress: AddressOption? = null
    private var addressOption: AddressOption? = null
    private var cityInfo: CityInfo? = null

    /**
     * Holds only the "collect" items of the last non-empty query; the favourites dialog posts by
     * index into this list.
     */
    private val collectionAddressList: MutableList<AddressCallBean> = mutableListOf()

    private lateinit var addressViewModel: AddressViewModel
    private lateinit var addressManagerAdapter: AddressManagerAdapter
    private lateinit var managerCollectionDialog: Dialog

    /**
     * History page to load; page 1 replaces the adapter list, and higher pages are appended.
     */
    private var pageNum = 1

    private lateinit var mapSearchAdapter: MapSearchRecordAdapter
    private var mapSearchList: List<MapSearchRecordEntity> = mutableListOf()

    /**
     * Set by the tap handlers before a reverse geocode starts, and read when the result arrives,
     * so it must be assigned before initReverseGeoCode runs.
     */
    private lateinit var mapSearchEntity: MapSearchRecordEntity

    private var searchPlaceList = mutableListOf<MapSearchPlace>()
    private lateinit var searchPlaceAdapter: SearchPlaceAdapter

    /**
     * The keyboard height is screen height minus the bottom of the visible frame, and the keyboard
     * counts as shown above a quarter of the screen, checked before the navigation bar is
     * subtracted. Example: screen 2400 and rect.bottom 1400 give 1000, which is over 600, so it is
     * shown; with a 120 navigation bar the map-point button moves up by 880.
     */
    private val viewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(rect)
        //屏幕高度
        val screenHeight: Int = DensityUtil.getAbsoluteHeight(this)
        //键盘的高度
        var keyboardHeight = screenHeight - rect.bottom
        //根据键盘的高度判断键盘是否显示
        val keyboardVisible = keyboardHeight > screenHeight / 4
        if (NavigationUtils.hasNavigationBar(this)) {
            val navigationBarHeight: Int =
                NavigationUtils.getNavigationBarHeight(this)
            keyboardHeight -= navigationBarHeight
        }
        if (keyboardVisible) {
            // A duration of 0 makes the button jump with the keyboard, while the reset below
            // animates with the default duration.
            mVB.clRetMapSelectPoint.animate().translationY(-keyboardHeight.toFloat())
                .setDuration(0).start()
        } else {
            mVB.clRetMapSelectPoint.animate().translationY(0f).start()
        }
    }

    override fun initView() {
        // Has to run before fromType is read just below, or the lateinit access throws.
        ARouter.getInstance().inject(this)
        addressViewModel = getViewModel()
        ImmersionBar.with(this).statusBarView(mVB.viewRet).init()
        cityInfo = CityImpWrap.getCityInfo()
        mVB.etRetAddress.apply {
            hint = when (fromType) {
                "arriveAddress" -> {
                    "你要去哪儿？"
                }

                "soAddress" -> {
                    "从哪里出发？"
                }

                "reSoAddress" -> {
                    "从哪里出发？"
                }

                "pgCityTakeEndAddress" -> {
                    "你要去哪儿？"
                }

                "reArriveAddress" -> {
                    "你要去哪儿？"
                }

                "pgCityTakeStartAddress" -> {
                    "从哪里出发？"
                }

                else -> {
                    "请输入地址"
                }
            }

        }
        // A city passed in by the caller wins; otherwise the city is taken from the first location
        // update.
        if (::city.isInitialized) {
            mVB.tvRetAddress.text = city
        } else {
            //定位
            LocationInfoProvider.locationLive?.observe(this) {
                // isFirst makes only the first location fix set the city; later fixes are ignored.
                if (!isFirst) {
                    // The located city is used only when it matches the stored city name;
                    // otherwise the stored name is shown.
                    if (it.city == cityInfo?.cityName) {
                        mVB.tvRetAddress.text = it.city
                        city = it.city
                    } else {
                        mVB.tvRetAddress.text = cityInfo?.cityName.toString()
                        city = cityInfo?.cityName.toString()
                    }
                    isFirst = true
                }
            }
        }

        // Both search clients are created here and released in onDestroy; initMapListener must
        // come after this, because it registers on these instances.
        mSuggestionSearch = SuggestionSearch.newInstance()

        mGeoCoder = GeoCoder.newInstance()

        initEvent()

        initMapListener()

        observe()

        initAdapter()

        initSearchRecord()

        initDialog()

        //查询所有常用地址
        quearyAddressOption()
    }

    /**
     * Becomes true once the first location fix has set the city.
     */
    private var isFirst = false

    private fun initEvent() {
        mVB.apply {
            etRetAddress.showSoftInput()
            //监听软键盘状态
            clRetMapSelectPoint.viewTreeObserver.addOnGlobalLayoutListener(viewTreeListener)
            // Each non-empty edit sends a new suggestion request, so results follow the typing;
            // clearing the box sends nothing and keeps the last results on screen.
            etRetAddress.addTextChangedListener(registerTextWatcher {
                afterTextChanged {
                    if (it!!.isNotEmpty()) {
                        initPoiSearch(it.toString())
                    }
                }
            })
            // Returning true consumes every editor action; only the search action with empty text
            // gives the toast.
            etRetAddress.setOnEditorActionListener { v, actionId, event ->
                val s = v?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (s.isEmpty()) {
                        showToast("请输入搜索关键字")
                    } else {
                        initPoiSearch(s)
                    }
                }
                true
            }

            clRetMapSelectPoint.setOnClickListener(this@RetMainActivity)
            llRetMainFamilyAddress.setOnClickListener(this@RetMainActivity)
            llRetMainCompanyAddress.setOnClickListener(this@RetMainActivity)
            llRetMainCollectionAddress.setOnClickListener(this@RetMainActivity)
            tvRetCancel.setOnClickListener(this@RetMainActivity)
            tvRetAddress.setOnClickListener(this@RetMainActivity)
        }
        // When the last row is fully visible and the adapter holds at most pageNum*10 rows, the
        // next page is loaded. Example: page 1 holding 10 rows gives 10 <= 10, so pageNum becomes
        // 2 and its rows are appended.
        mVB.rvDBPlace.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    if (mapSearchAdapter.data.size <= pageNum * 10) {
                        ++pageNum
                        initSearchRecord()
                    }
                }
            }
        })
        // Any scroll of the page hides the soft keyboard.
        mVB.nestedScroll.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
            KeyBoardUtils.hideKeyboard(view)
        })
    }

    /**
     * Reads page pageNum of the saved history from the local record store into mapSearchList and
     * passes it to the history adapter.
     */
    private fun initSearchRecord() {
        mapSearchList = MapSearchRecordDbManage.getDb(BaseApplication.mInstance)
            .getRetRecord(pageNum)
        if (pageNum == 1) {
            mapSearchAdapter.setList(mapSearchList)
        } else {
            mapSearchAdapter.addData(mapSearchList)
        }
    }

    /**
     * Results come back through the suggestion listener set in initMapListener, not from this
     * call.
     */
    private fun initPoiSearch(key: String) {
        if (!::city.isInitialized) return
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(city)
                .keyword(key)
        )
    }

    /**
     * The address and adcode come back in onGetReverseGeoCodeResult.
     */
    private fun initReverseGeoCode(lat: Double, lng: Double) {
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(LatLng(lat, lng))
                .radius(500)
        )
    }

    private fun initMapListener() {
        // On success, searchPlaceList is rebuilt from the suggestions that have a point. Each
        // child place gets the parent suggestion's latitude and longitude, because `it` in the
        // apply block is the suggestion. Null or failed results only show a toast and leave both
        // lists as they were.
        mSuggestionSearch.setOnGetSuggestionResultListener {
            if (it != null && it.error == SearchResult.ERRORNO.NO_ERROR) {
                searchPlaceList.clear()
                it.allSuggestions.forEach {
                    if (it.pt != null) {
                        val list = mutableListOf<MapChildPlace>()
                        it.poiChildrenInfoList.apply {
                            if (null == this || this.isEmpty()) {
                                list.clear()
                            } else {
                                for (i in this) {
                                    list.add(
                                        MapChildPlace(
                                            i.name,
                                            i.showName,
                                            "",
                                            i.address,
                                            it.pt.latitude,
                                            it.pt.longitude
                                        )
                                    )
                                }
                            }
                        }

                        searchPlaceList.add(
                            MapSearchPlace(
                                it.key,
                                it.address,
                                it.pt.latitude,
                                it.pt.longitude,
                                "",
                                "",
                                list
                            )
                        )
                    }
                }
                // Search results replace the history list on screen; the history list is not shown
                // again in this code.
                searchPlaceAdapter.setList(searchPlaceList)
                mVB.rvDBPlace.remove()
                mVB.rvPlace.show()
            } else {
                showToast("没有检索到结果")
            }
        }
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

            }

            // Hides the loading view shown by the tap handler. On success it saves the tapped
            // place to history, posts it and finishes. On failure nothing is saved and the screen
            // stays open.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                hideLoadingView()
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // A suggestion can carry an empty address, so the geocoded one fills the gap;
                    // the adcode is always taken from the geocoder.
                    if (mapSearchEntity.address.isEmpty()) {
                        mapSearchEntity.address = result.address
                    }
                    mapSearchEntity.adCode = result.adcode.toString()
                    val db = MapSearchRecordDbManage.getDb(this@RetMainActivity)
                    db.saveRetRecord(mapSearchEntity)
                    val option = AddressOption().apply {
                        this.type = addressTypeFromType()
                        this.name = mapSearchEntity.title
                        this.address = mapSearchEntity.address
                        this.lat = mapSearchEntity.lat
                        this.lon = mapSearchEntity.lng
                        this.adCode = mapSearchEntity.adCode
                    }
                    addressOption = option
                    postBus(busKeyChannel(), option)
                } else {
                    showToast("地址信息有误，请重新选择")
                }
            }
        })
    }

    /**
     * Both search clients are released before the base class tears down the activity.
     */
    override fun onDestroy() {
        mGeoCoder.destroy()
        mSuggestionSearch.destroy()
        super.onDestroy()
    }

    private fun initDialog() {
        // A tapped favourite is posted with an empty type, and its address is used as both name
        // and address; postBus finishes the activity.
        addressManagerAdapter =
            AddressManagerAdapter(R.layout.ret_dialog_collection_item_layout).apply {
                setOnItemClickListener { _, _, i ->
                    postBus(busKeyChannel(), AddressOption().apply {
                        this.type = ""
                        this.name = collectionAddressList[i].address
                        this.address = collectionAddressList[i].address
                        this.lat = collectionAddressList[i].lat
                        this.lon = collectionAddressList[i].lon
                        this.adCode = collectionAddressList[i].adCode.toString()
                    })
                    managerCollectionDialog.dismiss()
                }
            }
        managerCollectionDialog = createDialog(
            this,
            1.0,
            0.5,
            Gravity.BOTTOM,
            false
        ).apply {
            val b = RetDialogCollectionAddressBinding.inflate(layoutInflater)
            setContentView(b.root)
            b.apply {
                rvDialogCollection.also {
                    it.addItemDecoration(
                        LinearItemDecoration(BaseApplication.mInstance)
                            .height(1f)
                            .margin(14f, 14f)
                            .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E))
                    )
                    it.layoutManager = LinearLayoutManager(
                        BaseApplication.mInstance
                    )
                    it.adapter = addressManagerAdapter
                }
                ivDialogCollectClose.setOnClickListener {
                    dismiss()
                }

                //管理收藏地址
                clDialogCollectionManager.setOnClickListener {
                    // Opens the favourites manager and closes both the dialog and this screen.
                    start("/module_ret/collect_manager_address")
                    dismiss()
                    finish()
                }
            }

        }
    }

    private fun observe() {
        // After a home or company address is added, the list is queried again so the rows and
        // favourites refresh.
        addressViewModel.addAddressSuccess.observe(this) {
            showToast("添加成功")
            quearyAddressOption()
        }
        addressViewModel.errorBean.observe(this) {
            showToast(it.errorMsg)
        }
        // A null or empty result is ignored, so the old rows stay. When several items share a
        // type, the later one overwrites the earlier. familyAddress and companyAddress are never
        // reset to null here.
        addressViewModel.quearyAddressList.observe(this) {
            if (null != it && it.size > 0) {
                collectionAddressList.clear()
                it.forEach { item ->
                    if (item.type == "home") {
                        familyAddress = AddressOption().apply {
                            this.type = ""
                            this.name = item.address
                            this.address = item.address
                            this.lat = item.lat
                            this.lon = item.lon
                            this.adCode = item.adCode.toString()
                        }
                    }
                    if (item.type == "company") {
                        companyAddress = AddressOption().apply {
                            this.type = ""
                            this.name = item.address
                            this.address = item.address
                            this.lat = item.lat
                            this.lon = item.lon
                            this.adCode = item.adCode.toString()
                        }
                    }
                    if (item.type == "collect") {
                        collectionAddressList.add(
                            AddressCallBean(
                                item.address,
                                item.createTime,
                                item.deleted,
                                item.id,
                                item.lat,
                                item.lon,
                                item.remark,
                                item.type,
                                item.updateTime,
                                item.userId,
                                item.adCode,
                                item.cityName
                            )
                        )
                    }
                }
                // 设置公司地址家庭地址
                if (null != familyAddress) {
                    setAddressText(0, familyAddress?.address.toString())
                }
                if (null != companyAddress) {
                    setAddressText(1, companyAddress?.address.toString())
                }

                // With no favourites in the result, the dialog adapter keeps whatever it showed
                // before.
                if (collectionAddressList.isNotEmpty()) {
                    addressManagerAdapter.setNewInstance(collectionAddressList)
                }
            }
        }
        // An address chosen on the add screen is shown in its row at once and then uploaded; a
        // successful upload starts a fresh query through addAddressSuccess.
        LiveEventBus.get(
            "commonly_address_family", AddressOption::class.java
        ).observe(this) {
            setAddressText(0, it.address)
            addAddressOption(it)
        }
        LiveEventBus.get(
            "commonly_address_company", AddressOption::class.java
        ).observe(this) {
            setAddressText(1, it.address)
            addAddressOption(it)
        }
        // The list holds the city code at index 0 and the city name at index 1. Old results and
        // input are cleared only when a known city changes, not on the first pick.
        LiveEventBus.get(
            "h5_city_list", List::class.java
        ).observe(this) {
            if (::city.isInitialized && city != it[1]) {
                searchPlaceAdapter.setList(mutableListOf())
                mVB.etRetAddress.setText("")
            }
            city = it[1] as String
            cityCode = it[0] as String
            mVB.tvRetAddress.text = city
        }
    }


    /**
     * 0 is the home row and 1 the company row; any other value only clears the input. The empty
     * text fires the watcher, but it sends no search.
     */
    private fun setAddressText(option: Int, mText: String?) {
        when (option) {
            0 -> mVB.tvRetMainFamilyAddress.text = mText
            1 -> mVB.tvRetMainCompanyAddress.text = mText
        }
        mVB.etRetAddress.setText("")

    }

    /**
     * Serialises the option with Gson and sends it as a JSON part; the outcome arrives on
     * addAddressSuccess or errorBean.
     */
    private fun addAddressOption(addressOption: AddressOption) {
        val string = Gson().toJson(addressOption)
        addressViewModel.addAddress(string.createJsonPart())
    }

    private fun quearyAddressOption() {
        addressViewModel.quearyAddress()
    }

    private fun initAdapter() {
        mapSearchAdapter = MapSearchRecordAdapter(R.layout.ret_adapter_search_place).apply {
            addChildClickViewIds(R.id.ivRetAdapterDelete)
            // The row leaves the adapter first and is then deleted from the store, with the entity
            // read before removeAt.
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as MapSearchRecordEntity
                adapter.removeAt(position)
                MapSearchRecordDbManage.getDb(BaseApplication.mInstance)
                    .deleteRetRecord(item)
            }
            // A history row already carries its adcode, so it is posted without reverse geocoding;
            // num counts how often it was picked and is saved before posting.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as MapSearchRecordEntity
                mapSearchEntity = item
                item.num += 1
                MapSearchRecordDbManage.getDb(BaseApplication.mInstance)
                    .updateRetRecord(mapSearchEntity)
                val option = AddressOption().apply {
                    this.type = addressTypeFromType()
                    this.name = mapSearchEntity.title
                    this.address = mapSearchEntity.address
                    this.lat = mapSearchEntity.lat
                    this.lon = mapSearchEntity.lng
                    this.adCode = mapSearchEntity.adCode
                }
                addressOption = option
                postBus(busKeyChannel(), option)
            }
        }
        mVB.rvDBPlace.apply {
            addItemDecoration(
                LinearItemDecoration(
                    BaseApplication.mInstance
                )
                    .height(1f)
                    .margin(14f, 14f)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E))
                    .lastHave(true)
            )
            layoutManager = ScrollLinearLayoutManager(
                BaseApplication.mInstance,
                LinearLayoutManager.VERTICAL,
                false
            )
            this.adapter = mapSearchAdapter
        }

        searchPlaceAdapter = SearchPlaceAdapter(
            BaseApplication.mInstance,
            R.layout.ret_adapter_search_place
        ).apply {
            // New history entries start with num 1; the reverse geocode fills in the adcode, and
            // the address when it is empty, before saving.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MapSearchPlace
                mapSearchEntity =
                    MapSearchRecordEntity(item.name, item.address, item.lat, item.lng, item.adCode, 1)

                showLoadingView()
                initReverseGeoCode(item.lat, item.lng)
            }
            // A child place keeps its own name, address and coordinates, but takes the parent's
            // adCode.
            setOnItemAdapterClickListener { parent, child ->
                mapSearchEntity = MapSearchRecordEntity(
                    child.name,
                    child.address,
                    child.lat,
                    child.lng,
                    parent.adCode,
                    1
                )
                showLoadingView()
                initReverseGeoCode(child.lat, child.lng)
            }
        }
        mVB.rvPlace.apply {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .margin(14f, 14f)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E))
            )
            this.layoutManager = LinearLayoutManager(
                BaseApplication.mInstance
            )
            this.adapter = searchPlaceAdapter
        }
    }

    /**
     * Maps the caller's fromType to the bus key it listens on. Example: "reSoAddress" gives
     * "republish_search_address"; any unlisted type falls back to "main_arriver_search_address".
     */
    private fun busKeyChannel(): String {
        return when (fromType) {
            "soAddress" -> {
                "main_search_address"
            }

            "arriveAddress" -> {
                "main_arriver_search_address"
            }

            "coStartAddress" -> {
                "co_start_search_address"
            }

            "coArriveAddress" -> {
                "co_arriver_search_address"
            }

            "collect" -> {
                "collect_address_manager"
            }

            "collectItemUpdate" -> {
                "collect_update_collect_item"
            }

            "familyUpdate" -> {
                "collect_update_family"
            }

            "companyUpdate" -> {
                "collect_update_company"
            }

            "collectAddFamily" -> {
                "collect_add_family"
            }

            "collectAddCompany" -> {
                "collect_add_company"
            }

            "cRouteStart" -> {
                "common_route_start_address"
            }

            "cRouteEnd" -> {
                "common_route_end_address"
            }

            "reSoAddress" -> {
                "republish_search_address"
            }

            "reArriveAddress" -> {
                "republish_arrive_search_address"
            }

            "coPublishStartAddress" -> {
                "co_publish_start_address"
            }

            "coPublishEndAddress" -> {
                "co_publish_end_address"
            }

            "pgCityTakeStartAddress" -> {
                "pg_city_take_start_address"
            }

            "pgCityTakeEndAddress" -> {
                "pg_city_take_end_address"
            }

            "mainCoEndAddress" -> {
                "main_co_end_address"
            }

            else -> {
                "main_arriver_search_address"
            }
        }
    }

    /**
     * Only the favourites-manager flows get a type ("home", "company" or "collect"); search flows
     * get an empty string.
     */
    private fun addressTypeFromType(): String {
        return when (fromType) {
            "collectAddFamily" -> "home"
            "collectAddCompany" -> "company"
            "collect" -> "collect"
            "collectItemUpdate" -> "collect"
            "familyUpdate" -> "home"
            "companyUpdate" -> "company"
            else -> {
                ""
            }
        }
    }

    /**
     * Every selection path ends here, so posting always closes the screen; the post goes out
     * before finish.
     */
    private fun postBus(key: String, bean: AddressOption) {
        Bus.post(key, bean)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clRetMapSelectPoint -> {
                // The map picker gets the same fromType and replaces this screen.
                start("/module_ret/ret_map_search", mapOf("fromType" to fromType), isFinished = true)
            }

            R.id.llRetMainFamilyAddress -> {
                // With no saved home address, the add screen opens with "addFamily"; otherwise the
                // stored address is posted.
                if (null == familyAddress) {
                    //添加家庭地址
                    start("/module_ret/ret_commonly_add", mapOf("fromType" to "addFamily"))
                } else {
                    //选择家庭地址
                    val busType = when (fromType) {
                        "soAddress" -> {
                            "main_search_address"
                        }

                        "arriveAddress" -> {
                            "main_arriver_search_address"
                        }

                        //以下是发布的
                        "coPublishEndAddress" -> {
                            "co_publish_end_address"
                        }

                        "mainCoEndAddress" -> {
                            "main_co_end_address"
                        }

                        "coPublishStartAddress" -> {
                            "co_publish_start_address"
                        }

                        "coStartAddress" -> {
                            "co_start_search_address"
                        }

                        "coArriveAddress" -> {
                            "co_arriver_search_address"
                        }

                        "reSoAddress" -> {
                            "republish_search_address"
                        }

                        "reArriveAddress" -> {
                            "republish_arrive_search_address"
                        }

                        "pgCityTakeStartAddress" -> {
                            "pg_city_take_start_address"
                        }

                        "pgCityTakeEndAddress" -> {
                            "pg_city_take_end_address"
                        }

                        else -> {
                            busKeyChannel()
                        }
                    }
                    postBus(busType, familyAddress!!)
                }
            }

            R.id.llRetMainCompanyAddress -> {
                // Same flow as the home row, but for the company address with "addCompany".
                if (null == companyAddress) {
                    //添加公司地址
                    start("/module_ret/ret_commonly_add", mapOf("fromType" to "addCompany"))
                } else {
                    //选择公司地址
                    val busType = when (fromType) {
                        "soAddress" -> {
                            "main_search_address"
                        }

                        "arriveAddress" -> {
                            "main_arriver_search_address"
                        }

                        //以下是发布的
                        "coPublishEndAddress" -> {
                            "co_publish_end_address"
                        }

                        "mainCoEndAddress" -> {
                            "main_co_end_address"
                        }

                        "coPublishStartAddress" -> {
                            "co_publish_start_address"
                        }

                        "coStartAddress" -> {
                            "co_start_search_address"
                        }

                        "coArriveAddress" -> {
                            "co_arriver_search_address"
                        }

                        "reSoAddress" -> {
                            "republish_search_address"
                        }

                        "reArriveAddress" -> {
                            "republish_arrive_search_address"
                        }

                        "pgCityTakeStartAddress" -> {
                            "pg_city_take_start_address"
                        }

                        "pgCityTakeEndAddress" -> {
                            "pg_city_take_end_address"
                        }

                        else -> {
                            busKeyChannel()
                        }
                    }
                    postBus(busType, companyAddress!!)
                }
            }

            R.id.llRetMainCollectionAddress -> {
                // With no favourites, a toast is shown and the dialog never opens.
                if (collectionAddressList.size <= 0) {
                    showToast("您还未收藏地址")
                    return
                }
                managerCollectionDialog.show()
            }

            R.id.tvRetCancel -> {
                finish()
            }

            R.id.tvRetAddress -> {
                start("/module_web/city_list")
            }

        }
    }
}
