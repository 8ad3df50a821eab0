package com.dy.easy.module_nc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dy.easy.host.BackendTest
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_common.bean.FNAddressBean
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.module_api.bean.MasterShuttleCostQueryDTO
import com.dy.easy.module_api.bean.CostDetailParams
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_api.viewModule.passenger.PassengerViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_nc.ui.activity.NetCarLineScheduleActivity
import com.dy.easy.module_nc.ui.activity.NetCarReserveOrderActivity
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Intercity booking (城际出行) on the backend stand-in, each opened through its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class NetCarJobsTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Tomorrow's 10:00 run from 虹桥枢纽 (Shanghai) to 杭州东站 (Hangzhou) in a 5-seat car, as the stand-in numbers it. */
    private val run = "S1001E2001T" + SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(System.currentTimeMillis() + 86_400_000L)) + "1000C5"

    @Before
    fun signIn() {
        val token = smsLogin("13800000053")
        UserManager.saveLoginToken(token)
        UserManager.saveLoginStatus(true)
    }

    @Test
    fun homePicksBothStationsAndOpensTheirSchedules() {
        val home = route("/module_net_car/nc_home_pager")
        home.v("tvNetCarQueryLines").performClick()
        assertEquals("请选择城际出发地", ShadowToast.getTextOfLatestToast())
        pickStation(home, "tvNetCarStartAddress", "虹桥枢纽")
        val endPicker = pickStation(home, "tvNetCarEndAddress", "杭州东站")
        assertFalse(texts(endPicker).contains("人民广场")) // the start's own city is not offered as the end
        assertEquals("杭州东站", (home.v("tvNetCarEndAddress") as TextView).text.toString())

        home.v("tvNetCarQueryLines").performClick()
        val schedule = started()
        assertEquals(NetCarLineScheduleActivity::class.java.name, schedule.component!!.className)
        assertEquals("虹桥枢纽", (schedule.getSerializableExtra("startCityBean") as NetCarAddress).stationName)
    }

    @Test
    fun tomorrowsSchedulesFilterByCarTypeAndOpenTheBooking() {
        val schedule = route("/module_net_car/nc_schedule") {
            withSerializable("startCityBean", NetCarAddress("1001", "虹桥枢纽"))
            withSerializable("endCityBean", NetCarAddress("2001", "杭州东站"))
        }
        // the bar is made see-through for its white 预约 and back arrow: a solid header lies under it
        assertEquals(255, ((schedule.v("ilLineScheduleBar").parent as View).background as ColorDrawable).alpha)
        schedule.v("tvAfterDay").performClick()
        val list = schedule.v("refreshRecycleView") as RecyclerView
        waitUntil { rows(list) == 12 } // 08:00 to 18:00 every two hours, 5- and 7-seat cars
        schedule.v("llFilterSeat").performClick()
        idle(300)
        clickText(schedule.window.decorView, "5座车")
        schedule.v("tvPopSure").performClick()
        waitUntil { rows(list) == 6 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val booking = started()
        assertEquals(NetCarReserveOrderActivity::class.java.name, booking.component!!.className)
        assertTrue(booking.getStringExtra("arrangeSectionNo")!!.endsWith("0800C5"))
    }

    @Test
    fun seatsWithAChildSeatAndTwoRidersAreBookedAndLeftUnpaid() {
        addRider("张三", "110101199001011234", 10)
        addRider("张小宝", "110101199001011234", 20) // a child rides under the adult's ID number, as the rider picker adds one
        val order = route("/module_net_car/nc_reserve_order") { withString("arrangeSectionNo", run) }
        waitUntil { texts(order).contains("1号座") }
        clickText(order.window.decorView, "1号座")
        clickText(order.window.decorView, "2号座")

        order.v("tvSetChildSeat").performClick()
        idle(300)
        val childDialog = ShadowDialog.getLatestDialog()
        clickText(childDialog.window!!.decorView, "2号座")
        childDialog.findViewById<View>(id("tvDialogSure")).performClick()
        idle(200)
        // the selected seats read as the total adds them up: 2号座 at its child price
        val listed = texts(order.v("rvSelectedSeat"))
        assertTrue("2号座(儿童)" in listed)
        assertEquals((order.v("tvReserveSeatPrice") as TextView).text.toString().toDouble(),
            listed.filter { it.startsWith("¥") }.sumOf { it.drop(1).toDouble() }, 0.001)

        order.v("tvSelectPassenger").performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(id("tvPassengerTitle")) != null }
        val riders = ShadowDialog.getLatestDialog()
        idle(300)
        clickText(riders.window!!.decorView, "张三", contains = true)
        clickText(riders.window!!.decorView, "张小宝", contains = true)
        riders.findViewById<View>(id("tvSure")).performClick()
        assertEquals("张三", (order.v("tvContactName") as TextView).text.toString())

        // the fenced address picker is another screen: only the way there is checked here, then its answer is given
        order.v("llStartAddress").performClick()
        val picker = forResult(order).intent
        started() // the same start, in the list of plain starts
        assertEquals("FlutterRetMapSearchActivity", picker.component!!.className.substringAfterLast('.'))
        assertEquals("start", picker.getStringExtra("type"))
        pickedAddress(order, "start", 31.1950, 121.3210, "虹桥枢纽")
        pickedAddress(order, "end", 30.2910, 120.2130, "杭州东站")

        order.v("tvReserveOrder").performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(id("tvDPFee")) != null }
        val pay = ShadowDialog.getLatestDialog()
        val fee = (pay.findViewById<View>(id("tvDPFee")) as TextView).text.toString()
        assertEquals((order.v("tvReserveSeatPrice") as TextView).text.toString(), fee)
        pay.findViewById<View>(id("ivDPClose")).performClick()

        val result = next()
        waitUntil { texts(result).contains("等待支付") }
        // the booked seats cost what the screen asked to pay (an adult seat and a half-price child seat; no shuttle fee)
        assertTrue(texts(result).containsAll(listOf("去支付", "1号座", "2号座", "张三", "张小宝", "￥ $fee")))
        result.v("tvReserveTravelOperate").performClick() // paid later from its order page, it asks the same
        waitUntil { ShadowDialog.getLatestDialog().let { it !== pay && it.findViewById<View>(id("tvDPFee")) != null } }
        assertEquals(fee, (ShadowDialog.getLatestDialog().findViewById<View>(id("tvDPFee")) as TextView).text.toString())
    }

    @Test
    fun anOrderIsPaidOutsideThenCancelledFromItsDetail() {
        val orderId = book()
        val detail = route("/module_net_car/nc_reserve_result") { withString("orderId", orderId) }
        waitUntil { texts(detail).contains("等待支付") }
        detail.v("tvReserveTravelOperate").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id("tvDPFee")) != null }
        val pay = ShadowDialog.getLatestDialog()
        pay.findViewById<View>(id("llDPAli")).performClick()
        pay.findViewById<View>(id("tvDPSure")).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装支付宝" }

        server.payments.markPaid(orderId) // the test pays; the stand-in leaves every order unpaid
        ReflectionHelpers.getField<ActivityController<*>>(Shadow.extract(detail), "controller").pause().resume() // back from paying
        waitUntil { texts(detail).contains("恭喜您，订票成功") }

        detail.v("tvCancelOrder").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id("tvDialogRight")) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(id("tvDialogRight")).performClick()
        waitUntil { texts(detail).contains("很遗憾，订单已取消") }
    }

    @Test
    fun eachRidersHealthCodeIsUploadedFromThePicker() {
        val orderId = book()
        val health = route("/module_net_car/nc_anti_epidemic_info") { withString("orderId", orderId) }
        waitUntil { texts(health).contains("张三") }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        health.v("tvUploadHealthCard").performClick()

        val request = forResult(health)
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val photo = File(app.cacheDir, "health.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(health).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { health.v("cvHealthCard").visibility == View.VISIBLE }
        assertEquals(View.GONE, health.v("llUploadHealthCard").visibility)
    }

    // ---- the rider, the booking and the picker's answers, through the app's own view-models

    private fun addRider(name: String, cardId: String, type: Int) {
        val riders = GlobalContext.get().get<PassengerViewModel>()
        riders.addPassenger("""{"cardId":"$cardId","cardType":10,"passengerPhone":"13800000053","passengerSex":"男",
            "passengerType":$type,"userName":"$name"}""".createJsonPart())
        assertEquals(0, riders.addPassenger.await().errorCode)
    }

    /** One seat on tomorrow's run for the rider 张三, as the booking screen confirms it; the new order's id. */
    private fun book(): String {
        addRider("张三", "110101199001011234", 10)
        val riders = GlobalContext.get().get<PassengerViewModel>()
        riders.queryPassengerList()
        val rider = riders.passengerBeanList.await()[0]
        val nc = GlobalContext.get().get<NCViewModel>()
        nc.confirmOrder("""{"arrangeId":"$run","seatIds":["$run-1"],"passengerIds":["${rider.id}"],"contactName":"张三",
            "contactMobile":"13800000053"}""".createJsonPart())
        return nc.ncConfirmOrderBean.await()
    }

    /** What the fenced picker hands back for one end: the address on the bus, its shuttle fee as the result. */
    private fun pickedAddress(order: Activity, type: String, lat: Double, lng: Double, detail: String) {
        val address = FNAddressBean(type, lat, lng, "", "", "", detail)
        LiveEventBus.get("net_car_address", FNAddressBean::class.java).post(address)
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getAddressCostDetails(com.google.gson.Gson().toJson(CostDetailParams(run, arrayListOf(
            MasterShuttleCostQueryDTO(type, lat, lng, "", "", "", detail, "", "", arrayListOf("$run-1"))))).createJsonPart())
        val item = api.costDetailBean.await().orderCostItems[0]
        if (type == "end") { // the picker opened for the end, as the start's was above
            order.v("llEndAddress").performClick()
            forResult(order)
            started()
        }
        shadowOf(order).callOnActivityResult(10020, Activity.RESULT_OK, Intent().putExtra("fnCostItem", item))
        idle(200)
    }

    // ---- screens

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    private fun Activity.v(name: String): View = findViewById(id(name))

    /** Opens [path] with [extras] as the app's start(path, map) does and returns the screen it starts. */
    private fun route(path: String, extras: Postcard.() -> Unit): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return next()
    }

    private fun started(): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Taps [field] on the home screen, picks [station] in the station screen it opens, hands the choice back. */
    private fun pickStation(home: Activity, field: String, station: String): Activity {
        home.v(field).performClick()
        val request = forResult(home)
        started() // the same start, in the list of plain starts
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java),
            request.intent).setup().get()
        waitUntil { texts(picker).contains(station) }
        clickText(picker.window.decorView, station)
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle(200)
        return picker
    }

    /** The next screen started for a result (the list also holds plain starts, with request code -1). */
    private fun forResult(from: Activity): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        waitUntil { shadowOf(from).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.also { request = it } != null }
        return request!!
    }

    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    private fun waitUntil(condition: () -> Boolean) {
        if (!until(done = condition)) throw AssertionError("timed out")
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the visible text [text] (or one containing it) as a user does: on the nearest view that listens to taps. */
    private fun clickText(root: View, text: String, contains: Boolean = false) {
        fun find(v: View): TextView? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && (if (contains) v.text.contains(text) else v.text.toString() == text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" on screen")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(200)
    }
}
