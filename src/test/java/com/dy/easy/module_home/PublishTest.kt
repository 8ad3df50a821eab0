/*
 * Drives the passenger side of publishing a trip and waiting for a ride. The first test publishes
 * between two AddressOption places through the time and rider pickers. It checks the fare against
 * the server's own calculateAmt answer and the thanks-fee limits, then leaves the trip unpaid and
 * walks the prepay dialog's coupon, ride-gold and coupon-list choices up to the payment method.
 * The second test sets up an approved driver who already has a finished, rated ride, then has a
 * waiting passenger invite that driver, add a thanks fee and cancel. The private helpers supply
 * places, the picker's confirm tap, times relative to now and a shared trip body.
 */
package com.dy.easy.module_home

import android.view.View
import android.widget.EditText
import com.dy.easy.library_common.bean.AddressOption
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A passenger publishes a trip (fare from the stand-in, prepay unpaid), waiting for a driver. */
@RunWith(RobolectricTestRunner::class)
// the WeChat SDK (see ShareTest); a tall screen, so the drivers' list is laid out below the waiting trip's header (taller
// when the trip's window crosses midnight)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"], qualifiers = "h2000dp")
class PublishTest : HomeTest() {

    /**
     * The name also serves as the address and cityName is fixed, so places differ only in name,
     * coordinates and adCode.
     */
    private fun place(name: String, lat: Double, lon: Double, adCode: String) = AddressOption().apply {
        this.name = name; address = name; this.lat = lat; this.lon = lon; this.adCode = adCode; cityName = "杭州市"
    }

    /**
     * Clicks the confirm view of the last showing dialog by id, then idles 300 ms. It throws if no
     * dialog is showing.
     */
    private fun sure() = dialog()!!.findViewById<View>(id("tvOpTravelPickerSure")).performClick().also { idle(300) }

    @Test
    fun aPublishedTripWaitsUnpaidForADriver() {
        signIn("13800000601")
        // A 5 yuan coupon and 5.0 ride gold are granted before publishing, and the prepay dialog
        // later offers both.
        server.wallets.grantCoupon("13800000601", "顺风车立减券", 5)
        server.wallets.grantRideGold("13800000601", 5.0)
        val publish = open("/module_home/travel/publish_travel",
            "startOption" to place("西湖", 30.259, 120.130, "330106"), "endOption" to place("火车东站", 30.291, 120.212, "330104"))
        publish.tap("发布行程")
        // Two confirmations of the picker come first, and the rider-count dialog appears after
        // them.
        sure()
        sure()
        val riders = dialog()!!.window!!.decorView
        tap(riders, "1")
        tap(riders, "确定")
        // Waits until the publish panel is visible and no "--" text remains, that is, the fare
        // answer has been filled in.
        reach { publish.view("llHitCarPublishTravel").visibility == View.VISIBLE && "--" !in publish.texts() }
        val fare = JSONObject(call("order/calculateAmt", mapOf("origin" to mapOf("lat" to 30.259, "lon" to 120.130),
            "destination" to mapOf("lat" to 30.291, "lon" to 120.212), "travelPerson" to 1)).toString())
        // The expected fare is the server's carpoolAmt for the same coordinates, converted to text
        // as a Double, so it ends in a decimal such as .0.
        assertTrue(fare.getDouble("carpoolAmt").toString() in publish.texts())

        publish.tap("+ 感谢费")
        val thanks = dialog()!!.window!!.decorView
        tap(thanks, "其他金额")
        // 301 is one above the 300 limit that the toast names.
        thanks.findViewById<EditText>(id("etThankFree")).setText("301")
        tap(thanks, "确定")
        assertEquals("费用金额不能超过300", toast())
        publish.tap("发布行程")
        // The screen now carries a 300 yuan thanks fee (the label tapped next reads 感谢费300元), so
        // publishing is refused because it exceeds the fare rounded down. Math.floor returns a
        // Double, so the expected text ends in .0.
        assertEquals("感谢费不能超过${Math.floor(fare.getDouble("carpoolAmt"))}元", toast())
        // The thanks-fee dialog is reopened from its label and the preset 5 is chosen instead.
        publish.tap("感谢费300元")
        tap(dialog()!!.window!!.decorView, "5")
        tap(dialog()!!.window!!.decorView, "确定")
        assertTrue("感谢费5元" in publish.texts())

        publish.tap("发布行程")
        // Publishing now brings up a payment dialog, and 稍后支付 defers payment and opens the waiting
        // screen.
        reach { dialog()?.let { "稍后支付" in texts(it.window!!.decorView) } == true }
        tap(dialog()!!.window!!.decorView, "稍后支付")
        val waiting = shown()
        reach { waiting.texts().any { it.startsWith("预付车费：") } }
        assertTrue("去支付" in waiting.texts())
        val trips = JSONObject(call("order/queryOrderList", mapOf("userType" to 1, "current" to 1, "size" to 10)).toString())
            .getJSONArray("records")
        // The user has exactly one passenger trip, and its bizId identifies the trip checked as
        // unpaid on the server.
        assertEquals(1, trips.length())
        val tripId = trips.getJSONObject(0).getString("bizId")
        assertFalse(server.payments.isPaid(tripId))

        // the prepay offers the user's 5 yuan coupon: with it, the fare and the 5 yuan thanks fee come to the fare
        waiting.tap("去支付")
        reach { dialog()?.let { "顺风车立减券" in texts(it.window!!.decorView) } == true }
        val prepay = dialog()!!.window!!.decorView
        // both rows read label, value, tick: 乘车金 by its -5.00元, the coupon's name on a badge as wide as the name
        assertTrue(listOf("乘车金", "-5.00元").all { it in texts(prepay) })
        // The badge's laid-out width must equal its width measured with MeasureSpec 0, which is
        // UNSPECIFIED. The badge is therefore exactly as wide as its content.
        val badge = prepay.findViewById<View>(id("tvPqCouponState"))
        val wide = badge.width
        badge.measure(0, 0) // unspecified: the width its name and arrow take
        assertEquals(badge.measuredWidth, wide)
        prepay.findViewById<View>(id("ivPpCouponSelected")).performClick()
        assertTrue(fare.getDouble("carpoolAmt").toString() in texts(prepay))

        // then ride gold, then the coupon picked in the coupon list: the payment takes the coupon alone
        prepay.findViewById<View>(id("ivPpRideGoldSelected")).performClick()
        prepay.findViewById<View>(id("tvPqCouponState")).performClick()
        val list = shown()
        assertTrue("立减" in list.texts()) // the coupon list tags the 5 yuan coupon a plain reduction
        // The coupon list was started for a result with request code 10010. Started intents are
        // taken from the queue until that one appears, and first throws if the queue runs out
        // without it. The result is then handed back by hand below.
        val pick = generateSequence { shadowOf(waiting).nextStartedActivityForResult }.first { it.requestCode == 10010 }
        list.tap("顺风车立减券")
        list.view("tvTcSure").performClick()
        // Gives the waiting screen the list's result code and intent, as its onActivityResult
        // would receive them.
        shadowOf(waiting).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        prepay.findViewById<View>(id("tvPqCouponSure")).performClick()
        // Confirming the coupon opens the payment-method dialog, and reach waits until its llDPAli
        // row exists.
        reach { dialog()?.findViewById<View>(id("llDPAli")) != null }
        dialog()!!.findViewById<View>(id("llDPAli")).performClick()
        dialog()!!.findViewById<View>(id("tvDPSure")).performClick()
        reach { toast() == "请先安装支付宝" }
        // Choosing that method ends in the install-first toast, so the trip is marked paid
        // directly on the server.
        server.payments.markPaid(tripId)
        // Ride gold is still the granted 5.0, within 0.001, because the payment took the coupon
        // alone.
        assertEquals(5.0, (call("riding/gold/getRidingGoldAmount") as Number).toDouble(), 0.001)
    }

    @Test
    fun theWaitingPassengerInvitesADriverAddsAThanksFeeAndCancels() {
        // The driver's token is kept so later calls can act as the driver while other users are
        // signed in.
        val driver = signIn("13800000602")
        call("user/real/name/save", mapOf("name" to "张三", "idNumber" to "330106199001011234"))
        listOf("driver/add", "driving/add", "save/user/car").forEach { call(it, mapOf("plateNumber" to "浙A12345")) }
        server.reviews.approve("13800000602")
        // Once the three registration calls and the approval are done, the driver publishes a trip
        // two hours ahead with 3 seats.
        call("order/driverPublish", trip("departureTime" to inHours(2), "availSeat" to 3), driver)
        // an earlier rider took a ride with the driver and rated it 4
        val earlier = signIn("13800000604")
        val ride = JSONObject(call("order/passengerTrip", trip("earliestTime" to inHours(1), "travelPerson" to 1)).toString()).getString("tripId")
        server.payments.markPaid(ride)
        val order = mapOf("orderId" to JSONObject(call("order/accept", mapOf("tripPaId" to ride), driver).toString()).getString("orderId"))
        // zip pairs each order step with the token that calls it. The driver calls arriveOrigin,
        // tripStart and arriveDestination, and the earlier rider calls confirmTrip and
        // confirmArrive.
        listOf(driver, earlier, driver, driver, earlier).zip(listOf("order/arriveOrigin", "order/confirmTrip", "order/tripStart",
            "order/arriveDestination", "order/confirmArrive")).forEach { (who, path) -> call(path, order, who) }
        // This score of 4 is what the waiting screen later shows as 4.0分.
        call("order/comment", order + ("score" to "4"), earlier)
        signIn("13800000603")
        // The window of two to three hours ahead starts at the driver's departure time. inHours
        // reads the current clock, so the window can cross midnight.
        val tripId = JSONObject(call("order/passengerTrip", trip("earliestTime" to inHours(2), "latestTime" to inHours(3),
            "travelPerson" to 1, "carpoolMark" to 1)).toString()).getString("tripId")

        val waiting = open("/module_home/match_co_trip", "tripId" to tripId, "bizType" to "1", "tripType" to 1)
        reach { "用户0602" in waiting.texts() }
        assertTrue("4.0分" in waiting.texts()) // the driver's rating
        waiting.tap("邀请同行")
        // Inviting before the fare is paid is refused. After markPaid, the same tap is answered
        // with success.
        reach { toast() == "请先支付车费" }
        server.payments.markPaid(tripId)
        waiting.tap("邀请同行")
        reach { toast() == "success" }

        // the trip's header is inflated anew on each detail answer; wait until the current one is laid out
        reach { waiting.window.decorView.findViewById<View>(id("tvMatchCoTripThanksFeeGoAdd"))?.isShown == true }
        waiting.view("tvMatchCoTripThanksFeeGoAdd").performClick()
        idle(300)
        tap(dialog()!!.window!!.decorView, "10")
        tap(dialog()!!.window!!.decorView, "确定")
        reach { waiting.texts().any { it.contains("已添加10") } }

        // Cancelling asks for confirmation through tvDialogSure. The screen then finishes, and the
        // server reports the trip's standardCode as -1.
        waiting.view("tvCancelTravel").performClick()
        idle(300)
        dialog()!!.findViewById<View>(id("tvDialogSure")).performClick()
        reach { waiting.isFinishing }
        assertEquals("-1", JSONObject(call("order/paOrderDetail?bizId=$tripId").toString()).getString("standardCode"))
    }

    /**
     * Formats now plus h hours as yyyy-MM-dd HH:mm:ss in the default time zone. h * 3_600_000L is
     * computed as a Long, so 2 gives 7,200,000 ms.
     */
    private fun inHours(h: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
        .format(java.util.Date(System.currentTimeMillis() + h * 3_600_000L))

    /**
     * The extra pairs are spread last, so a key repeated in extra overrides the fixed value of the
     * same key.
     */
    private fun trip(vararg extra: Pair<String, Any?>) = mapOf("origin" to mapOf("lat" to 30.259, "lon" to 120.130),
        "destination" to mapOf("lat" to 30.291, "lon" to 120.212), "startAddress" to "西湖", "endAddress" to "火车东站",
        "startCityCode" to "330106", "endCityCode" to "330104", *extra)
}
