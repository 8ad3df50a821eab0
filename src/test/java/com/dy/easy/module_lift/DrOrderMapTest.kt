/*
 * Tests of the driver's order map across one order's life. In the first test, a passenger's trip
 * with a thank-you fee and a coupon is taken, moved through pickup, boarding, a toll and arrival,
 * checked against the income page, and rated. In the second, a cancelled order is pursued. The
 * passenger's side is played through direct API calls between the driver's taps, so each screen
 * state depends on the call before it.
 */
package com.dy.easy.module_lift

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.dy.easy.library_common.R
import com.dy.easy.module_lift.ui.activity.DrOrderMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The driver takes a passenger's trip and moves the order through its steps to the rating; a passenger's cancel can be pursued. */
@RunWith(RobolectricTestRunner::class)
class DrOrderMapTest : LiftTest() {

    @Test
    fun theDriverTakesTheOrderAndMovesItToTheEnd() {
        val passenger = signIn("13811110041")
        server.wallets.grantCoupon("13811110041", "顺风车立减券", 6)
        // The coupon granted just above is the first one in the new passenger's wallet, and its id
        // goes into the trip.
        val coupon = call(passenger, "user/queryUserWallet").asJsonObject["coupons"].asJsonArray[0].asJsonObject["id"].asString
        val paTrip = passengerTrip(passenger, "thankFee" to 15, coupon = coupon)
        val driver = signIn("13811110042")
        becomeOwner("13811110042", driver)
        val drTrip = driverTrip(driver)

        // Before the order is taken, bizType "1" with the passenger trip as bizId shows the trip
        // waiting to be taken.
        val screen = open(launcher(), "/module_lift/dr_order_map", "tripDrId" to drTrip, "bizType" to "1", "bizId" to paTrip)
        assertTrue(screen.shows("乘客等待接单"))
        screen.tap("tvDrOrderAction")
        dialogView("tvOpTravelPickerSure").performClick()
        idle(1500)
        assertTrue(screen.shows("去接乘客"))
        // After the order is taken, the activity's bizId holds the order id that the passenger's
        // confirm calls and the later screens need.
        val order = (screen as DrOrderMapActivity).bizId

        screen.tap("tvDrOrderAction")
        assertTrue(screen.shows("已到达上车点，等待乘客上车"))
        // The passenger's boarding confirmation must come before the next tap can move the order
        // to 行程中.
        call(passenger, "order/confirmTrip", "orderId" to order)
        screen.tap("tvDrOrderAction")
        assertTrue(screen.shows("行程中"))

        screen.tap("tvDrOrderToll")
        val toll = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A toll of 10 is entered in the first EditText found in the dialog.
        findEdit(toll).setText("10")
        toll.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(800)
        assertEquals("过路费已提交", ShadowToast.getTextOfLatestToast())

        screen.tap("tvDrOrderAction")
        assertTrue(screen.shows("已到达目的地，等待乘客确认"))
        call(passenger, "order/confirmArrive", "orderId" to order)
        // the driver's income page: 合计 is what its lines add up to (the toll has no line) and what the owner account got
        val income = open(launcher(), "/module_home/dr_order_free", "bizId" to order, "bizType" to "2",
            "startAddress" to "人民广场", "endAddress" to "虹桥枢纽", "travelPerson" to 1)
        // yuan strips the trailing "元" and parses the rest, so "12.5元" gives 12.5.
        fun yuan(id: String) = (income.view(id) as TextView).text.removeSuffix("元").toString().toDouble()
        assertTrue(income.shows("1名乘客"))
        assertEquals(yuan("tvDrTripFree") + yuan("tvDrTripFreeIncome") + yuan("tvDrTripCouponIncome"), yuan("tvDrTripFreeTotal"), 0.001)
        // The new owner's account balance is expected to equal the income total, since this order
        // is its only earning.
        assertEquals(call(driver, "yop/queryAccount").asJsonObject["balance"].asDouble, yuan("tvDrTripFreeTotal"), 0.001)

        val done = open(launcher(), "/module_lift/dr_order_map", "tripDrId" to drTrip, "bizType" to "2", "bizId" to order)
        assertTrue(done.shows("行程已完成"))
        done.tap("tvDrOrderAction")
        val note = dialogView("etDialogEva") as EditText // its hint and what is typed in the palette's greys
        // Comparing the two colours as one pair checks both the hint colour and the text colour in
        // a single assertion.
        assertEquals(app.getColor(R.color.color_999) to app.getColor(R.color.color_333), note.currentHintTextColor to note.currentTextColor)
        dialogView("tvDialogEvaSure").performClick()
        // Confirming with no satisfaction picked is refused. After llEvaSatIcon is tapped, the
        // rating is sent and the 评价乘客 action is gone.
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast())
        dialogView("llEvaSatIcon").performClick()
        dialogView("tvDialogEvaSure").performClick()
        idle(1500)
        assertFalse(done.texts().contains("评价乘客"))
    }

    @Test
    fun afterThePassengerCancelsTheDriverHoldsThemLiableOnce() {
        val driver = signIn("13811110043")
        becomeOwner("13811110043", driver)
        val drTrip = driverTrip(driver)
        val passenger = signIn("13811110044")
        val order = accept(driver, passengerTrip(passenger), drTrip)
        // The cancel reason's labelValue is what the driver's screen shows after "订单已取消：".
        call(passenger, "order/cancel", "orderId" to order, "labelCode" to mapOf("labelCode" to 1, "labelValue" to "行程有变"))

        // The passenger signed in last, so use(driver) comes before the driver's screen is opened.
        use(driver)
        val screen = open(launcher(), "/module_lift/dr_order_map", "tripDrId" to drTrip, "bizType" to "2", "bizId" to order)
        assertTrue(screen.shows("订单已取消：行程有变"))
        screen.tap("tvDrOrderAction")
        dialogView("tvDialogApplyAccountability").performClick()
        idle(1500)
        // After the one claim, breachMark is set on the passenger and the 申请追责 action is no longer
        // offered.
        assertTrue(call(passenger, "order/queryBreach").asJsonObject["breachMark"].asBoolean)
        assertFalse(screen.texts().contains("申请追责"))
    }

    /**
     * Searches the dialog's view tree depth-first and returns the first EditText it meets. The
     * final !! throws if the dialog holds none.
     */
    private fun findEdit(dialog: AlertDialog): EditText {
        fun find(v: android.view.View): EditText? = when (v) {
            is EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }
}
