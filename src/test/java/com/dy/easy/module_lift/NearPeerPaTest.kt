/*
 * Publishes two paid passenger trips, the second starting away from the default origin, then makes
 * a third user an approved owner and opens the nearby-trips screen by route. Once a location is
 * posted, the list puts the user whose trip starts at that point first. Choosing a row in the sort
 * popup then reorders the list so the other user leads.
 */
package com.dy.easy.module_lift

import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.service.location.LocationInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A driver browses the paid passenger trips nearby, the nearest on top, and sorts them by price. */
@RunWith(RobolectricTestRunner::class)
class NearPeerPaTest : LiftTest() {

    @Test
    fun theNearbyTripsComeNearestFirstAndSortByPrice() {
        passengerTrip(signIn("13811110061"))
        passengerTrip(signIn("13811110062"), "origin" to mapOf("lat" to 31.25, "lng" to 121.50),
            "destination" to mapOf("lat" to 31.15, "lng" to 121.25), "startAddress" to "北站")
        val driver = signIn("13811110063")
        becomeOwner("13811110063", driver)

        val screen = open(launcher(), "/module_home/near_peer_pa",
            "sameCity" to 0, "tripType" to 0, "codeCity" to "", "codeCoun" to "", "street" to "")
        // Posts a location equal to the default trip origin. locationLive is nullable, and the
        // safe call posts nothing when it is null.
        LocationInfoProvider.locationLive?.postValue(LocationInfo().apply { lat = 31.2304; lon = 121.4737; cityCode = "310100" })
        assertTrue(screen.shows("用户0061"))
        // Returns whichever of the two users comes first in the screen's texts, which follow view
        // order.
        fun first() = screen.texts().first { it == "用户0061" || it == "用户0062" }
        assertEquals("用户0061", first())
        assertTrue("出行0次" in screen.texts())

        // Opens the sort popup; its row 3 is the choice after which the second user's trip is
        // expected on top.
        screen.tap("llNppSort")
        (screen.view("popRv") as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle(1500)
        assertEquals("用户0062", first())
    }
}
