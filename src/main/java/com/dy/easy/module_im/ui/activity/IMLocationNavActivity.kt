/*
 * Shows a location shared in chat on a Baidu map and offers navigation to it. ARouter delivers
 * imAddress as a JSON string, which initTopView parses into imAddressBean. initMap and the
 * navigation click then read that bean. The user's current position arrives through
 * LocationInfoProvider's LiveData and is kept in three fields used as the navigation origin.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.MapNavUtils
import com.dy.easy.module_im.databinding.ImActivityImLocationNavBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_im/im_location_nav")
class IMLocationNavActivity : BaseActivity<ImActivityImLocationNavBinding>(),
    View.OnClickListener {

    lateinit var imAddress: String

    private lateinit var imAddressBean: IMAddressBean

    /**
     * These stay 0.0 and "" until the first location update, so a navigation tap before then
     * passes an origin of 0.0, 0.0.
     */
    private var curLat = 0.0
    private var curLng = 0.0
    private var curAddress = ""

    override fun initView() {
        // Must run first: it fills imAddress, which initTopView reads, and reading it unset throws
        // UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewIMLocation)
            .statusBarColor(R.color.color_FFF)
            .statusBarDarkFont(true)
            .init()
        initTopView()
        initListener()
        // Runs after initTopView because it reads imAddressBean.
        initMap()    //初始化地图显示
        initLocationLive()
    }


    private fun initTopView() {
        imAddressBean = Gson().fromJson(imAddress, IMAddressBean::class.java)
        mVB.ilIMLocationBar.tvTopBarTitle.text = "查看定位"
        mVB.tvLocationTitle.text = imAddressBean.title
        mVB.tvLocationAddress.text = imAddressBean.address
    }


    private fun initListener() {
        mVB.ilIMLocationBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvLocationNav.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back button's id comes from the common R class, while the navigation id below
            // comes from the module's own R class.
            R.id.ivTopBarBack -> {
                finish()
            }

            com.dy.easy.module_im.R.id.tvLocationNav -> {
                MapNavUtils.initMapNavigationDialog(
                    this,
                    Origin(curLat, curLng),
                    curAddress,
                    Origin(imAddressBean.lat, imAddressBean.lng),
                    imAddressBean.title
                )
            }
        }
    }


    /**
     * 初始化地图
     */
    private fun initMap() {
        BdMapManager.initMap(mVB.imLocationMap, true)
            .setLocationConfig()    //设置定位源

        //当前页面 只显示 message的位置 和 当前位置
        val destLatLng = LatLng(imAddressBean.lat, imAddressBean.lng)
        val destOptions: OverlayOptions = MarkerOptions()
            .position(destLatLng)
            .icon(createMarkerView(R.mipmap.common_ic_location_marker_point, imAddressBean.title))
        mVB.imLocationMap.map.addOverlay(destOptions)

        //地图状态
        val mapStatus = MapStatusUpdateFactory.newLatLngZoom(destLatLng, 18f)
        mVB.imLocationMap.map.setMapStatus(mapStatus)

    }

    /**
     * 实时获取地址位置
     */
    private fun initLocationLive() {
        // If locationLive is null, no observer is added and the origin keeps its zero values. The
        // observer is tied to this activity's lifecycle.
        LocationInfoProvider.locationLive?.observe(this) {
            curLat = it.lat
            curLng = it.lon
            curAddress = it.address
        }
    }


    /**
     * 创建一个view 用于定位显示
     */
    private fun createMarkerView(bitmap: Int, address: String): BitmapDescriptor {
        // A new view is inflated for each call, and fromView turns it into a bitmap, so later
        // changes to the view do not reach the marker.
        val markerViewBinding = CommonMarkerBinding.inflate(layoutInflater)
        markerViewBinding.ivMarkerPoint.setImageResource(bitmap)
        markerViewBinding.tvMarkerTitle.text = address
        return BitmapDescriptorFactory
            .fromView(markerViewBinding.root)
    }
}
