/*
 * Restarts ARouter with LostRoutes before each test, so every path started lands in
 * LostRoutes.postcards instead of opening a screen; the tests then read the path and extras of the
 * single postcard. The dialog test shows createSureDialog's dialog, taps both buttons and checks
 * the indexes its callback receives.
 */
package com.dy.easy.library_common

import com.dy.easy.host.AppTest
import android.app.Activity
import android.widget.TextView
import com.dy.easy.host.LostRoutes
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.ext.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** start(path, map) builds the ARouter postcard from the map; the sure dialog reports the tapped button. */
@RunWith(RobolectricTestRunner::class)
class RoutingDialogTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun start() {
        LostRoutes.start(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun startPutsEachValueUnderItsOwnType() {
        app.start("/module_home/online_order_detail",
            mapOf("codeCity" to "3301", "sameCity" to 0, "tripId" to 9_000_000_000L, "lat" to 30.27))
        val card = LostRoutes.postcards.single()
        assertEquals("/module_home/online_order_detail", card.path)
        assertEquals("3301", card.extras.getString("codeCity"))
        // The default of -1 makes a missing key fail instead of reading as 0.
        assertEquals(0, card.extras.getInt("sameCity", -1))
        assertEquals(9_000_000_000L, card.extras.getLong("tripId"))
        assertEquals(30.27, card.extras.getDouble("lat"), 0.0)
    }

    @Test
    fun anActivityCanCloseItselfAfterStarting() {
        activity.start("/module_home/online_order_detail", isFinished = true)
        assertEquals("/module_home/online_order_detail", LostRoutes.postcards.single().path)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sureDialogReportsTheTappedButtonAndStaysOpen() {
        val tapped = mutableListOf<Int>()
        val dialog = createSureDialog(activity, "取消订单", "确定取消吗？", "再想想", "确定") { tapped += it }
        dialog.show()
        val right = dialog.findViewById<TextView>(R.id.tvDialogRight)
        assertEquals("确定", right.text.toString())
        right.performClick()
        dialog.findViewById<TextView>(R.id.tvDialogLeft).performClick()
        // Right reports 1 and left reports 0, in tap order; neither tap dismisses the dialog.
        assertEquals(listOf(1, 0), tapped)
        assertTrue(dialog.isShowing)
    }
}
