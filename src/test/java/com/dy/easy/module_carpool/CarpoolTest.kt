/*
 * Runs the group carpool screens against the BackendTest server and plays both sides. Other users
 * act through the server's JSON API with call, user, paidGroup and carOwner. The user under test
 * signs in with login and drives real activities. Screens are reached through ARouter routes
 * opened from a blank host activity. started builds each new screen with Robolectric and keeps its
 * controller, so comeBack can later cycle that screen's lifecycle. Frames are paused to follow the
 * clock, and each tap idles for a fixed time, so dialogs and lists are read only after that wait.
 */
package com.dy.easy.module_carpool

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.ui.order.CarpoolCompletedOrderActivity
import com.dy.easy.module_carpool.ui.order.CarpoolOrderDetailActivity
import com.dy.easy.module_carpool.ui.order.DrCarpoolOrderDetailActivity
import com.dy.easy.module_carpool.ui.order.DrTravelCarpoolOrderActivity
import com.dy.easy.module_carpool.ui.other.AntiEpidemicCodeActivity
import com.dy.easy.module_carpool.ui.other.CarpoolCityStationActivity
import com.dy.easy.module_carpool.ui.travel.CarpoolHomeActivity
import com.dy.easy.module_carpool.ui.travel.CarpoolTravelActivity
import com.dy.easy.module_carpool.ui.travel.JoinCarpoolOrderActivity
import com.dy.easy.module_carpool.ui.travel.PublishCarpoolTravelActivity
import com.dy.easy.module_login.manager.UserManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Group carpool opened through its routes, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarpoolTest : BackendTest() {
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first navigation; ARouter starts screens from this context.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Each screen returned by started keeps its controller here; comeBack looks it up, and !!
     * fails for a screen that was not started this way.
     */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()
    /**
     * Station ids 1001 and 2001 are the same ones paidGroup publishes with and the address answers
     * carry as oid.
     */
    private val hongqiao = StationArea("1001", "虹桥枢纽", 31.1946, 121.3204, "310100", "上海市")
    private val hzEast = StationArea("2001", "杭州东站", 30.2905, 120.2126, "330100", "杭州市")
    /**
     * paidGroup sends this map both as the only passenger and as the contact person.
     */
    private val rider = mapOf("idName" to "王五", "idNumber" to "110101199001011234", "mobile" to "13900000003", "type" to 10)

    /**
     * Frames come as the test's clock moves on, not all at once while idling: the order page's invite finger animates
     * forever, which an unpaused choreographer would keep drawing.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    // ---- other users of the app, through the server's own API
    private fun call(token: String?, path: String, body: Map<String, Any?> = emptyMap()): JsonElement? {
        // Every call is a POST with a JSON body, even for an empty map, to the server's base URL
        // followed by path.
        val request = Request.Builder().url(server.url + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        // Calls made before sign-in send no token header.
        token?.let { request.header("token", it) }
        // Reads the whole reply as one JSON object; a missing body fails at !! rather than later.
        val answer = JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body!!.string()).asJsonObject
        // Any non-zero code fails the test, with the path and the full reply in the message.
        assertEquals("$path: $answer", 0, answer["code"].asInt)
        // Answers data, which may be JSON null or absent, hence the nullable type.
        return answer["data"]
    }

    private fun user(phone: String): String {
        call(null, "user/login/getVerificationCode", mapOf("mobile" to phone))
        // The code must be requested first; the server then exposes it through verificationCode,
        // and loginBySms answers the token as a string.
        return call(null, "user/login/loginBySms", mapOf("mobile" to phone, "verifCode" to server.verificationCode(phone)))!!.asString
    }

    /** [token]'s user opens a group from Hongqiao to Hangzhou East for one rider and pays it; answers groupId and orderId. */
    private fun paidGroup(token: String, groupPerson: Int = 2, end: String = "2001"): JsonObject {
        // groupPerson defaults to 2, so a group with its one rider still lacks one more person;
        // end "3001" gives a second destination.
        val group = call(token, "group/order/publish", mapOf("startOid" to "1001", "endOid" to end, "carModel" to 5,
            "groupPerson" to groupPerson, "startAddress" to "东门", "endAddress" to "北门", "origin" to mapOf("lat" to 31.19, "lng" to 121.32),
            "earliestTime" to "2030-01-01 08:00:00", "latestTime" to "2030-01-01 09:00:00",
            "passengerList" to listOf(rider), "contactPerson" to rider))!!.asJsonObject
        // The order is marked paid on the server, with no payment screen involved.
        server.payments.markPaid(group["orderId"].asString)
        return group
    }

    /** Sends the papers of a car owner and has them approved. */
    private fun carOwner(phone: String): String {
        val token = user(phone)
        call(token, "user/real/name/save", mapOf("name" to "赵六", "idNumber" to "110101198001011234"))
        call(token, "driver/add", mapOf("driverName" to "赵六"))
        call(token, "driving/add", mapOf("plateNumber" to "沪A12345"))
        call(token, "save/user/car", mapOf("plateNumber" to "沪A12345", "brand" to "大众", "color" to "白色"))
        // The four papers are sent before approval, and approve is keyed by phone rather than by
        // token.
        server.reviews.approve(phone)
        return token
    }

    // ---- the app
    /** Signs [phone] in and keeps the user's profile, as the mine tab does; answers the token. */
    private fun login(phone: String): String = smsLogin(phone).also {
        UserManager.saveLoginToken(it)
        UserManager.saveLoginStatus(true)
        // Takes ApiViewModel from Koin's global context.
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        // Waits on userInfoLiveData for the answer and saves it through LoginServiceImplWrap, so
        // screens that read the saved profile find it.
        LoginServiceImplWrap.saveUserInfoStr(api.userInfoLiveData.await())
    }

    /** Opens [path] as the app does (ARouter, its interceptors on their own threads) and starts that screen. */
    private fun <T : Activity> open(path: String, extras: Postcard.() -> Unit = {}): T {
        // Navigation goes through ARouter and its interceptors; the screen it starts is then
        // collected by started.
        ARouter.getInstance().build(path).apply(extras).navigation(host)
        return started(host)
    }

    /** The screen [from] (or the app, for routes opened without a context) started next, created as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(from: Activity): T {
        // Polls the given activity first and then the application for a started intent, failing
        // with "no screen started" if neither has one.
        val next = waitFor("no screen started") { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        // The class comes from the intent's component, so T only casts the result.
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // setup takes the screen through create, start, post-create, resume and visible with the
        // real intent, so its extras are read as usual.
        val controller = Robolectric.buildActivity(cls, next).setup()
        // 800 ms of clock lets the screen's first requests answer before the screen is read.
        idle(800)
        return (controller.get() as T).also { controllers[it] = controller }
    }

    /** Answers the screen's request [code] as the picker it opened would. */
    private fun Activity.answer(code: Int, data: Intent) {
        // Idles 300 ms before delivering the result and 800 ms after, so both the close of the
        // opener and the screen's reaction settle.
        idle(300)
        shadowOf(this).callOnActivityResult(code, Activity.RESULT_OK, data)
        idle(800)
    }

    /** Comes back to the screen from another app. */
    private fun Activity.comeBack() {
        // Pause, stop, restart, start, resume is the order Android uses when the user leaves for
        // another app and returns; the payment flows below move on at this resume.
        controllers[this]!!.pause().stop().restart().start().resume()
        idle(300)
    }

    /**
     * Resolves a view id by name in the application's package, for views inside dialogs and list
     * rows.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Each tap is followed by 800 ms of clock, so whatever it opens is in place before the next
     * lookup.
     */
    private fun Dialog.tap(name: String) = findViewById<View>(id(name)).performClick().also { idle(800) }
    private fun View.tap() = performClick().also { idle(800) }

    private val Activity.texts get() = texts(window.decorView)
    private val Dialog.texts get() = texts(window!!.decorView)

    /** Taps the row of this list that shows [text]. */
    private fun RecyclerView.tapRow(text: String) {
        (0 until childCount).map { getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }.tap()
    }

    /** The riders' list as the app's rider picker hands it back. */
    private fun riders(vararg more: PassengerBean) = Intent().putExtra("passenger", Gson().toJson(listOf(PassengerBean("110101199001011234", 1, "", 0,
        "7", "13900000003", "男", 10, 10, "", 0L, "王五")) + more))

    @Test
    fun groupsAreListedAndSearchedBetweenTheChosenStations() {
        // Another user publishes two paid groups, one to 2001 and one to 3001, so the search has a
        // group to leave out.
        val other = user("13900000147")
        paidGroup(other)
        paidGroup(other, end = "3001") // to Ningbo
        login("13900000047")
        val home = open<CarpoolHomeActivity>("/module_carpool/pt_home")
        assertTrue(home.texts.containsAll(listOf("杭州东站.北门 ", "宁波站.北门 "))) // the area and the address the publisher picked

        home.mVB.ilCarpoolHome.llPtStartAddress.tap()
        started<CarpoolCityStationActivity>(home).run {
            // The first city's inner rvStation list holds that city's stations.
            mVB.rvCityStation.getChildAt(0).findViewById<RecyclerView>(id("rvStation")).tapRow("虹桥枢纽")
            // The picked row's result intent goes back to home under 10045 for the start; the end
            // below uses 10046.
            home.answer(10045, shadowOf(this).resultIntent)
        }
        home.mVB.ilCarpoolHome.llPtEndAddress.tap()
        started<CarpoolCityStationActivity>(home).run {
            assertFalse(texts.contains("上海市")) // the start's city is no destination
            mVB.rvCityStation.getChildAt(0).findViewById<RecyclerView>(id("rvStation")).tapRow("杭州东站")
            home.answer(10046, shadowOf(this).resultIntent)
        }
        assertTrue(home.texts.containsAll(listOf("出发城市：虹桥枢纽", "终点城市：杭州东站")))

        home.mVB.ilCarpoolHome.tvCarpoolSearch.tap()
        val found = started<CarpoolTravelActivity>(home).texts
        // Searching between the chosen pair must list the group to 2001 and drop the one to 3001.
        assertTrue(found.contains("杭州东站.北门 ") && "宁波站.北门 " !in found)
    }

    @Test
    fun aNewGroupIsPublishedAndWaitsForItsPaymentOnTheOrderPage() {
        login("13900000048")
        // 5.0 of ride gold is granted before the screen opens, so the prepay sheet can deduct it
        // later.
        server.wallets.grantRideGold("13900000048", 5.0)
        val publish = open<PublishCarpoolTravelActivity>("/module_carpool/pt_publish") {
            withSerializable("startArea", hongqiao).withSerializable("endArea", hzEast)
        }
        dialog().tap("adDialogSure") // the group rules, once
        // The fare must already be positive from the two areas alone, before any address is
        // picked.
        assertTrue(publish.mVB.tvCarpoolTravelMoney.text.toString().toDouble() > 0)

        publish.mVB.llPtStartAddress.tap()
        // Start and end addresses come back under 10041 and 10042 as a PtAddressBean in
        // "ptAddress", each tied to its station by oid.
        publish.answer(10041, Intent().putExtra("ptAddress", PtAddressBean("东门", "申虹路", 121.32, 31.19, oName = "虹桥枢纽", oid = "1001")))
        publish.mVB.llPtEndAddress.tap()
        publish.answer(10042, Intent().putExtra("ptAddress", PtAddressBean("北门", "天城路", 120.21, 30.29, oName = "杭州东站", oid = "2001")))
        publish.mVB.tvCarpoolPubTime.tap()
        // Accepts the time picker's default choice.
        dialog().tap("tvOpTravelPickerSure")
        publish.mVB.llTravelCarpoolNumber.tap()
        dialog().tap("tvSure") // the group size offered for a 5-seat car
        publish.mVB.llTravelPtNumber.tap()
        dialog().tap("tvSelectPassenger")
        // Adds a child rider beside the first, giving two rows in the selected list.
        publish.answer(10050, riders(PassengerBean("110101201801011234", 1, "", 0, "8", "", "男", 20, 20, "", 0L, "王小五")))
        assertTrue(dialog().texts.contains("王五"))
        // each row: name and ID number in the text greys, its tag wrapping 儿童 on the tint of its blue, a delete icon
        val rows = dialog().findViewById<RecyclerView>(id("rvSelectedPassenger"))
        // Row 1 is the added child rider.
        val child = rows.getChildAt(1)
        val seat = child.findViewById<TextView>(id("tvPassengerSeat"))
        assertEquals(listOf(0xFF333333, 0xFF666666, 0xFFE7F1FE).map { it.toInt() }, listOf(child.findViewById<TextView>(id("tvPassengerName")).currentTextColor,
            child.findViewById<TextView>(id("tvPassengerIdCard")).currentTextColor, (seat.background as GradientDrawable).color!!.defaultColor))
        // The tag must wrap its text, so it is narrower than its row.
        assertTrue(seat.width < child.width)
        child.findViewById<ImageView>(id("ivPassengerDelete")).run { assertTrue(drawable != null); tap() }
        // Deleting that row leaves only the first rider.
        assertEquals(1, rows.adapter!!.itemCount)
        dialog().tap("tvSure")
        // With one rider left, the form shows "1人".
        assertEquals("1人", publish.mVB.tvTravelPtNumber.text.toString())

        publish.mVB.tvCarpoolPublishTravel.tap()
        // The confirm dialog shows the start as station and address joined by a dot.
        assertTrue(dialog().texts.contains("虹桥枢纽.东门"))
        dialog().tap("tvOpenGroup")
        // Reads the amount due from the prepay sheet with the 元 suffix dropped; it is read again
        // after each change.
        fun due() = dialog().findViewById<TextView>(id("tvPrepayTravelMoney")).text.toString().removeSuffix("元").toDouble()
        val fare = due()
        dialog().tap("ivPpRideGoldSelected") // the user's ride gold goes towards the fare
        // Selecting ride gold must take exactly the 5.0 granted off the fare, within 0.001.
        assertEquals(fare - 5.0, due(), 0.001)
        dialog().tap("tvConfirmPay") // the prepay sheet
        dialog().tap("tvDPSure") // WeChat, the default way
        // The resume in comeBack is what moves publish on to the order page started below.
        publish.comeBack()
        val order = started<CarpoolOrderDetailActivity>(publish)
        assertTrue(order.texts.containsAll(listOf("正在创建拼团，待支付", "去支付")))
        // Nothing marked this order paid, so the server must still see it unpaid.
        assertFalse(server.payments.isPaid(order.orderId))
    }

    @Test
    fun aGroupIsJoinedWithTheChosenRiders() {
        // The other user's group needs 2 people and already holds its one rider.
        val group = paidGroup(user("13900000149"))
        login("13900000049")
        val join = open<JoinCarpoolOrderActivity>("/module_carpool/pt_order_join") { withString("groupId", group["groupId"].asString) }
        dialog().tap("adDialogSure")
        assertTrue(join.texts.contains("已拼成1人，拼够2人成团"))

        join.mVB.llSelectPassenger.tap()
        dialog().tap("tvSelectPassenger")
        // Only the first rider is handed back.
        join.answer(10050, riders())
        dialog().tap("tvSure")
        join.mVB.tvJoinCarpool.tap()
        assertTrue(dialog().texts.contains("是否确认加入拼团"))
        dialog().tap("tvOpenGroup")
        dialog().tap("tvConfirmPay")
        dialog().tap("tvDPSure")
        join.comeBack()
        val order = started<CarpoolOrderDetailActivity>(join)
        assertTrue(order.texts.contains("正在加入拼团，待支付"))
    }

    @Test
    fun theRidersAreConfirmedAgainOnceTheirContactIsTakenOff() {
        val group = paidGroup(user("13900000153"))
        login("13900000053")
        val join = open<JoinCarpoolOrderActivity>("/module_carpool/pt_order_join") { withString("groupId", group["groupId"].asString) }
        dialog().tap("adDialogSure")
        join.mVB.llSelectPassenger.tap()
        dialog().tap("tvSelectPassenger")
        join.answer(10050, riders())
        dialog().tap("tvSure")

        join.mVB.llSelectPassenger.tap()
        // Removing the contact and closing the sheet must clear the selection, so the join below
        // is refused with a toast.
        dialog().tap("ivContactDelete")
        dialog().tap("ivClose")
        join.mVB.tvJoinCarpool.tap()
        assertEquals("请选择乘车人数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWaitingGroupShowsItsStateAndCancellingItEndsOnTheCompletedPage() {
        // Here the signed-in user publishes the group, so the detail page shows that user's own
        // waiting order.
        val order = paidGroup(login("13900000050"))["orderId"].asString
        val detail = open<CarpoolOrderDetailActivity>("/module_carpool/pt_order_detail") { withString("orderId", order) }
        assertTrue(detail.texts.containsAll(listOf("恭喜你，开团成功", "请耐心等待，还可再拼1人", "拼团聊天室")))
        // Keeps the amount after the first space of the prepay line, to compare with the refund
        // later.
        val paid = detail.texts.first { it.startsWith("预付1人车费 ¥") }.substringAfter(" ")

        detail.mVB.ivCancelCarpoolTravel.tap()
        assertTrue(dialog().texts.contains("还差1人就可拼团成功啦～"))
        dialog().tap("tvDialogSure")
        // Confirming the cancel starts the completed page from detail.
        val done = started<CarpoolCompletedOrderActivity>(detail)
        assertTrue(done.texts.containsAll(listOf("订单已取消", "取消原因：乘客取消")))
        assertEquals(paid, done.mVB.tvOrderRefundMoney.text.toString()) // what was paid is refunded
    }

    @Test
    fun aRidersHealthCodeIsPickedAndUploaded() {
        val token = login("13900000051")
        val order = paidGroup(token)["orderId"].asString
        // Grants camera and storage permissions up front, so no permission prompt stands between
        // the tap and the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val codes = open<AntiEpidemicCodeActivity>("/module_carpool/pt_anti_epidemic_code") { withString("orderId", order) }
        assertTrue(codes.texts.contains("王五"))

        codes.mVB.rvCode.getChildAt(0).findViewById<View>(id("tvUploadHealthCard")).tap()
        // An 8×8 PNG written to the cache dir is the picture handed back; its bytes are compared
        // with what the server serves.
        val image = File(app.cacheDir, "code.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The upload asks for ACTION_GET_CONTENT with a result, and that request is answered with
        // the file's Uri.
        val pick = shadowOf(codes).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(codes).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // 2 s of clock covers reading the file and uploading it before the row is checked.
        idle(2000)
        assertEquals(View.VISIBLE, codes.mVB.rvCode.getChildAt(0).findViewById<View>(id("cvHealthCard")).visibility)
        // Read back through the API with the publisher's token: the first passenger must report a
        // health code state and a healthCode address.
        val rider = call(token, "group/order/query/passenger", mapOf("orderId" to order))!!.asJsonArray[0].asJsonObject
        assertTrue(rider["healthCodeState"].asBoolean)
        // the picture is served at the address handed out, where the row's image loads it from
        val served = OkHttpClient().newCall(Request.Builder().url(rider["healthCode"].asString).build()).execute()
        // The served bytes must equal the file's bytes exactly.
        assertTrue(image.readBytes().contentEquals(served.body!!.bytes()))
    }

    @Test
    fun aDriverPicksUpAndDropsOffEachRiderBeforeCompletingTheService() {
        // The owner's papers are approved before the group exists.
        carOwner("13900000052")
        val group = paidGroup(user("13900000152"), groupPerson = 1) // formed and paid: given to the car owner
        login("13900000052")
        val service = open<DrTravelCarpoolOrderActivity>("/module_carpool/pt_dr_travel_order") {
            withString("groupId", group["groupId"].asString)
        }
        // A lambda, so each read finds the row's button again after a tap rebinds the list.
        val operate = { service.mVB.rvOrderPassenger.getChildAt(0).findViewById<TextView>(id("tvOrderStateOperate")) }
        assertEquals("已接到乘客", operate().text.toString())

        service.mVB.tvDrOrderComplete.tap() // not everyone is dropped off yet: only a reminder
        assertTrue(dialog().texts.any { it.contains("请在所有乘客都接送完成后") })
        // tvDialogRight closes the reminder, leaving the service page as it was.
        dialog().tap("tvDialogRight")

        // The first tap changes the button to its drop-off label; the second drops the rider off,
        // after which completing the service is accepted.
        operate().tap()
        assertEquals("已送达乘客", operate().text.toString())
        operate().tap()
        service.mVB.tvDrOrderComplete.tap()
        dialog().tap("tvDialogSure")
        val done = started<DrCarpoolOrderDetailActivity>(service)
        // The driver's completed page must show the start station and its address.
        assertTrue(done.texts.any { it.contains("虹桥枢纽.东门") })
    }
}
