/*
 * Robolectric tests of the home module's rider, common-route and my-trips screens. Each test signs
 * in its own phone number, opens a routed screen, and drives it by tapping texts and named views.
 * It then checks both what the screen shows and what the backend returns through call. The waits
 * in reach blocks let asynchronous loads and screen changes land before the checks run.
 */
package com.dy.easy.module_home

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.dy.easy.library_common.bean.AddressOption
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Riders, a driver's common routes, my trips. */
@RunWith(RobolectricTestRunner::class)
class TripsTest : HomeTest() {

    @Test
    fun riderIsAddedAndSelectedForABooking() {
        signIn("13800000201")
        val list = open("/module_home/passenger/people_list", "type" to 1, "travelNumber" to 2)
        list.tap("+ 添加乘车人")
        val form = shown()
        form.view("llAddPassengerCr").performClick()
        (form.view("etAddPassengerName") as EditText).setText("李四")
        (form.view("etAddPassengerMobile") as EditText).setText("13800000202")
        val idNo = form.view("etAddPassengerIdCardNo") as EditText
        // The number has 17 characters, one short of 18, so saving is refused with the toast
        // "身份证不合法" and the form stays open.
        idNo.setText("11010119900101123")
        form.tap("保存")
        assertEquals("身份证不合法", toast())

        // Putting the full 18 characters in the same field lets the save go through, so the form
        // finishes and the new rider shows up in the list behind it.
        idNo.setText("110101199001011234")
        form.tap("保存")
        reach { form.isFinishing }
        reach { "李四" in list.texts() }
        list.tap("李四")
        list.tap("确定")
        // The list returns the picked riders as a JSON array string in the "passenger" extra of
        // its result intent, and index 0 is the one rider tapped.
        val result = shadowOf(list).resultIntent.getStringExtra("passenger")!!
        assertEquals("110101199001011234", JSONArray(result).getJSONObject(0).getString("cardId"))
    }

    @Test
    fun commonRouteIsSavedFromThePickedPlacesTimeAndSeats() {
        signIn("13800000203")
        val screen = open("/module_home/common_route_set")
        // The addresses are posted on the bus only once the screen shows clCrNo.
        reach { screen.view("clCrNo").visibility == View.VISIBLE }
        // The start and end places reach the screen through these LiveEventBus keys, as an address
        // search would send them.
        LiveEventBus.get("common_route_start_address", AddressOption::class.java).post(place("西湖", 30.259, 120.130))
        LiveEventBus.get("common_route_end_address", AddressOption::class.java).post(place("火车东站", 30.291, 120.212))
        screen.view("llCrStartTime").performClick()
        idle(300)
        // The test expects hour wheel value 8 and minute wheel value 6 to read back as "08:30" on
        // the screen.
        val picker = dialog()!!.window!!.decorView
        (picker.findViewById<View>(id("options1")) as android.widget.NumberPicker).value = 8
        (picker.findViewById<View>(id("options2")) as android.widget.NumberPicker).value = 6
        tap(picker, "确定")
        assertTrue("08:30" in screen.texts())
        screen.view("llCrSeat").performClick()
        idle(300)
        val seats = dialog()!!.window!!.decorView
        // Picking "2" is expected to show as "可提供2座" once the route is saved.
        tap(seats, "2")
        tap(seats, "确定")
        screen.tap("上班")
        screen.tap("保存")
        reach { "上班" in screen.texts() && "可提供2座" in screen.texts() }
        // The user is new, so the first route the server lists is the one just saved, with "上班"
        // stored as the type "work".
        val saved = JSONArray(call("driver/route/get/list").toString()).getJSONObject(0)
        assertEquals("西湖", saved.getString("startAddress"))
        assertEquals("08:30", saved.getString("startTime"))
        assertEquals("work", saved.getString("type"))
    }

    @Test
    fun myTripsListsWhatWasPublishedByState() {
        signIn("13800000204")
        // Cancelling the first trip through the API leaves one cancelled trip (萧山机场) and one
        // waiting trip (火车东站), so both states appear.
        val first = publishTrip("西湖", "萧山机场")
        call("order/tripCancel", mapOf("tripId" to first))
        publishTrip("西湖", "火车东站")
        val screen = open("/module_home/travel", "uType" to 1)
        reach { "火车东站" in screen.texts() && "萧山机场" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("待出行", "已取消")))

        // Choosing 已取消 in the order-type popup leaves only the cancelled 萧山机场 trip listed.
        screen.tap("订单类型：全部")
        tap(popup(screen), "已取消")
        reach { "火车东站" !in screen.texts() }
        assertTrue("萧山机场" in screen.texts())

        (screen.view("travelVp2") as ViewPager2).currentItem = 1
        idle(600)
        assertTrue("开发票" in screen.texts())
    }

    /** The pop-up shown last: the XPopup stand-in lays it over the activity's content. */
    private fun popup(a: Activity): View = a.findViewById<android.view.ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    private fun place(name: String, lat: Double, lon: Double) = AddressOption().apply {
        this.name = name; address = name; this.lat = lat; this.lon = lon; adCode = "330106"; cityName = "杭州市"
    }

    /**
     * The trip window starts an hour from now (3,600,000 ms) and closes half an hour later
     * (1,800,000 ms). For example, at 10:00 the window runs from 11:00 to 11:30, so the trip stays
     * in the future while the test runs.
     */
    private fun publishTrip(from: String, to: String): String {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val at = System.currentTimeMillis() + 3_600_000
        val trip = call("order/passengerTrip", mapOf(
            "origin" to mapOf("lat" to 30.259, "lon" to 120.130), "destination" to mapOf("lat" to 30.23, "lon" to 120.43),
            "startAddress" to from, "endAddress" to to, "startCityCode" to "330106", "endCityCode" to "330109",
            "earliestTime" to fmt.format(Date(at)), "latestTime" to fmt.format(Date(at + 1_800_000)), "travelPerson" to 1,
            "carpoolMark" to 1))
        // The returned tripId is what order/tripCancel needs to cancel this trip.
        return JSONObject(trip.toString()).getString("tripId")
    }
}
