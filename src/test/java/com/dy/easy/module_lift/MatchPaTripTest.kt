/*
 * Sets up a paid passenger trip and an approved driver's trip on the same road through the
 * backend, then opens the driver's match screen by route with that trip id. It checks that the
 * passenger is listed. In the auto-grab dialog, a confirm with no time chosen is refused; once a
 * time row is tapped, confirming turns the switch on and sets the backend's robOrder to 1.
 * Cancelling then finishes the screen and leaves tripState at -1.
 */
package com.dy.easy.module_lift

import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A driver's trip lists the passenger trips along its road; auto-grab is set up, and the trip cancelled. */
@RunWith(RobolectricTestRunner::class)
class MatchPaTripTest : LiftTest() {

    @Test
    fun thePassengersTripIsListedAndAutoGrabNeedsATime() {
        val passenger = signIn("13811110021")
        passengerTrip(passenger)
        val driver = signIn("13811110022")
        becomeOwner("13811110022", driver)
        val trip = driverTrip(driver)

        val screen = open(launcher(), "/module_lift/match_pa_trip", "tripId" to trip)
        assertTrue(screen.shows("用户0021"))
        assertTrue(screen.texts().any { it.startsWith("人民广场\t") })

        screen.tap("llMatchPaAutoGrab")
        // The first confirm comes before any time row is chosen, so it is refused by a toast and
        // the dialog stays open for the time list below.
        dialogView("tvDialogAutoGrabSure").performClick()
        assertEquals("请选择可接受时间", ShadowToast.getTextOfLatestToast())
        val times = dialogView("rvDialogAutoGrabTime") as RecyclerView
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // turns that into a failure.
        times.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialogView("tvDialogAutoGrabSure").performClick()
        idle(1000)
        assertTrue((screen.view("switchDrGrab") as Switch).isChecked)
        // Reads the trip back as the driver, so the setting is checked in the backend and not only
        // on the switch.
        assertEquals(1, call(driver, "order/getDriverTrip", "tripId" to trip).asJsonObject["robOrder"].asInt)

        screen.tap("tvDrTravelCancel")
        dialogView("tvDialogSure").performClick()
        idle(1000)
        assertTrue(screen.isFinishing)
        assertEquals(-1, call(driver, "order/getDriverTrip", "tripId" to trip).asJsonObject["tripState"].asInt)
    }
}
