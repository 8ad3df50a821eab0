/*
 * Exercises the main module's background parts under Robolectric: the foreground location service,
 * the crash handler that module init installs, and the wrapper objects that hold the voice switch,
 * city and trip. The location tests set coordinates as system properties, run the service, let the
 * main looper idle, then read what reached LocationInfoProvider.locationLive and the event bus.
 * Each location test clears the properties and replaces locationLive in finally, because that
 * value is shared by the whole process. The crash test swaps the default uncaught-exception
 * handler and puts the previous one back afterwards.
 */
package com.dy.easy.module_main

import android.app.Notification
import android.widget.Switch
import androidx.lifecycle.MediatorLiveData
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.service.ag.AgServiceImplWrap
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.voice.VoiceServiceImplWrap
import com.dy.easy.module_main.crash.CrashCollectHandler
import com.dy.easy.module_main.manager.LocationManage
import com.dy.easy.module_main.module.MainModuleInit
import com.dy.easy.module_main.service.LocationForegroundService
import com.jeremyliao.liveeventbus.LiveEventBus
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Background location, crash reporting, the shared app-state providers. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : MainScreenTest() {
    @Test
    fun theLocationServiceHandsEachFixToTheMapPages() {
        // The checks below expect these exact values back from the service, so the coordinates it
        // reports follow these properties.
        System.setProperty("dy.location.lat", "25.04")
        System.setProperty("dy.location.lng", "102.71")
        try {
            LocationManage.saveLocation(true)
            val posted = mutableListOf<LocationInfo>()
            // Collects every LocationInfo posted under this key, and single() below fails on zero
            // posts or on more than one. Exactly one location must arrive.
            LiveEventBus.get("bus_baidu_location", LocationInfo::class.java).observeForever { posted += it }
            // The empty observer keeps locationLive active, because a MediatorLiveData forwards
            // its sources only while it is observed.
            LocationInfoProvider.locationLive!!.observeForever { }
            // startCommand(0, 1) passes flags 0 and start id 1, the values a first start would
            // carry.
            val service = Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1).get()
            idle(500)
            // The delta of 1e-9 compares the doubles as equal up to rounding.
            assertEquals(25.04, posted.single().lat, 1e-9)
            assertEquals(102.71, LocationInfoProvider.locationLive!!.value!!.lon, 1e-9)
            // Robolectric's shadow records the notification given to startForeground. This shows
            // the service went to the foreground with this title.
            val notice = shadowOf(service).lastForegroundNotification
            assertEquals("位置信息定位中", notice.extras.getString(Notification.EXTRA_TITLE))
        } finally {
            System.clearProperty("dy.location.lat")
            System.clearProperty("dy.location.lng")
            LocationInfoProvider.locationLive = MediatorLiveData() // the process-wide fix stays otherwise
        }
    }

    @Test
    fun theLocationServiceKeepsFixesNoPageWatchesForTheNextPage() {
        System.setProperty("dy.location.lat", "25.04")
        try {
            // two start requests (the main screen opened twice) before the first fix comes: two fixes, no page watching
            val service = Robolectric.buildService(LocationForegroundService::class.java).create().get()
            service.onStartCommand(null, 0, 1)
            // The second command sees 25.05, so its location differs from the first and the check
            // can tell which one was kept.
            System.setProperty("dy.location.lat", "25.05")
            service.onStartCommand(null, 0, 2)
            idle(500)
            var seen: LocationInfo? = null
            // The observer is added only after both commands. LiveData hands a new observer its
            // latest value at once, so seen is the last location kept (25.05), not the first.
            LocationInfoProvider.locationLive!!.observeForever { seen = it }
            assertEquals(25.05, seen!!.lat, 1e-9)
        } finally {
            System.clearProperty("dy.location.lat")
            LocationInfoProvider.locationLive = MediatorLiveData()
        }
    }

    @Test
    fun aCrashIsReportedToTheCrashServerOnThisMachine() {
        // Saved so finally can restore it; otherwise CrashCollectHandler stays installed for every
        // later test in the process.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // onInitAfter installs the handler, as the next line checks.
            MainModuleInit().onInitAfter(app)
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashCollectHandler)
            // the handler's own reporting step (the rest of it ends the process)
            CrashCollectHandler::class.java.getDeclaredMethod("handleException", Throwable::class.java)
                .apply { isAccessible = true }.invoke(CrashCollectHandler.instance, IllegalStateException("钱包页崩溃"))
            // until retries the check because the report reaches the server asynchronously. One
            // single report must hold both the exception's class name and its message.
            assertTrue(until { server.crashReports.any { it.contains("IllegalStateException") && it.contains("钱包页崩溃") } })
        } finally {
            // Shuts the Sentry SDK down so that it sends nothing during later tests.
            Sentry.close()
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun providersKeepTheVoiceSwitchCityAndTripForEveryModule() {
        // The settings screen holds the voice switch; it starts checked, and one click turns it
        // off.
        val setting = open("/module_main/setting")
        val voice = setting.view("switchSetting") as Switch
        assertTrue(voice.isChecked)
        voice.performClick()
        // The state is read back through VoiceServiceImplWrap, not from the view, so the click
        // must have stored it where other modules read it.
        assertFalse(VoiceServiceImplWrap.isVoice())

        // City and trip go through the wrappers alone: each value saved must read back unchanged,
        // including the trip's JSON string.
        CityImpWrap.saveCityInfo(CityInfo("昆明市", "530100"))
        assertEquals("530100", CityImpWrap.getCityInfo()!!.cityCode)
        AgServiceImplWrap.saveAgPaTrip("""{"tripId":"7"}""")
        assertEquals("""{"tripId":"7"}""", AgServiceImplWrap.getAgPaTrip())
    }
}
