/*
 * Foreground service that keeps BdMapManager location running and publishes each fix in two ways.
 * It posts on the LiveEventBus key bus_baidu_location when the saved location flag is on, and it
 * always feeds LocationInfoProvider.locationLive through a one-shot MediatorLiveData source.
 * onStartCommand posts the notification first, then starts location, then creates the LocationInfo
 * and sourceData that the location callback writes to. The same LocationInfo instance is mutated
 * on every fix, so anyone holding an earlier post sees later values. Binding is not supported.
 */
package com.dy.easy.module_main.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.MediatorLiveData
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.module_main.manager.LocationManage
import com.jeremyliao.liveeventbus.LiveEventBus

class LocationForegroundService : Service() {

    /**
     * Replaced by a new instance on each onStartCommand, and registered again with locationLive on
     * each fix.
     */
    private lateinit var sourceData: MediatorLiveData<LocationInfo>
    private var locationInfo: LocationInfo? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotify()
        // The callback dereferences locationInfo and sourceData, so both must be assigned before
        // the first fix is delivered.
        initLocation()
        locationInfo = LocationInfo()
        sourceData = MediatorLiveData()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showNotify() {
        // API 26 and above require a channel. The package name serves as the channel id here and
        // again in setChannelId below.
        val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                packageName,
                "bdLocation",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(false)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
            Notification.Builder(applicationContext, packageName)
        } else {
            Notification.Builder(applicationContext)
        }
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                this.resources,
                R.mipmap.ic_app_logo
            )
        )
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setContentTitle("位置信息定位中")
            .setContentText("")
            .setWhen(System.currentTimeMillis())

        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(packageName)
        }
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND
        // Id 1001 identifies this notification. startForeground keeps the service running in the
        // foreground while the notification is shown.
        startForeground(1001, notification)
    }

    private fun initLocation() {
        BdMapManager.initLocation {
            it?.apply {
                val mAddress = it.address
                locationInfo?.apply {
                    lat = it.latitude
                    lon = it.longitude
                    // A null or empty city or adCode becomes an empty string.
                    city = if (!it.city.isNullOrEmpty()) {
                        it.city
                    } else {
                        ""
                    }
                    cityCode = if (!it.adCode.isNullOrEmpty()) {
                        it.adCode
                    } else {
                        ""
                    }
                    // Address priority is the first POI name, then the address text, then the
                    // street; a null street becomes the text "null".
                    address = if (it.poiList != null && it.poiList.size > 0) {
                        it.poiList[0].name
                    } else {
                        if (!mAddress.address.isNullOrEmpty()) {
                            mAddress.address
                        } else {
                            mAddress.street.toString()
                        }
                    }
                    radius = it.radius
                }
                // Posts on the bus only when the saved flag is true; locationLive below is updated
                // regardless.
                if (LocationManage.isLocation()) {
                    LiveEventBus.get("bus_baidu_location", LocationInfo::class.java)
                        .post(locationInfo)
                }
                sourceData.value = locationInfo!!
                // MediatorLiveData.addSource throws if the same source is added again with a
                // different observer. Each fix creates a new lambda, so the source is removed
                // first.
                LocationInfoProvider.locationLive!!.removeSource(sourceData)
                LocationInfoProvider.locationLive!!.addSource(sourceData) {
                    // The observer unregisters itself on its first call, so each registration
                    // forwards at most one value to locationLive.
                    LocationInfoProvider.locationLive!!.removeSource(
                        sourceData
                    )
                    if (sourceData.value != null) {
                        LocationInfoProvider.locationLive!!.value =
                            sourceData.value
                    }
                }
            }
        }.start()
    }
}
