/*
 * Takes one order through boarding and arrival. The driver's steps are posted to the backend, and
 * the passenger's are tapped on the order map screen. A thank fee of 5 is set on the passenger
 * trip before the driver arrives, so after arrival the action button offers to pay 5.00. Picking a
 * channel and confirming leaves the order unpaid in the backend, and the button still asks for
 * payment.
 */
package com.dy.easy.module_lift

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The passenger confirms boarding and arrival; the thank fee asked for after the trip stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaOrderMapTest : LiftTest() {

    @Test
    fun thePassengerConfirmsBoardingAndArrivalAndTheThankFeeStaysUnpaid() {
        val driver = signIn("13811110051")
        becomeOwner("13811110051", driver)
        val drTrip = driverTrip(driver)
        val passenger = signIn("13811110052")
        val paTrip = passengerTrip(passenger)
        val order = accept(driver, paTrip, drTrip)
        // Set as the passenger on the passenger trip. The amount "5" is what the button later
        // shows as ¥5.00.
        call(passenger, "order/operateThank", "tripId" to paTrip, "amount" to "5")
        call(driver, "order/arriveOrigin", "orderId" to order)

        val screen = open(launcher(), "/module_lift/pa_order_map", "bizId" to order, "bizType" to "2")
        assertTrue(screen.shows("司机已到达，请确认上车"))
        assertTrue(dialogTexts().contains("上车提示"))
        dialogView("tvDialogRight").performClick() // 我知道了 closes the boarding tip
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.tap("tvPaOrderAction")
        assertTrue(screen.shows("行程即将开始..."))

        call(driver, "order/tripStart", "orderId" to order)
        call(driver, "order/arriveDestination", "orderId" to order)
        // A fresh map is opened after the driver's two steps instead of waiting for the first
        // screen to refresh.
        val again = open(launcher(), "/module_lift/pa_order_map", "bizId" to order, "bizType" to "2")
        assertTrue(again.shows("已到达目的地，请确认到达"))
        again.tap("tvPaOrderAction")
        assertTrue(again.shows("行程已完成") && again.shows("去支付¥5.00"))

        again.tap("tvPaOrderAction")
        // Picks a channel in the payment dialog and confirms. The order is then checked in the
        // backend's payments as not paid.
        dialogView("llDPAli").performClick()
        dialogView("tvDPSure").performClick()
        idle(1500)
        assertFalse(server.payments.isPaid(order))
        assertTrue(again.shows("去支付¥5.00"))
    }
}
