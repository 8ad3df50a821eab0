/*
 * Runs two Robolectric checks on the push module. PushHelp.init must post exactly one device token
 * on the LiveEventBus key push_device_token. A PushTransparentActivity started with a push body
 * whose extra link names a driver-accept event must finish itself, post true on
 * bus_passenger_order and start PaOrderMapActivity with the order id. Both tests observe the bus
 * with observeForever and remove the observer in a finally block, so a failed assertion leaves no
 * observer attached. Because the work ends off the main thread, each test polls in a bounded loop
 * that idles the main looper and sleeps before it asserts.
 */
package com.dy.easy.push

import com.dy.easy.host.AppTest
import android.content.Intent
import androidx.lifecycle.Observer
import com.dy.easy.host.LostRoutes
import com.dy.easy.module_lift.ui.activity.PaOrderMapActivity
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.push.help.PushHelp
import com.dy.easy.push.ui.activity.PushTransparentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The device token of the push registration reaches the bus; a tapped push opens the page its link names. */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registrationPostsTheDeviceTokenOnTheBus() {
        // Collects every value posted during the test, so a duplicate post shows up as a size
        // above 1.
        val tokens = mutableListOf<String>()
        val observer = Observer<String> { tokens += it }
        LiveEventBus.get("push_device_token", String::class.java).observeForever(observer)
        try {
            PushHelp.init(app)
            // the token is posted 3 s after registration answers, from a coroutine on another thread
            for (i in 0 until 100) {
                if (tokens.isNotEmpty()) break
                // Advances the main looper by 100 ms and runs what falls due, then sleeps on the
                // real clock for the other thread. The 100 rounds give about 10 s of looper time
                // and 5 s of real time before the loop gives up and leaves the failure to the
                // assertion.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
        } finally {
            LiveEventBus.get("push_device_token", String::class.java).removeObserver(observer)
        }
        assertEquals(1, tokens.size)
        // The token must be exactly 44 lowercase hex characters. It is passed as the assertion
        // message, so a mismatch prints it.
        assertTrue(tokens[0], tokens[0].matches(Regex("[0-9a-f]{44}")))
    }

    @Test
    fun aTappedPassengerOrderPushOpensThePassengerOrderMap() {
        LostRoutes.start(app)
        UserManager.saveLoginStatus(true) // the order map is a signed-in page
        val refreshed = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { refreshed += it }
        LiveEventBus.get("bus_passenger_order", Boolean::class.javaObjectType).observeForever(observer)
        // The extra's link selects the target page, and its bizId 8801 must come through as the
        // started intent's bizId extra.
        val body = """{"msg_id":"m1","body":{"title":"行程","text":"司机已接单"},
            "extra":{"link":"sfc.passenger.driver.accept","bizId":"8801"}}"""
        try {
            val activity = Robolectric.buildActivity(PushTransparentActivity::class.java,
                Intent(app, PushTransparentActivity::class.java).putExtra("body", body)).setup().get()
            // Runs the main-thread work posted during setup before the test checks that the
            // activity finished.
            ShadowLooper.idleMainLooper()
            assertTrue(activity.isFinishing)
        } finally {
            LiveEventBus.get("bus_passenger_order", Boolean::class.javaObjectType).removeObserver(observer)
        }
        // the route's interceptors answer on their own thread
        var started: Intent? = null
        for (i in 0 until 100) {
            // nextStartedActivity removes one intent per call and gives null when none is queued.
            // The elvis keeps the last intent seen, so an empty round does not lose it, and
            // intents for other classes are passed over.
            started = shadowOf(app).nextStartedActivity ?: started
            if (started?.component?.className == PaOrderMapActivity::class.java.name) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // If no intent was ever started, the !! throws here instead of an assertion failing.
        assertEquals(PaOrderMapActivity::class.java.name, started!!.component!!.className)
        assertEquals("8801", started.getStringExtra("bizId"))
        // bizType and bizSource are not in the push body, so they come from handling this link.
        // bizType must be the string "2" and bizSource the int 0; the -1 default would show that
        // the extra is absent.
        assertEquals("2", started.getStringExtra("bizType"))
        assertEquals(0, started.getIntExtra("bizSource", -1))
        // Exactly one refresh, with the value true, reached the passenger-order bus while the
        // observer was attached.
        assertEquals(listOf(true), refreshed)
    }
}
