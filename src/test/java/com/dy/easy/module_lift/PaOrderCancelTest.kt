/*
 * Creates an accepted order through the backend, opens the passenger's order map by route and taps
 * cancel to reach the cancel-reason screen. Confirming without a reason is refused by a toast.
 * After the first reason is picked, a confirmation dialog appears, and its sure button finishes
 * the screen. The backend's standardCode for the order then becomes -1, and the map shows the
 * cancellation with the chosen reason.
 */
package com.dy.easy.module_lift

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The passenger cancels a taken order with a reason from the dictionary; it then shows as cancelled. */
@RunWith(RobolectricTestRunner::class)
class PaOrderCancelTest : LiftTest() {

    @Test
    fun aReasonIsNeededAndTheCancelledOrderShowsCancelled() {
        val driver = signIn("13811110031")
        becomeOwner("13811110031", driver)
        val drTrip = driverTrip(driver)
        val passenger = signIn("13811110032")
        // The passenger signs in last, so the app acts as the passenger, while accept still runs
        // with the driver's token.
        val order = accept(driver, passengerTrip(passenger), drTrip)

        val map = open(launcher(), "/module_lift/pa_order_map", "bizId" to order, "bizType" to "2")
        map.tap("tvPaOrderCancel")
        val screen = next(map)
        assertTrue(screen.shows("行程有变"))
        assertTrue(screen.shows("温馨提示：您今日还可以有责取消行程3次"))

        screen.tap("tvPaOrderCancelSure")
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast())
        (screen.view("rvPaOrderCancel") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.tap("tvPaOrderCancelSure")
        assertTrue(dialogTexts().contains("频繁取消行程会影响您的信用分，确定要取消吗？"))
        dialogView("tvDialogPaCancelSure").performClick()
        idle(1000)
        assertTrue(screen.isFinishing)

        // Checked in the backend as the passenger. The idle after it gives the still-open map time
        // to show the new state.
        assertEquals("-1", call(passenger, "order/paOrderDetail", "bizId" to order).asJsonObject["standardCode"].asString)
        idle(1000)
        assertTrue(map.shows("订单已取消：行程有变"))
    }
}
