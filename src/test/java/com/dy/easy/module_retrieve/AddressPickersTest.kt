/*
 * Drives the retrieve module's address screens end to end under Robolectric. Each test fixes the
 * device position through system properties, signs in through the backend's SMS login when the
 * server must know the user, opens a screen by its ARouter path, then types, taps and reads its
 * views. Results come back in one of two ways. Either a LiveEventBus post on the key that the
 * caller's fromType selects, or the picker's setResult intent, read through the activity's shadow.
 * An idle wait follows each step so that searches, geocoding and server calls finish before the
 * assertions. The position is set before each test and cleared after it, so no test leaks a fix
 * into the next.
 */
package com.dy.easy.module_retrieve

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.bean.IMAddressBean
import com.dy.easy.library_common.bean.NCParkInfo
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.module_api.bean.OrderCostItem
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_main.service.LocationForegroundService
import com.dy.easy.module_retrieve.ui.CarpoolRetMapSearchActivity
import com.dy.easy.module_retrieve.ui.CollectManagerActivity
import com.dy.easy.module_retrieve.ui.FlutterRetMapSearchActivity
import com.dy.easy.module_retrieve.ui.IMLocationMapActivity
import com.dy.easy.module_retrieve.ui.MapSearchPointActivity
import com.dy.easy.module_retrieve.ui.RetMainActivity
import com.dy.easy.module_retrieve.viewModule.AddressViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The address pickers and the chat's location picker, opened through their routes on the backend and Baidu stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AddressPickersTest : BackendTest() {
    /** The device stands at the Hongqiao hub, inside the carpool area 1001 of the backend's service map. */
    private val here = mapOf("dy.location.lat" to "31.1946", "dy.location.lng" to "121.3204", "dy.location.city" to "上海市",
        "dy.location.address" to "上海市闵行区申虹路", "dy.location.adcode" to "310112")
    /**
     * A bare activity, built lazily once per test instance. Every route is navigated from it, so
     * its shadow records the started intent that open turns into the real screen.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun standAtHongqiao() {
        // Set again for each test, because leave clears these keys after every test.
        here.forEach { (k, v) -> System.setProperty(k, v) }
        // The saved city carries the city-level code 310100, while the fix carries the district
        // code 310112 that later shows up as adCode.
        CityImpWrap.saveCityInfo(CityInfo("上海市", "310100")) // as the home tab does on its first fix
    }

    @After
    fun leave() = here.keys.forEach { System.clearProperty(it) }

    /**
     * Stores the token the backend returns for an SMS login and flags the user as logged in. Call
     * it before opening any screen that talks to the server as that user.
     */
    private fun login(phone: String) {
        UserManager.saveLoginToken(smsLogin(phone))
        UserManager.saveLoginStatus(true)
    }

    /** Opens [path] as the app's code does (ARouter, its interceptors on their own threads) and starts that screen. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(path: String, requestCode: Int = -1, extras: Postcard.() -> Unit = {}): T {
        // extras runs on the Postcard before navigation, so callers add route arguments with its
        // with* builders.
        val card = ARouter.getInstance().build(path).apply(extras)
        // A non-negative requestCode navigates for a result, so the started picker's setResult can
        // be read from its shadow. The default -1 does a plain start.
        if (requestCode >= 0) card.navigation(host, requestCode) else card.navigation(host)
        return started(host)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(from: Activity): T {
        // Waits, through waitFor, until the shadow of from records a started intent. A start that
        // arrives after navigation returns is still caught, and none at all fails with the given
        // message.
        val next = waitFor("no screen started") { shadowOf(from).nextStartedActivity }
        // The class comes from the intent's component, so the screen the route resolved to is
        // built, not one chosen by the test. The cast to T holds only when the caller names that
        // type.
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // The real activity is created from the recorded intent so its extras reach it, then given
        // 500 ms of idle time for its first loads.
        return Robolectric.buildActivity(cls, next).setup().get().also { idle(500) } as T
    }

    /** The row of this list that shows [text]. */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { row -> texts(row).any { it.startsWith(text) } }

    /** Types [words] into the picker's box and taps the suggestion named so. */
    private fun RetMainActivity.pick(words: String) {
        // Setting the text starts the suggestion search. The 300 ms idle lets rvPlace fill before
        // the row lookup, which throws if no visible row starts with words.
        mVB.etRetAddress.setText(words)
        idle(300)
        // row takes the first visible child with any text that starts with words, so a longer
        // suggestion beginning with the same words can also match.
        mVB.rvPlace.row(words).performClick()
        // The longer wait covers what the pick sets off: posting, saving to history, or returning
        // to the caller's screen.
        idle(800)
    }

    @Test
    fun typedWordsAreSuggestedAndThePickIsPostedOnTheCallersKeyAndKeptInTheHistory() {
        login("13800000060")
        // Registered before the screen opens so that a post made as the picker finishes is caught.
        // observeForever needs no lifecycle owner.
        val posted = mutableListOf<AddressOption>()
        LiveEventBus.get("main_arriver_search_address", AddressOption::class.java).observeForever { posted += it }
        // fromType arriveAddress routes the pick to the main_arriver_search_address key that is
        // observed above.
        val search = open<RetMainActivity>("/module_ret/ret_address_search") {
            withString("fromType", "arriveAddress").withString("city", "上海市")
        }
        // The hint checked here is the one shown for fromType arriveAddress.
        assertEquals("你要去哪儿？", search.mVB.etRetAddress.hint)

        // Searching from the keyboard with an empty box is answered with a toast instead of a
        // query.
        search.mVB.etRetAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())

        search.pick("虹桥天地")
        // single fails if the picker posted more than once.
        assertEquals("虹桥天地", posted.single().name)
        assertEquals("上海市虹桥天地", posted.single().address)
        // The adCode is the district code 310112 from the fix, not the city code 310100 saved in
        // setup.
        assertEquals("310112", posted.single().adCode)
        assertTrue(search.isFinishing)

        // A second picker for the same user lists the earlier pick in its history list rvDBPlace,
        // so the pick was stored when it was made.
        val again = open<RetMainActivity>("/module_ret/ret_address_search") {
            withString("fromType", "arriveAddress").withString("city", "上海市")
        }
        assertTrue(texts(again.mVB.rvDBPlace).contains("虹桥天地"))
    }

    @Test
    fun theMapCentreIsNamedAndPostedOnTheCallersKey() {
        val posted = mutableListOf<AddressOption>()
        LiveEventBus.get("main_search_address", AddressOption::class.java).observeForever { posted += it }
        // fromType soAddress routes the confirmed centre to main_search_address.
        val map = open<MapSearchPointActivity>("/module_ret/ret_map_search") { withString("fromType", "soAddress") }
        // The location service is started after the screen opens, and given a second of idle time
        // before the centre's name is read.
        Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        idle(1000)
        assertEquals("上海市闵行区申虹路", map.mVB.tvMapSearch.text.toString())

        map.mVB.tvMapSearchSure.performClick()
        idle(300)
        assertEquals("上海市闵行区申虹路", posted.single().name)
        // The posted latitude equals the fix, compared within 1e-6.
        assertEquals(31.1946, posted.single().lat, 1e-6)
    }

    @Test
    fun homeAndFavouritesAreSetEditedAndDeletedAndListedBackFromTheServer() {
        login("13800000061")
        val manager = open<CollectManagerActivity>("/module_ret/collect_manager_address")
        // With no home saved yet, the home row shows its placeholder text.
        assertEquals("设置家的地址", manager.mVB.tvCollectFamilyAddress.text.toString())

        manager.mVB.llCollectFamily.performClick()
        // Tapping the home row starts a RetMainActivity from the manager. started reads it from
        // the manager's shadow, and the pick is returned to the manager.
        started<RetMainActivity>(manager).pick("古北路")
        assertEquals("古北路", manager.mVB.tvCollectFamilyAddress.text.toString())

        manager.mVB.llCollectCollection.performClick()
        started<RetMainActivity>(manager).pick("静安寺")
        assertEquals(listOf("静安寺"), texts(manager.mVB.rvCollect))

        // Kept as a lambda so the row is looked up only when it is called, after the list has
        // loaded.
        val option = { manager.mVB.rvCollect.row("静安寺").findViewById<View>(R.id.ivCollectItemOption).performClick() }
        option()
        // The dialog's edit entry opens another picker. The new pick replaces the favourite rather
        // than adding a second one, so the list still has one row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogAddressEdit).performClick()
        started<RetMainActivity>(manager).pick("静安寺东门")
        assertEquals(listOf("静安寺东门"), texts(manager.mVB.rvCollect))

        manager.mVB.rvCollect.row("静安寺东门").findViewById<View>(R.id.ivCollectItemOption).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogAddressDel).performClick()
        // Deletion waits on the server round trip before the list is read back.
        idle(800)
        assertEquals(emptyList<String>(), texts(manager.mVB.rvCollect))
        // Deleting a favourite leaves the home address as it was.
        assertEquals("古北路", manager.mVB.tvCollectFamilyAddress.text.toString())
    }

    @Test
    fun theCarpoolPickerListsPickupPointsAndTakesOnlyPlacesInsideTheServiceFence() {
        login("13800000062")
        // a home far outside the area, saved through the app's own view-model
        GlobalContext.get().get<AddressViewModel>().addAddress(Gson().toJson(AddressOption().apply {
            type = "home"; name = "北京的家"; address = "北京的家"; lat = 39.915; lon = 116.404
        }).createJsonPart())
        // The AddressOption is sent as a JSON request part. The 500 ms idle lets the save reach
        // the server before the picker loads the user's addresses.
        idle(500)
        // Opened for a result with code 10040. oid 1001 is the area the fix lies in, and its name
        // begins the recommended pickup points.
        val picker = open<CarpoolRetMapSearchActivity>("/module_ret/carpool_ret_map_search", 10040) {
            withInt("formType", 0).withString("oid", "1001").withString("oName", "虹桥枢纽").withString("cityName", "上海市")
        }
        Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        idle(800)
        assertTrue(texts(picker.mVB.rvRecommendPoint).any { it.startsWith("虹桥枢纽") })

        picker.mVB.llRetMainFamilyAddress.performClick()
        idle(800)
        // The Beijing home lies outside area 1001's fence, so the shortcut is refused with a toast
        // and the picker stays open.
        assertEquals("该地点不在服务范围内，请重新选择", ShadowToast.getTextOfLatestToast())
        assertTrue(!picker.isFinishing)

        picker.mVB.etRetAddress.setText("虹桥天地")
        idle(300)
        picker.mVB.rvSearchPlace.row("虹桥天地").performClick()
        idle(800)
        // A searched place inside the fence is accepted. The result is RESULT_OK with a
        // PtAddressBean under ptAddress that carries the area's oid 1001.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val chosen = shadowOf(picker).resultIntent.getSerializableExtra("ptAddress") as PtAddressBean
        assertEquals("虹桥天地" to "1001", chosen.name to chosen.oid)
    }

    @Test
    fun theIntercityPickerQuotesTheShuttleFeeForAPlaceInsideTheStationsFence() {
        login("13800000063")
        // Tomorrow's date, from now plus 86,400,000 ms, is spliced into the run number in yyyyMMdd
        // form, so the run always lies in the future whatever day the test runs.
        val run = "S1001E2001T" + SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(System.currentTimeMillis() + 86_400_000)) + "0900C5"
        /** The picker for the [type] end of the run, in [city] around [park], with [place] typed and picked. */
        fun pick(type: String, city: String, park: NCParkInfo, place: String) =
            open<FlutterRetMapSearchActivity>("/module_ret/flutter_ret_map_search", 10060) {
                // Each seat id is the run number with the suffix -1, and childSeatId is empty.
                // parkInfo names the station whose fence the place must fall in.
                withString("type", type).withString("cityName", city).withString("arrangeSectionNo", run)
                    .withString("childSeatId", "").withSerializable("seatIds", arrayListOf("$run-1")).withSerializable("parkInfo", park)
            }.apply {
                // The same type-then-tap flow as RetMainActivity.pick, on this screen's own views.
                mVB.etFlutterRetAddress.setText(place)
                idle(300)
                mVB.rvFrPlace.row(place).performClick()
                idle(800)
            }
        // The start end is in Shanghai, around a car park whose coordinates equal the fix.
        val picker = pick("start", "上海市", NCParkInfo("虹桥枢纽停车场", 31.1946, 121.3204, "上海市", "上海市", "闵行区", "站内停车场"), "虹桥天地")
        assertEquals("上车地址：虹桥天地", picker.mVB.tvFrAddress.text.toString())
        // Only the fee label's prefix is checked, since the amount is quoted by the server.
        assertTrue(picker.mVB.tvFrFjCost.text.startsWith("接送费：¥"))

        picker.mVB.tvFrSure.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val fee = shadowOf(picker).resultIntent.getSerializableExtra("fnCostItem") as OrderCostItem
        // For a start end, the returned cost item belongs to the pick group.
        assertEquals("pick", fee.itemGroup)

        // a place typed in the destination city lies in that city, inside its station's fence
        val end = pick("end", "杭州市", NCParkInfo("杭州东站停车场", 30.2905, 120.2126, "浙江省", "杭州市", "上城区", "站内停车场"), "西湖")
        assertTrue(end.mVB.tvFrFjCost.text.startsWith("接送费：¥"))
    }

    @Test
    fun theChatLocationPickerSendsOnlyAChosenPlace() {
        // Opened for a result with code 10030.
        val picker = open<IMLocationMapActivity>("/module_ret/im_location_map", 10030)
        Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        idle(1000)

        picker.mVB.tvRetSend.performClick()
        // Sending before a row is chosen is refused with a toast and sets no result.
        assertEquals("请选择具体地址", ShadowToast.getTextOfLatestToast())

        // The nearby rows include the fix's address, and choosing it lets the send go through.
        picker.mVB.rvRetAddress.row("上海市闵行区申虹路").performClick()
        picker.mVB.tvRetSend.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val sent = shadowOf(picker).resultIntent.getSerializableExtra("imAddress") as IMAddressBean
        assertEquals("上海市闵行区申虹路", sent.title)
        // The sent IMAddressBean carries the fix's latitude, compared within 1e-6.
        assertEquals(31.1946, sent.lat, 1e-6)
    }
}
