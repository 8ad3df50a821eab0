package com.dy.easy.module_lift

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.module_login.manager.UserManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Host side of the hitch-ride tests: what other screens (publishing, becoming a car owner) would have sent is sent
 * to the stand-in directly as that user; the screens under test are opened by route, as the app opens them.
 */
abstract class LiftTest : BackendTest() {
    val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA)
    }

    /** Sends [body] to the stand-in's [path] as the user with [token]; the answer's data (a refusal fails the test). */
    fun call(token: String, path: String, vararg body: Pair<String, Any?>): JsonElement {
        val request = Request.Builder().url(server.url + path).header("token", token)
            .post(Gson().toJson(mapOf(*body)).toRequestBody("application/json".toMediaType())).build()
        val answer = JsonParser.parseString(http.newCall(request).execute().body!!.string()).asJsonObject
        check(answer["code"].asInt == 0) { "$path: ${answer["msg"]}" }
        return answer["data"]
    }

    /** Signs [phone] in by SMS and makes the app use that account; its token. */
    fun signIn(phone: String): String = smsLogin(phone).also {
        UserManager.saveLoginToken(it)
        UserManager.saveLoginStatus(true)
    }

    /** Makes the app use the account of [token] (already signed in). */
    fun use(token: String) = UserManager.saveLoginToken(token)

    /** [phone] sends its documents, is approved as a passed onboarding leaves it, and (with [account]) binds a bank card. */
    fun becomeOwner(phone: String, token: String, account: Boolean = true) {
        call(token, "user/real/name/save", "name" to "张三", "idNumber" to "310101199001011234")
        listOf("driver/add", "driving/add", "save/user/car").forEach { call(token, it, "plateNumber" to "沪A12345") }
        server.reviews.approve(phone)
        if (account) openAccount(phone, token)
    }

    /** The car owner [phone] opens the owner account by binding a bank card. */
    fun openAccount(phone: String, token: String) {
        val card = luhn("622202000000001")
        call(token, "yop/verifyCode", "mobile" to phone, "cardNo" to card)
        call(token, "yop/bankCardBind", "mobile" to phone, "cardNo" to card, "verifyCode" to server.verificationCode(phone))
    }

    private fun luhn(body: String): String {
        val sum = body.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 0) (d * 2).let { it / 10 + it % 10 } else d } }.sum()
        return body + (10 - sum % 10) % 10
    }

    private fun trip(vararg extra: Pair<String, Any?>) = arrayOf(
        "origin" to mapOf("lat" to 31.2304, "lng" to 121.4737), "destination" to mapOf("lat" to 31.1946, "lng" to 121.3204),
        "startAddress" to "人民广场", "endAddress" to "虹桥枢纽", "startCityCode" to "310101", "endCityCode" to "310112", *extra)
        .let { base -> base.filter { (k, _) -> extra.none { it.first == k } }.toTypedArray() + extra }

    private fun inHours(h: Int) = longTimeFormatter(System.currentTimeMillis() + h * 3_600_000L, "yyyy-MM-dd HH:mm:ss")

    /** A passenger trip from 人民广场 to 虹桥枢纽 (or as [extra] says), paid (with the wallet's [coupon] if given); its id. */
    fun passengerTrip(token: String, vararg extra: Pair<String, Any?>, coupon: String? = null): String {
        val id = call(token, "order/passengerTrip", *trip("earliestTime" to inHours(2), "latestTime" to inHours(3),
            "travelPerson" to 1, "carpoolMark" to 1, *extra)).asJsonObject["tripId"].asString
        coupon?.let { call(token, "order/createPay", "bizId" to id, "channelCode" to "ALI", "coupon" to listOf(it)) }
        server.payments.markPaid(id)
        return id
    }

    /** A driver's trip along the same road; its id. */
    fun driverTrip(token: String): String =
        call(token, "order/driverPublish", *trip("departureTime" to inHours(2), "availSeat" to 3)).asJsonObject["tripId"].asString

    /** The driver takes the passenger trip; the order's id. */
    fun accept(token: String, paTrip: String, drTrip: String): String =
        call(token, "order/accept", "tripPaId" to paTrip, "tripDrId" to drTrip).asJsonObject["orderId"].asString

    /** A plain screen to navigate from. */
    fun launcher(): Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Opens [path] through ARouter from [from], as the app's navigation does (its interceptors on their threads). */
    fun open(from: Activity, path: String, vararg extras: Pair<String, Any>): Activity {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> card.withInt(k, v)
                is String -> card.withString(k, v)
                else -> card.withSerializable(k, v as java.io.Serializable)
            }
        }
        card.navigation(from)
        return next(from)
    }

    /** The screen [from] started last, created and given time to load. */
    fun next(from: Activity): Activity {
        val intent = waitFor("no screen started") { shadowOf(from).nextStartedActivity }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(1500) }
    }

    /** The visible texts under [view]. */
    override fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts() = texts(window.decorView)

    /** Whether [this] screen shows [text] within a few seconds (its requests answered). */
    fun Activity.shows(text: String): Boolean = until { text in texts() }

    /** The view of [this] screen whose id is [name]. */
    fun Activity.view(name: String): View = findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    fun Activity.tap(name: String) {
        view(name).performClick()
        idle(800)
    }

    /** The dialog shown last, and its view [name]. */
    fun dialogView(name: String): View =
        ShadowDialog.getLatestDialog().findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
