/*
 * Checks module_home fee screens opened through ARouter with extras built by the test. These are
 * the lift fare detail, fed a TravelAmtBean parsed from the server's calculateAmt answer, plus the
 * driver income screen, the intercity fare screen and the coupon picker. Each test signs in with
 * its own phone number. It then reads the screen's texts or the result intent the screen sets when
 * 确定 is tapped.
 */
package com.dy.easy.module_home

import com.dy.easy.library_common.bean.NetTravel
import com.dy.easy.module_home.bean.TravelAmtBean
import com.dy.easy.pay.bean.PayPreCoupon
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fare estimate and rules, picking a coupon. */
@RunWith(RobolectricTestRunner::class)
class FeesTest : HomeTest() {

    @Test
    fun fareDetailAddsTheThanksFeeAndOpensTheCityRules() {
        signIn("13800000501")
        // The fare is asked of the server first and parsed with Gson into the bean the screen
        // takes. The expected carpool amount therefore comes from the same answer the screen
        // displays.
        val amt = Gson().fromJson(call("order/calculateAmt", mapOf(
            "origin" to mapOf("lat" to 30.259, "lon" to 120.130), "destination" to mapOf("lat" to 30.291, "lon" to 120.212),
            "startCityCode" to "330106", "endCityCode" to "330104", "travelPerson" to 1)).toString(), TravelAmtBean::class.java)
        // amtType 0 shows the carpool price, as the 拼车价 label checked below bears out.
        val detail = open("/module_home/lift_fee_detail", "travelAmt" to amt, "amtType" to 0)
        assertTrue("${amt.carpoolAmt}元" in detail.texts())
        assertTrue("车费预计•拼车价" in detail.texts())

        detail.tap("计价规则 >")
        val rules = shown()
        reach { "市内计费规则" in rules.texts() && "0 - 10" in rules.texts() }
        // Picking 2人 switches the rider count, and the 1人 option must stay listed beside it.
        rules.tap("2人")
        assertTrue(rules.texts().contains("1人"))
        reach { "18.0" in rules.texts() } // the first band's carpool price for two riders
    }

    @Test
    fun driverIncomeAndIntercityLinesAreShown() {
        signIn("13800000502")
        val trip = org.json.JSONObject(call("order/passengerTrip", mapOf(
            "origin" to mapOf("lat" to 30.259, "lon" to 120.130), "destination" to mapOf("lat" to 30.291, "lon" to 120.212),
            "startAddress" to "西湖", "endAddress" to "火车东站", "travelPerson" to 1, "thankFee" to "5")).toString())
        // The trip id returned by passengerTrip becomes bizId, with bizType "1". The trip was
        // posted with thankFee "5", and the screen shows 5.0元 once its request is answered.
        val income = open("/module_home/dr_order_free", "bizId" to trip.getString("tripId"), "bizType" to "1",
            "startAddress" to "西湖", "endAddress" to "火车东站", "travelPerson" to 1)
        reach { "5.0元" in income.texts() }
        assertTrue(income.texts().containsAll(listOf("西湖", "火车东站", "1名乘客")))

        // With a single line in the list, 确定 returns that line in the result intent under wycLine.
        val lines = arrayListOf(NetTravel("杭州-上海", "1-2", 98.0, 0.0, "杭州东站", "上海虹桥", 5.0, arrayListOf(1, 2)))
        val fare = open("/module_home/ride_hailing_fare_detail", "netTravelList" to lines)
        fare.tap("确定")
        assertEquals("杭州-上海", (shadowOf(fare).resultIntent.getSerializableExtra("wycLine") as NetTravel).lineName)
    }

    @Test
    fun aCouponIsPickedAndHandedBack() {
        signIn("13800000503")
        val coupons = arrayListOf(
            PayPreCoupon(1, 30.0, 5.0, 25.0, "顺风车5元券", "2024-01-01 00:00:00", "2099-01-01 00:00:00", 30, 0),
            PayPreCoupon(2, 30.0, 8.0, 22.0, "顺风车8元券", "2024-01-01 00:00:00", "2099-01-01 00:00:00", 30, 0))
        val screen = open("/module_home/travel_coupon", "coupons" to coupons)
        screen.tap("确定")
        // Tapping 确定 before any coupon is chosen gives a toast and sets no result.
        assertEquals("请先选择优惠券", toast())
        screen.tap("顺风车8元券")
        assertTrue("8.0" in screen.texts())
        screen.tap("确定")
        // The chosen coupon comes back as a Parcelable. Its couponId 2 is the second entry, the 8
        // yuan coupon, compared as a Long.
        assertEquals(2L, shadowOf(screen).resultIntent.getParcelableExtra<PayPreCoupon>("coupon")!!.couponId)
    }
}
