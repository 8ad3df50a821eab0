/*
 * Lets the user pick a home or company address by typing a keyword, then posts the chosen place on
 * an event bus and closes. Text edits and the search key send suggestion requests scoped to the
 * city taken from the first location update, and the suggestion listener turns each result that
 * has a point into a row for the adapter. Tapping a row or a child row fills the shared
 * addressOption; if it already has an area code it is posted at once, otherwise its coordinates
 * are reverse geocoded and the code is filled first. fromType must be injected before initView
 * reads it, and it picks the hint, the bus key and the stored type.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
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
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.NavigationUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.ScrollLinearLayoutManager
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.SearchPlaceAdapter
import com.dy.easy.module_retrieve.bean.MapChildPlace
import com.dy.easy.module_retrieve.bean.MapSearchPlace
import com.dy.easy.module_retrieve.databinding.RetCommonlySetAddressLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/module_ret/ret_commonly_add")
class CommonlySetAddressActivity :
    BaseActivity<RetCommonlySetAddressLayoutBinding>(), View.OnClickListener {
    /**
     * Reused by viewTreeListener on every layout pass to receive the visible display frame.
     */
    private val rect: Rect = Rect()
    /**
     * Rows from the latest suggestion response; item clicks index into it by adapter position, so
     * it must match what the adapter shows.
     */
    private val searchPlaces = mutableListOf<MapSearchPlace>()

    private var addressOption: AddressOption? = null
    internal lateinit var searchPlaceAdapter: SearchPlaceAdapter
    /**
     * Stays empty until the first location update arrives, and suggestion requests use whatever
     * value it holds at that moment.
     */
    private var city = ""
    /**
     * Set once the first location is applied, so later location updates never overwrite the shown
     * city.
     */
    private var isFirst = false

    /**
     * Set by the router injector; reading it before inject throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromType: String

    private lateinit var mSuggestionSearch: SuggestionSearch

    private lateinit var mGeoCoder: GeoCoder
    override fun initView() {
        // Must run first because the hint below already reads fromType.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewRetSet).init()
        // Any value other than "addFamily" gets the company hint.
        mVB.etRetSetAddress.hint = if(fromType == "addFamily")"请输入家庭地址" else "请输入公司地址"
        // Both search objects are created here and released in onDestroy.
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        initEvent()
        initMapListener()
        observe()
        initAdapter()
        setEventListener()
        addressOption = AddressOption()
    }

    private fun setEventListener() {
        mVB.run {
            llCommonlyMap.setOnClickListener(this@CommonlySetAddressActivity)
            tvRetSetCancel.setOnClickListener(this@CommonlySetAddressActivity)
        }
    }

    private fun initEvent() {
        mVB.run {
            etRetSetAddress.showSoftInput()
            val treeObserver = clRetSetMapSelectPoint.viewTreeObserver
            treeObserver.addOnGlobalLayoutListener(viewTreeListener)
            etRetSetAddress.addTextChangedListener(registerTextWatcher {
                afterTextChanged { searchKey ->
                    if(searchKey.toString().isEmpty()){
                        searchPlaceAdapter.setNewInstance(null)
                    }else{
                        initPoiSearch(searchKey.toString())
                    }
                }
            })
            // The listener returns true, so every editor action is consumed, not just search.
            etRetSetAddress.setOnEditorActionListener { v, actionId, event ->
                val searchKey = v?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchKey.isEmpty()) {
                        showToast("请输入搜索关键字")
                    } else {
                        initPoiSearch(searchKey)
                    }
                }
                true
            }
        }
    }

    fun initPoiSearch(key: String) {
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(city)
                .keyword(key)
        )
    }

    private fun initReverseGeoCode(lat: Double, lng: Double) {
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().location(
                LatLng(
                    lat,
                    lng
                )
            ).radius(500)
        )
    }

    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            if (mVB.etRetSetAddress.text.isNullOrEmpty()) return@setOnGetSuggestionResultListener
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Cleared so the list holds only this response's places.
                searchPlaces.clear()
                for (info in result.allSuggestions) {
                    // Suggestions without a point are skipped; for example 5 suggestions with 2
                    // lacking a point give 3 rows, and positions then follow searchPlaces rather
                    // than the raw result.
                    if (info.pt != null) {

                        val mapChildPlaces = mutableListOf<MapChildPlace>()
                        if (info.poiChildrenInfoList == null || info.poiChildrenInfoList.isEmpty()) {
                            mapChildPlaces.clear()
                        } else {
                            for (poi in info.poiChildrenInfoList) {
                                // Child places take the parent's point, not a point of their own.
                                mapChildPlaces.add(
                                    MapChildPlace(
                                        poi.name,
                                        poi.showName,
                                        "",
                                        poi.address,
                                        info.pt.latitude,
                                        info.pt.longitude
                                    )
                                )
                            }
                        }
                        searchPlaces.add(
                            MapSearchPlace(
                                info.key,
                                info.address,
                                info.pt.latitude,
                                info.pt.longitude,
                                "",
                                "",
                                mapChildPlaces
                            )
                        )
                    }
                }
                searchPlaceAdapter.setList(searchPlaces)
            } else {
                // Shown for a null result or any error code.
                showToast("没有检索到结果")
            }
        }
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // Hidden whatever the outcome of the lookup.
                hideLoadingView()
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // On success the code is stored and the address is posted; on failure the
                    // screen stays open so another place can be chosen.
                    addressOption?.adCode = result.adcode.toString()
                    destroy(addressOption)
                } else {
                    showToast("地址信息有误，请重新选择")
                }
            }
        })
    }

    private fun observe() {
        // Observer is tied to this activity's lifecycle; if locationLive is null nothing is
        // observed and city keeps its initial value.
        LocationInfoProvider.locationLive?.observe(this) {
            if (!isFirst) {
                mVB.tvRetSetAddress.text = it.city
                city = it.city
                isFirst = true
            }
        }
    }

    private fun initAdapter() {
        val adapter =
            SearchPlaceAdapter(BaseApplication.mInstance,
                R.layout.ret_adapter_search_place
            )
        // The position is used directly as an index into searchPlaces.
        adapter.setOnItemClickListener { _, _, position ->
            addressOption?.run {
                name = searchPlaces[position].name
                address = searchPlaces[position].address
                lat = searchPlaces[position].lat
                lon = searchPlaces[position].lng
                adCode = searchPlaces[position].adCode
            }

            // Without an area code the selected point is reverse geocoded first
            if (addressOption?.adCode!!.isNotEmpty()) {
                destroy(addressOption)
            } else {
                initReverseGeoCode(
                    addressOption!!.lat, addressOption!!.lon
                )
            }

        }
        adapter.setOnItemAdapterClickListener { rootMessage, childItem ->
            addressOption?.run {
                // For example a parent named Mall with child showName North Gate gives "Mall(North
                // Gate)"; the coordinates come from the child, which carries the parent's point.
                name = rootMessage.name + "(${childItem.showName})"
                address = rootMessage.address
                lat = childItem.lat
                lon = childItem.lng
                adCode = rootMessage.adCode
            }
            if (addressOption?.adCode!!.isNotEmpty()) {
                destroy(addressOption)
            } else {
                initReverseGeoCode(
                    addressOption!!.lat, addressOption!!.lon
                )
            }
        }
        // Kept in a field so the text watcher and suggestion listener can replace its rows.
        searchPlaceAdapter = adapter
        mVB.rvSetPlace.run {
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .margin(14f, 14f)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E))
            )
            layoutManager = ScrollLinearLayoutManager(BaseApplication.mInstance, RecyclerView.VERTICAL, false)
            this.adapter = searchPlaceAdapter
        }
    }



    /**
     * Tags the option with its type and posts it on the bus key matching fromType, then hides the
     * keyboard and finishes; a fromType matching neither value posts nothing but still finishes.
     */
    private fun destroy(addressOption: AddressOption?) {
        if (fromType == "addFamily") {
            addressOption?.type = "home"
            LiveEventBus.get("commonly_address_family", AddressOption::class.java).post(addressOption)
        }
        if (fromType == "addCompany") {
            addressOption?.type = "company"
            LiveEventBus.get("commonly_address_company", AddressOption::class.java).post(addressOption)
        }
        mVB.etRetSetAddress.hideSoftInput()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the option and releases both search objects created in initView.
        addressOption = null
        mGeoCoder.destroy()
        mSuggestionSearch.destroy()
    }

    // Moves the select-point bar above the soft keyboard while it is shown
    private val viewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The frame bottom is the lowest visible pixel, so the screen height minus it is the space
        // the keyboard covers.
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val displayHeight: Int = rect.bottom
        val height = DensityUtil.getAbsoluteHeight(this)
        var keyboard = height - displayHeight
        // Treated as shown only past a quarter of the screen; for example height 2000 and bottom
        // 1200 give 800 > 500, while a gap from the navigation bar alone stays under it.
        var isShow = keyboard > height / 4
        // Subtracted after isShow is decided, so it only changes the offset: with a 100 px bar the
        // 800 px gap moves the bar up 700 px.
        if (NavigationUtils.hasNavigationBar(this)) {
            keyboard -= NavigationUtils.getNavigationBarHeight(this)
        }
        if (isShow) {
            // Duration 0 makes the bar jump to place; hiding animates back with the default
            // duration.
            mVB.clRetSetMapSelectPoint.animate().translationY(-keyboard.toFloat()).setDuration(0)
                .start()
        } else {
            mVB.clRetSetMapSelectPoint.animate().translationY(0f).start()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llCommonlyMap -> {
                // Opens map selection with the same fromType and closes this screen.
                start("/module_ret/ret_map_search", mapOf("fromType" to fromType), isFinished = true)
            }
            R.id.tvRetSetCancel -> {
                finish()
            }
        }
    }
}
