package com.dy.easy.module_lift

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.module_home.ui.co.CoPublishTravelActivity
import com.dy.easy.module_lift.ui.activity.MatchPaTripActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the car-owner tab's addresses a driver sets the departure and the seats, publishes, and sees the trip's matches;
 *  where the server asks for a face check (10001), that check runs instead. */
@RunWith(RobolectricTestRunner::class)
class CoPublishTravelTest : LiftTest() {

    private fun place(name: String, lat: Double, lon: Double, adCode: String) = AddressOption().apply {
        this.name = name; address = name; this.lat = lat; this.lon = lon; this.adCode = adCode
    }

    /** [phone] becomes a car owner and, from the car-owner tab, picks the addresses, the time and 2 seats; the publish screen. */
    private fun readyToPublish(phone: String, faceDue: Boolean = false): Activity {
        val driver = signIn(phone)
        becomeOwner(phone, driver)
        if (faceDue) server.reviews.askFace(phone)
        val home = open(launcher(), "/module_lift/home", "userType" to 1)
        // what the address search sends back to the tab
        LiveEventBus.get("co_start_search_address", AddressOption::class.java).post(place("人民广场", 31.2304, 121.4737, "310101"))
        LiveEventBus.get("co_arriver_search_address", AddressOption::class.java).post(place("虹桥枢纽", 31.1946, 121.3204, "310112"))
        val screen = next(home)
        assertEquals(CoPublishTravelActivity::class.java, screen.javaClass)

        dialogView("tvOpTravelPickerSure").performClick()
        idle(500)
        dialogView("tvCoSeatSure").performClick()
        assertEquals("请选择可提供座位", ShadowToast.getTextOfLatestToast())
        (dialogView("rvCoSeat") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialogView("tvCoSeatSure").performClick()
        idle(500)
        assertTrue(screen.texts().contains("2座"))
        return screen
    }

    @Test
    fun theDriverPublishesAfterPickingTimeAndSeats() {
        val screen = readyToPublish("13811110071")
        screen.tap("tvCoPublishSure")
        val match = next(screen)
        assertEquals(MatchPaTripActivity::class.java, match.javaClass)
        assertTrue(match.shows("人民广场"))
        assertTrue(match.texts().any { it.endsWith("可乘2人") })
    }

    @Test
    fun aFaceCheckTheServerAsksForRunsInsteadOfPublishing() {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.front", true)
        val screen = readyToPublish("13811110072", faceDue = true)
        screen.tap("tvCoPublishSure")
        assertTrue(ShadowToast.showedToast("请先完成人脸识别"))
        // the face check starts and ends at the liveness SDK's refused licence; the trip is not published
        until { ShadowToast.getTextOfLatestToast() == "AUTHENTICATION_FAIL" }
        assertEquals("AUTHENTICATION_FAIL", ShadowToast.getTextOfLatestToast())
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == MatchPaTripActivity::class.java.name })
    }
}
