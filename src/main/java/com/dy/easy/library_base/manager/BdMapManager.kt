/*
 * Holds one shared Baidu map and location client for the app and wraps common operations on them.
 * initMap has to run first. It stores the MapView and its BaiduMap, and the status, zoom and
 * location-layer methods reach them through nullable fields and skip silently while they are null.
 * initLocation builds a separate LocationClient, whose single listener forwards each fix to the
 * latest callback. Zoom levels for a distance come from two parallel lookup tables.
 */
package com.dy.easy.library_base.manager

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.DistanceUtil
import com.dy.easy.library_base.app.BaseApplication
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream

@SuppressLint("StaticFieldLeak")
object BdMapManager {

    private lateinit var mLocationClient: LocationClient
    private lateinit var mOption: LocationClientOption
    private var bdMap: BaiduMap? = null
    private var mapView: MapView? = null
    private var mapStatus: MapStatus? = null

    /**
     * Parallel to levelArr: index i pairs a distance threshold with a zoom level. Thresholds
     * ascend and levels drop by one per step.
     */
    private val distanceArr =
        arrayListOf(20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 250000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000)
    private val levelArr =
        arrayListOf(21.5, 20.5, 19.5, 18.5, 17.5, 16.5, 15.5, 14.5, 13.5, 12.5, 11.5, 10.5, 9.5, 8.5, 7.5, 6.5, 5.5, 4.5, 3.5, 2.5)

    /**
     * 初始化地图
     */
    @SuppressLint("SdCardPath")
    fun initMap(mapView: MapView, isLocation: Boolean, isTraffic: Boolean = false): BdMapManager {

        // Points at the file that copyAssetAndWrite(MAP_FILE_NAME, cacheDir) writes, so that copy
        // is expected to happen before the style is applied.
        val mapPath =
            File(BaseApplication.mInstance.cacheDir, MAP_FILE_NAME).absolutePath

        // Both fields are replaced on each call, so later map calls act on the most recently
        // initialized view.
        this.mapView = mapView
        bdMap = mapView.map

        mapView.showZoomControls(false)
        mapView.showScaleControl(false)
        //则通过此方法启用交通图
        mapView.map.isTrafficEnabled = isTraffic

        //显示地图定位图层
        mapView.map.isMyLocationEnabled = isLocation

        /**
         * 设置自定义地图样式
         */
        //开启自定义地图样式
        mapView.setMapCustomStyleEnable(true)

        //设置个性化地图样式文件路径
        mapView.setMapCustomStylePath(mapPath)

        /**
         * 隐藏第二个子控件（ImageView）
         */
        val child: View = mapView.getChildAt(1)
        if (child is ImageView) {
            child.visibility = View.INVISIBLE//隐藏
        }
        return this
    }

    /**
     * Uses normal mode with direction enabled and the default marker (null icon). It has no effect
     * until initMap has set bdMap.
     */
    fun setLocationConfig() {
        bdMap?.setMyLocationConfiguration(
            MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                null
            )
        )
    }

    private var mLocationCallback: ((BDLocation?) -> Unit)? = null

    /**
     * There is one listener for the singleton, so re-running initLocation only changes which
     * callback it forwards to.
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            mLocationCallback?.invoke(location)
        }
    }

    /**
     * 初始化地图定位
     */
    fun initLocation(locationCallBack: (BDLocation?) -> Unit): LocationClient {

        mLocationCallback = locationCallBack

        mOption = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            coorType = "bd09ll"
            scanSpan = 15000 //15秒上传一次定位
            setOpenGps(true)
            setIsNeedAddress(true)
            setIsNeedLocationDescribe(true)
        }

        // A new client is created on every call and replaces the lateinit field. It is not started
        // here, so the caller has to start the returned client.
        mLocationClient = LocationClient(BaseApplication.mInstance)

        //声明LocationClient类
        mLocationClient.locOption = mOption

        //注册监听函数
        mLocationClient.registerLocationListener(locationListener)

        return mLocationClient
    }

    /**
     * 修改 地图 定位
     */
    fun animateMapStatus(point: LatLng, zoom: Float) {
        // The built status is also kept in mapStatus, which only the log line below reads.
        mapStatus = MapStatus.Builder()
            .target(point)
            .zoom(zoom)
            .build()
        //定位到当前位置
        bdMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        Logger.d("==== y = ${mapStatus?.targetScreen?.y}")
    }

    /**
     * Returns null for a null point. Otherwise it builds a 500 ms animation that plays once, from
     * offset curPoint to 60 px above it. For example, (100, 400) moves to (100, 340), with
     * TranslateAnimation treating these values as offsets from the view's own position.
     */
    @SuppressLint("RestrictedApi")
    fun getTransformationPoint(curPoint: Point?): Animation? {
        if (curPoint == null) return null
        val M = 60
        val endPoint = Point(curPoint.x, curPoint.y - M)
        val animation = TranslateAnimation(
            curPoint.x.toFloat(), endPoint.x.toFloat(),
            curPoint.y.toFloat(), endPoint.y.toFloat()
        )
        animation.duration = 500
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = 0
        return animation
    }

    const val MAP_FILE_NAME = "BMKMapStyle.sty"

    /**
     * Ensures the directory exists, then copies the asset named fileName into it unless the file
     * there is already longer than 10 bytes. Every return gives true; errors from opening the
     * asset or writing propagate as exceptions.
     */
    fun copyAssetAndWrite(fileName: String, mFile: File): Boolean {

        if (!mFile.exists()) {
            mFile.mkdirs()
        }

        val mapFile = File(mFile, fileName)

        // A missing file is created and then filled from the asset; a file of 10
        // bytes or less is overwritten from the asset.
        if (!mapFile.exists()) {
            mapFile.createNewFile()
        } else if (mapFile.length() > 10) {
            return true
        }

        val input = BaseApplication.mInstance.assets.open(fileName)
        FileOutputStream(mapFile).use { output ->
            input.use { it.copyTo(output) }
        }

        return true
    }

    /**
     * Zooms to the level matched to the straight-line distance between the two points, without
     * changing the center. For example, a distance of 150 maps to index 3, which gives level 18.5.
     */
    fun setLevel(startLatLng: LatLng, endLatLng: LatLng) {
        val distance = DistanceUtil.getDistance(startLatLng, endLatLng).toInt()
        Logger.d("距离 ==== $distance")
        Logger.d("level == ${getLevel(distance)}")
        bdMap?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().zoom(levelArr[getLevel(distance)].toFloat()).build()
            )
        )
    }

    /**
     * The first update centers on a bounds made of just this point. The zoomTo that follows then
     * replaces whatever zoom the bounds update picked, so the order matters.
     */
    fun setLevel(level: Float, latLng: LatLng) {
        bdMap?.setMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(latLng).build()
            )
        )
        bdMap?.setMapStatus(
            MapStatusUpdateFactory.zoomTo(level)
        )
    }

    /**
     * Returns the index of the smallest distanceArr entry strictly greater than distance, or -1 if
     * there is none. Because the array ascends, 150 gives index 3 (200), while exactly 200 has gap
     * 0, is skipped and gives index 4 (500).
     */
    private fun getLevel(distance: Int): Int {
        var index = -1
        var temp = 20000000
        for (i in distanceArr.indices) {
            val gap = distanceArr[i] - distance
            if (1 <= gap && gap < temp) {
                temp = distanceArr[i] - distance
                index = i
            }
        }
        return index
    }
}

/**
 * Creates a RoutePlanBuilder, runs the configuration block on it and returns it for use as a
 * route-plan result listener.
 */
fun registerRoutePlane(func: RoutePlanBuilder.() -> Unit): RoutePlanBuilder {
    return RoutePlanBuilder().also { it.func() }
}
