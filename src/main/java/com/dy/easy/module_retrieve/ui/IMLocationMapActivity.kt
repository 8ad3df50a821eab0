/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as an IMAddressBean
 * result. The first location update centers the map and sets the city used to filter searches.
 * Each time the map stops moving, the center is reverse geocoded: the label shows the place name,
 * and a suggestion search on the formatted address fills the list. Typing in the search box also
 * runs suggestion searches. On send, the selected entry is returned, or first reverse geocoded if
 * it has no address; mGeoCoderPosition tells the one geocode listener which of these flows started
 * the request.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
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
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.IMLocationAdapter
import com.dy.easy.module_retrieve.databinding.RetActivityImLocationMapBinding

@Route(path = "/module_ret/im_location_map")
class IMLocationMapActivity :
    BaseActivity<RetActivityImLocationMapBinding>(), BaiduMap.OnMapStatusChangeListener,
    View.OnClickListener {

    /**
     * Set only by the first location update and used by the relocate button; until that update
     * arrives both stay 0.0.
     */
    private var curLat = 0.0
    private var curLon = 0.0

    /**
     * City from the first location update, passed as the city filter of every suggestion search;
     * empty until then.
     */
    private var cityName = ""

    private lateinit var mSuggestionSearch: SuggestionSearch

    private lateinit var imLocationAdapter: IMLocationAdapter

    private lateinit var mGeoCoder: GeoCoder

    /**
     * Screen point of the map target, captured at the first location update; while it is null, map
     * moves play no pin animation.
     */
    private var curPoint: Point? = null

    private val imAddressList = mutableListOf<IMAddressBean>()

    private lateinit var mapView: MapView

    /**
     * Starts false and becomes true once the first location update is applied, so later updates
     * are ignored.
     */
    private var isFirst = false

    /**
     * Index into imAddressList of the selected entry, or -1 when none is selected; a new
     * suggestion result resets it.
     */
    private var imLocationPosition = -1

    // 0: reverse geocode after the map moved, 1: reverse geocode to fill in the address before sending
    private var mGeoCoderPosition = 0

    /**
     * Copy of the selected entry built on send; in mode 1 the reverse geocode listener writes its
     * address and returns it.
     */
    private var imAddress: IMAddressBean? = null

    /**
     * mSuggestionSearch and mGeoCoder are created in initMap; the watchers set up earlier use them
     * only on later input.
     */
    override fun initView() {
        initListener()
        initMap()
        initAdapter()
    }

    private fun initListener() {
        mVB.tvRetCancel.setOnClickListener(this)
        mVB.tvRetSend.setOnClickListener(this)
        mVB.ivLocationPoint.setOnClickListener(this)
        mVB.llMapSearchPoint.setOnClickListener(this)
        mVB.ivClearAddress.setOnClickListener(this)
        mVB.tvCancelInput.setOnClickListener(this)
        mVB.etRetAddress.apply {
            showSoftInput()
            addTextChangedListener(registerTextWatcher {
                afterTextChanged {
                    // Clearing the text hides the clear button without searching; any non-empty
                    // text starts a new suggestion search on every change.
                    if (it.isNullOrEmpty()) {
                        mVB.ivClearAddress.remove()
                    } else {
                        mVB.ivClearAddress.show()
                        initPoiSearch(it.toString())
                    }
                }
            })
            // Returning true consumes every editor action, not only search; an empty query shows a
            // toast instead of searching.
            setOnEditorActionListener { v, actionId, event ->
                val input = v?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (input.isEmpty()) {
                        showToast("请输入搜索关键字")
                    } else {
                        initPoiSearch(input)
                    }
                }
                true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRetCancel -> finish()
            R.id.tvRetSend -> {
                if (imLocationPosition == -1) {
                    showToast("请选择具体地址")
                    return
                }
                imAddress = IMAddressBean(
                    imAddressList[imLocationPosition].title,
                    imAddressList[imLocationPosition].address,
                    imAddressList[imLocationPosition].lat,
                    imAddressList[imLocationPosition].lng
                )
                // A suggestion can carry neither address nor district; the point is then reverse
                // geocoded in mode 1, and the listener sends the result and finishes.
                if (imAddress?.address.isNullOrEmpty()) {
                    mGeoCoderPosition = 1
                    searchProcess(LatLng(imAddress!!.lat, imAddress!!.lng))
                } else {
                    // The caller reads the chosen place from the "imAddress" extra.
                    setResult(RESULT_OK, Intent().putExtra("imAddress", imAddress))
                    finish()
                }
            }
            // Recenters on the first location fix at zoom 18 and refreshes the label and list
            // through a mode 0 reverse geocode.
            R.id.ivLocationPoint -> {
                setMapStatus(LatLng(curLat, curLon))
                mGeoCoderPosition = 0
                searchProcess(LatLng(curLat, curLon))
            }
            // Swaps the search placeholder for the input row; tvCancelInput swaps them back and
            // hides the keyboard.
            R.id.llMapSearchPoint -> {
                mVB.llMapSearchPoint.remove()
                mVB.llInputPoint.show()
                mVB.etRetAddress.showSoftInput()
            }
            R.id.ivClearAddress -> {
                mVB.etRetAddress.setText("")
                mVB.ivClearAddress.remove()
            }
            R.id.tvCancelInput -> {
                mVB.llMapSearchPoint.show()
                mVB.llInputPoint.remove()
                mVB.etRetAddress.hideSoftInput()
            }
        }
    }

    private fun initAdapter() {
        imLocationAdapter = IMLocationAdapter(R.layout.ret_adapter_im_location_item).apply {
            // Selection is exclusive: every flag is cleared, the clicked one set, and the whole
            // list redrawn.
            setOnItemClickListener { adapter, view, position ->
                imLocationPosition = position
                imAddressList.forEach {
                    it.isSelected = false
                }
                imAddressList[position].isSelected = true
                adapter.notifyDataSetChanged()
            }
        }
        mVB.rvRetAddress.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1F)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            com.dy.easy.library_common.R.color.color_E2E
                        )
                    )
            )
            adapter = imLocationAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * The map view and both search objects are released before the base class is destroyed.
     */
    override fun onDestroy() {
        mapView.onDestroy()
        mGeoCoder.destroy()
        mSuggestionSearch.destroy()
        super.onDestroy()
    }

    private fun initMap() {
        BdMapManager.initMap(mVB.imLocationMap, true).setLocationConfig()
        mapView = mVB.imLocationMap
        mapView.map?.setOnMapStatusChangeListener(this)
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        initMapListener()
        initLocationLive()
    }

    private fun initLocationLive() {
        // The emitted value is cast to LocationInfo; only the first emission changes state.
        LocationInfoProvider.locationLive?.observe(this, {
            val info = (it as LocationInfo)
            if (!isFirst) {
                isFirst = !isFirst
                curLat = info.lat
                curLon = info.lon
                cityName = info.city
                val mapStatus = mapView.map?.mapStatus
                // The !! throws if the map or its status is missing when the first location
                // arrives.
                curPoint = Point(
                    mapStatus?.targetScreen!!.x,
                    mapStatus.targetScreen.y
                )
                setMapStatus(LatLng(curLat, curLon))
                mVB.tvPointAddress.text = info.address
            }
        })
    }

    fun initPoiSearch(key: String) {
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(cityName)
                .keyword(key)
        )
    }

    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener {
            if (it == null || it.error != SearchResult.ERRORNO.NO_ERROR) {
                showToast("没有检索到结果")
                return@setOnGetSuggestionResultListener
            }
            imAddressList.clear()
            imLocationPosition = -1
            // Suggestions without a point are dropped; the address falls back to the district when
            // it is null.
            it.allSuggestions.forEach { info ->
                if (info.pt != null) {
                    imAddressList += IMAddressBean(
                        info.key,
                        info.address?.run { info.address } ?: info.district,
                        info.pt.latitude,
                        info.pt.longitude
                    )
                }
            }
            // The adapter receives the same list object that the item click handler and the send
            // button index into.
            imLocationAdapter.setList(imAddressList)
        }
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

            }

            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                // Called before the checks, so the loading view is hidden on failure as well.
                hideLoadingView()
                if (p0 == null || p0.error != SearchResult.ERRORNO.NO_ERROR) {
                    showToast("地址信息有误，请重新选择")
                    return
                }
                // The shown name prefers the first nearby POI, then a non-blank semantic
                // description, then the formatted address; with an empty poiList and a blank
                // description, p0.address is used.
                val address = (if (p0.poiList.isNullOrEmpty())
                    (if (p0.sematicDescription.isNullOrBlank()) p0.address
                    else p0.sematicDescription) else p0.poiList[0].name)
                // Mode 0 shows the name and searches suggestions with the formatted address; mode
                // 1 stores the name in imAddress and returns it.
                if (mGeoCoderPosition == 0) {
                    initPoiSearch(p0.address)
                    mVB.tvPointAddress.text = address
                } else {
                    imAddress?.address = address
                    setResult(RESULT_OK, Intent().putExtra("imAddress", imAddress))
                    finish()
                }
            }
        })
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
    }

    /**
     * Every completed map move reverse geocodes the new center in mode 0; the !! throws if the
     * status has no target.
     */
    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        mGeoCoderPosition = 0
        searchProcess(p0?.target!!)
        // The pin view is animated using the point captured at the first location update.
        curPoint?.let {
            mVB.llSearchPoint.startAnimation(BdMapManager.getTransformationPoint(it))
        }
    }

    override fun onMapStatusChange(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?) {
    }

    /**
     * run yields the option returned by its last call, radius(500), which is the configured option
     * passed to reverseGeoCode.
     */
    private fun searchProcess(latLng: LatLng) {
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .run {
                    location(latLng)
                    radius(500)
                }
        )
    }

    /**
     * Always zooms to level 18, whatever the current zoom.
     */
    private fun setMapStatus(latLng: LatLng) {
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), 18F
            )
        )
    }
}
