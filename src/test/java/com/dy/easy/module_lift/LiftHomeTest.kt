/*
 * Drives the hitch-ride home screen with LiftTest's helpers. Accounts and trips are set up by
 * posting to the backend as each user. The home is then opened by route with a userType extra, and
 * its pager, top-bar tab and passenger page are read back as visible text. The first test checks
 * that userType picks the starting page, that the tab switches pages and that a touch on the
 * floating ad starts the advertising screen. The second checks that the passenger page follows the
 * trip from waiting to accepted and opens the order map.
 */
package com.dy.easy.module_lift

import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dy.easy.cp.ui.fragment.CarOwnerFragment
import com.dy.easy.cp.ui.fragment.PassengersFragment
import com.dy.easy.module_lift.ui.activity.PaOrderMapActivity
import com.dy.easy.module_web.ui.activity.AdvertisingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hitch-ride home and its passenger page. */
@RunWith(RobolectricTestRunner::class)
class LiftHomeTest : LiftTest() {

    /**
     * Takes the first attached fragment that is an instance of [cls] and collects the visible
     * texts of its view. first throws if no such fragment is attached, and requireView throws if
     * its view is not created yet, so the page must already be set up.
     */
    private fun FragmentActivity.page(cls: Class<*>) =
        texts(supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView())

    @Test
    fun theHomeOpensOnThePageItsCallerAsksForAndItsTabsSwitchPages() {
        signIn("13811110001")
        // Publishes a floating ad for the passenger page before the home opens, so the page's ad
        // request finds it and ivFloatingAd has something to show and tap.
        server.ads.publish("loc.passenger.page", "floating", "https://img.example/float.png", 0, "https://h5.service.example/float?userId=")
        val home = open(launcher(), "/module_lift/home", "userType" to 1) as FragmentActivity
        val pager = home.view("liftViewPager") as ViewPager
        // userType 1 lands on pager item 1, the car-owner page; the tab tap below moves the pager
        // to item 0, the passenger page.
        assertEquals(1, pager.currentItem)
        assertTrue(home.page(CarOwnerFragment::class.java).contains("成为车主"))

        home.tap("tvLiftTopBarPa")
        assertEquals(0, pager.currentItem)
        assertTrue(home.page(PassengersFragment::class.java).contains("邀请有礼"))

        // a tap on the float ad ends with LinearLayout params on it, which its parent lays out; the ad's page opens
        val ad = home.view("ivFloatingAd")
        // Sent as raw touch events rather than performClick, so the ad's own touch handling runs;
        // down and up share one point, so nothing moves between them.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }
        idle(300)
        assertTrue(next(home) is AdvertisingActivity)
    }

    @Test
    fun thePassengerPageShowsTheRunningTripAndOpensItsOrder() {
        // The driver must be an approved owner before driverTrip publishes. The passenger signs in
        // last, so the app's saved token is the passenger's when the home opens.
        val driver = signIn("13811110002")
        becomeOwner("13811110002", driver)
        val drTrip = driverTrip(driver)
        val passenger = signIn("13811110003")
        val paTrip = passengerTrip(passenger)

        val home = open(launcher(), "/module_lift/home", "userType" to 0) as FragmentActivity
        assertTrue(home.page(PassengersFragment::class.java).contains("等待车主接单..."))

        // The driver accepts through the backend. A fresh home is opened because the first one has
        // already loaded the waiting state.
        accept(driver, paTrip, drTrip)
        val again = open(launcher(), "/module_lift/home", "userType" to 0) as FragmentActivity
        assertTrue(again.page(PassengersFragment::class.java).contains("司机正在赶往上车地点"))
        again.tap("clPaOrder")
        assertEquals(PaOrderMapActivity::class.java, next(again).javaClass)
    }
}
