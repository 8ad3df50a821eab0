// Stands in for the app's server, which can't be had: a plain local server on okhttp's MockWebServer that answers
// every endpoint the app calls under /app/ and the IM WebSocket at /ws, keeping what the app sent in memory and
// answering from it. Every answer is the envelope {"code":0,"msg":"success","timestamp":"<millis>","data":...}
// (code != 0 and a message on errors, code 401 without a known login token; the HTTP status stays 200). It also
// takes the app's crash reports (Sentry envelopes under /api/<project>/envelope/) and keeps them.
package com.dy.easy.stub.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLConnection
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream

class BackendServer private constructor(private val backend: Backend, private val server: Server) {

    /** Base URL of the endpoints, ending in "/app/" like the app's own. */
    val url: String = server.url("/app/")

    /** Address of the IM WebSocket. */
    val wsUrl: String = server.url("/ws").replaceFirst("http", "ws")

    /** Payments stay unpaid until a test marks them paid. */
    val payments = Payments(backend)

    /** Document reviews stay pending until a test approves them. */
    val reviews = Reviews(backend)

    /** The last SMS code handed out for [phone], or null. */
    fun verificationCode(phone: String): String? = synchronized(backend) { backend.lastSms[phone] }

    fun shutdown() = server.shutdown()

    /** Waits (up to [maxMs]) until no request is being answered and none came or went for [quietMs]. */
    fun settle(quietMs: Long = 150, maxMs: Long = 3000) {
        val end = System.currentTimeMillis() + maxMs
        while (System.currentTimeMillis() < end &&
            (server.busy.get() > 0 || System.currentTimeMillis() - server.lastActivity < quietMs)) Thread.sleep(10)
    }

    class Payments internal constructor(private val backend: Backend) {
        /** Marks the trip or order [orderId] paid, as a payment channel would report it. */
        fun markPaid(orderId: String) = synchronized(backend) { backend.markPaid(orderId) }
        fun isPaid(orderId: String): Boolean = synchronized(backend) { orderId in backend.paid }
    }

    class Reviews internal constructor(private val backend: Backend) {
        /**
         * Approves everything the user with [phone] sent for review (real name, licences, car) and leaves what a passed
         * onboarding leaves: the face checked (which no face check here can do), the documents approved, and with all
         * of them in, a car owner.
         */
        fun approve(phone: String) = synchronized(backend) {
            val a = backend.accountByPhone(phone) ?: error("no user $phone")
            if (a.idAuthStatus == 3) a.idAuthStatus = 1
            a.docs.keys.forEach { a.docs[it] = "yes" }
            a.faceStatus = 1
            if (a.idAuthStatus == 1 && listOf("driver", "driving", "car").all { a.doc(it) == "yes" }) a.ownerStatus = "yes"
            backend.carpool.groups.forEach { backend.carpool.dispatch(it) }
        }

        /** Makes the server ask the user with [phone] for a face check (10001) before their next trip as a driver. */
        fun askFace(phone: String) = synchronized(backend) { (backend.accountByPhone(phone) ?: error("no user $phone")).faceDue = true }
    }

    /** Money in the passenger wallet and the car owner's account: none is there unless a test puts it in. */
    val wallets = Wallets(backend)

    class Wallets internal constructor(private val backend: Backend) {
        /** Puts [amount] into the wallet of the user with [phone], written in the balance details as [what]. */
        fun credit(phone: String, amount: Double, what: String = "行程退款") = synchronized(backend) {
            backend.walletMove(backend.accountByPhone(phone) ?: error("no user $phone"), amount, what)
        }

        /** Gives the user with [phone] a coupon of [amount] yuan off (30 立减, platform 3: hitch rides), valid for a week. */
        fun grantCoupon(phone: String, name: String, amount: Int) = synchronized(backend) {
            val a = backend.accountByPhone(phone) ?: error("no user $phone")
            a.list("coupons").add(shape("WalletCoupon", "id" to nextId(), "couponId" to nextId(), "couponName" to name,
                "reductionAmount" to amount, "couponType" to 30, "platform" to 3, "userId" to a.userId, "receiveTime" to fmt(now()),
                "validityStartTime" to fmt(now()), "validityEndTime" to fmt(now() + 7 * 86_400_000L), "createTime" to fmt(now())))
        }

        /** Gives the user with [phone] [amount] of ride credit as an activity reward, valid for 30 days. */
        fun grantRideGold(phone: String, amount: Double) = synchronized(backend) {
            val a = backend.accountByPhone(phone) ?: error("no user $phone")
            a.list("rideGold").add(0, shape("GoldRecords", "id" to nextId(), "userId" to a.userId, "ridingGold" to amount, "type" to 3,
                "createTime" to fmt(now()), "updateTime" to fmt(now()), "expirationTime" to fmt(now() + 30 * 86_400_000L)))
        }

        /** Settles [amount] of trip income into the car owner's account of the user with [phone]. */
        fun settle(phone: String, amount: Double) = synchronized(backend) {
            backend.ownerMove(backend.accountByPhone(phone) ?: error("no user $phone"), amount, "结算")
        }
    }

    /** Address of the crash reports (a Sentry DSN): events sent there are kept in [crashReports]. */
    val sentryDsn: String = server.url("/3").replaceFirst("://", "://public@")

    /** The crash-report envelopes received, as text. */
    val crashReports: List<String> get() = synchronized(backend) { backend.crashReports.toList() }

    /** Following the WeChat official account happens in WeChat: nobody follows it until a test says so. */
    val weChat = WeChat(backend)

    class WeChat internal constructor(private val backend: Backend) {
        /** The user with [phone] follows the official account. */
        fun follow(phone: String) = synchronized(backend) {
            (backend.accountByPhone(phone) ?: error("no user $phone")).saved["wxFollow"] = JsonObject()
        }
    }

    /** The text on the cards a user photographs, which OCR can't read from a picture here: a test says what it shows. */
    val cards = Cards(backend)

    class Cards internal constructor(private val backend: Backend) {
        /** The [side] ("face" or "back") of the user's [kind] of card ("idCard", "driver", "driving", "car") shows [fields]. */
        fun show(phone: String, kind: String, side: String, fields: Map<String, String>) = synchronized(backend) {
            (backend.accountByPhone(phone) ?: error("no user $phone")).saved["card:$kind:$side"] = jsonOf(*fields.toList().toTypedArray())
        }
    }

    /** Ads: none shows until a test publishes one, as the operator would. */
    val ads = Ads(backend)

    class Ads internal constructor(private val backend: Backend) {
        /**
         * Publishes an ad at [location] (e.g. "loc.home.page") in the AdBean list [slot] ("carousel", "popUpAdr",
         * "scrollPopupAdr", ...): the image [url], and where a tap goes ([jumpType] 0 the ad page, 1 an app link).
         */
        fun publish(location: String, slot: String, url: String, jumpType: Int, jumpUrl: String, content: String = ""): Long =
            synchronized(backend) {
                val id = nextId()
                backend.ads.add(Backend.Ad(slot, shape("AdInfo", "id" to id, "bannerId" to id, "jump" to 1, "jumpType" to jumpType,
                    "content" to content, "url" to url, "jumpUrl" to jumpUrl, "location" to location, "createTime" to fmt(now()))))
                id
            }
    }

    /** Releases of the app: none is offered until a test publishes one, as the operator would. */
    val releases = Releases(backend)

    class Releases internal constructor(private val backend: Backend) {
        /**
         * Publishes [version] with its [apk], which the stand-in serves: the update check offers it to older versions,
         * [upType] 1 to skip, 2 to put off for a day, 3 to take. Answers the APK's address.
         */
        fun publish(version: String, upType: Int, tips: String, apk: ByteArray): String = synchronized(backend) {
            backend.files["apk/$version.apk"] = apk
            val url = "${backend.baseUrl}apk/$version.apk"
            backend.releases.add(shape("VersionBean", "id" to nextId(), "clientType" to 1, "version" to version,
                "upType" to upType, "upTips" to tips, "pkUrl" to url, "createTime" to fmt(now()), "updateTime" to fmt(now())))
            url
        }
    }

    /** No-show (breach) fees: none is charged unless a test charges one. */
    val breaches = Breaches(backend)

    class Breaches internal constructor(private val backend: Backend) {
        /** Charges the user with [phone] a no-show fee of [amount] for the order [bizId]. */
        fun charge(phone: String, amount: Double, bizId: Long, bizType: Int = 1) = synchronized(backend) {
            val a = backend.accountByPhone(phone) ?: error("no user $phone")
            a.list("breach").add(shape("BreachBean", "breachMark" to true, "breachAmt" to amount,
                "bizId" to bizId, "bizType" to bizType, "userType" to 1))
        }
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val backend = Backend()
            val server = Server(backend)
            server.start(port)
            backend.baseUrl = server.url("/app/")
            return BackendServer(backend, server)
        }
    }
}

/** The MockWebServer itself, answering every request through the backend's dispatch. */
internal class Server(private val backend: Backend) {
    private val server = MockWebServer()
    /** Requests being answered now, and when one last came or went. */
    val busy = AtomicInteger()
    @Volatile var lastActivity = 0L

    fun start(port: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                busy.incrementAndGet()
                lastActivity = System.currentTimeMillis()
                backend.dispatch(request)
            } finally {
                busy.decrementAndGet()
                lastActivity = System.currentTimeMillis()
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    /** http://127.0.0.1:<port>[path] */
    fun url(path: String): String = "http://127.0.0.1:${server.port}$path"
    fun shutdown() = server.shutdown()
}

/** All state of the stand-in; every request runs under its lock. */
internal class Backend {
    var baseUrl = ""
    private val routes = Routes().apply { userApi(this@Backend); walletApi(this@Backend); referenceApi(this@Backend) }
    private val accounts = LinkedHashMap<Long, Account>()
    private val tokens = HashMap<String, Long>()
    private val random = Random()

    /** SMS codes by what they are for (the phone for login, "change:<phone>", "card:<card number>"), and the last one per phone. */
    val codes = HashMap<String, String>()
    val lastSms = HashMap<String, String>()

    fun sendSms(phone: String, key: String) {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[key] = code
        lastSms[phone] = code
    }

    /** Crash reports (Sentry envelopes) sent to the stand-in. */
    val crashReports = mutableListOf<String>()
    class Ad(val slot: String, val info: JsonObject)
    val ads = mutableListOf<Ad>()
    val releases = mutableListOf<JsonObject>()

    /** Trips and orders a test marked paid, and what a wallet payment takes once paid. */
    val paid = HashSet<String>()
    val walletIntents = HashMap<String, Pair<Long, Double>>()
    private val walletPaid = HashSet<String>()
    private val paidHooks = mutableListOf<(String) -> Unit>()

    val lift = Lift(this).also { routes.liftApi(it) }
    val carpool = Carpool(this).also { routes.carpoolApi(it) }
    val netCar = NetCar(this).also { routes.netCarApi(it) }
    val im = Im(this).also { routes.imApi(it) }

    fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        if (path == "/ws" && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(im.socket(request.headers.values("token")))
        }
        if (path.matches(Regex("/api/\\d+/envelope/?"))) {
            val raw = request.body.readByteArray()
            val gzip = request.getHeader("Content-Encoding").equals("gzip", ignoreCase = true)
            val text = String(if (gzip) GZIPInputStream(raw.inputStream()).readBytes() else raw, Charsets.UTF_8)
            synchronized(this) { crashReports += text }
            return MockResponse().setBody("{}")
        }
        // the liveness SDK's licence server (FaceManage's host, set by dy.megvii.host): this app holds no licence, so it
        // refuses every request
        if (path.startsWith("/faceid/")) return MockResponse().setResponseCode(400).setBody("""{"error":"BAD_ARGUMENTS: bundle_id"}""")
        val name = path.removePrefix("/app/")
        // a file an upload or a release kept, at the address it handed out
        synchronized(this) { files[name] }?.let {
            return MockResponse().setHeader("Content-Type", URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
                .setBody(Buffer().write(it))
        }
        val route = routes.map[name] ?: return envelope(404, "接口不存在: $name", null)
        val raw = request.body.readByteArray()
        val type = request.getHeader("Content-Type") ?: ""
        val text = String(raw, Charsets.UTF_8)
        val url = request.requestUrl!!
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val form = when {
            type.startsWith("application/x-www-form-urlencoded") -> Req.parseForm(text)
            type.startsWith("multipart/") -> Req.parseMultipart(String(raw, Charsets.ISO_8859_1), type.substringAfter("boundary=").trim('"'))
            else -> emptyMap()
        }
        // a JSON array body (track points) is kept under "items"
        val body = Json.parse(text)?.let { if (it.isJsonArray) jsonOf("items" to it) else it.takeIf { j -> j.isJsonObject }?.asJsonObject }
            ?: JsonObject()
        val req = Req(this, query, form, body, request.headers.values("token"), raw)
        return synchronized(this) {
            try {
                if (route.auth) req.user
                envelope(0, "success", route.handler(req))
            } catch (e: Fail) {
                envelope(e.code, e.message ?: "", null)
            } catch (e: Exception) {
                envelope(500, "${e.javaClass.simpleName}: ${e.message}", null)
            }
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): MockResponse {
        val o = jsonOf("code" to code, "msg" to msg, "timestamp" to now().toString(), "data" to data)
        return MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(Json.gson.toJson(o))
    }

    // ---- accounts
    fun accountForToken(token: String): Account? = tokens[token]?.let { accounts[it] }
    fun account(userId: Long): Account? = accounts[userId]
    fun accountsList(): List<Account> = accounts.values.toList()
    fun accountByPhone(phone: String): Account? = accounts.values.firstOrNull { it.mobile == phone }

    fun login(mobile: String): String {
        val a = accountByPhone(mobile) ?: Account(nextId(), mobile).also { accounts[it.userId] = it }
        val token = md5("${a.userId}:${now()}:${random.nextLong()}".toByteArray())
        tokens[token] = a.userId
        return token
    }

    fun logout(token: String) { tokens.remove(token) }

    fun remove(a: Account) {
        accounts.remove(a.userId)
        tokens.values.removeAll { it == a.userId }
    }

    fun changeMobile(a: Account, mobile: String) { a.mobile = mobile }

    /** Keeps an upload; answers its md5 and the address its file is served at. */
    fun upload(req: Req): Pair<String, String> {
        val md5 = md5(req.raw)
        val name = req.form["file"]?.substringAfterLast('.', "jpg") ?: "jpg"
        // the file part's bytes run from its head to the next boundary line (the body's first line)
        val text = String(req.raw, Charsets.ISO_8859_1)
        files["files/$md5.$name"] = text.substringAfter("filename=").substringAfter("\r\n\r\n")
            .substringBefore("\r\n" + text.substringBefore("\r\n")).toByteArray(Charsets.ISO_8859_1)
        return md5 to "${baseUrl}files/$md5.$name".also { uploads[md5] = it }
    }

    private val uploads = HashMap<String, String>()
    val files = HashMap<String, ByteArray>()
    fun urlOf(md5: String): String = uploads[md5] ?: ""

    // ---- payments
    fun onPaid(hook: (String) -> Unit) { paidHooks.add(hook) }

    fun markPaid(id: String) {
        paid.add(id)
        walletIntents.remove(id)?.let { (userId, amount) ->
            account(userId)?.let { walletMove(it, -amount, "余额支付"); walletPaid.add(id) }
        }
        paidHooks.forEach { it(id) }
    }

    /** Gives back [amount] paid for [id]: into the wallet when it was paid from the wallet, else back to the paying channel. */
    fun refund(a: Account, id: String, amount: Double, what: String) {
        if (amount > 0 && id in walletPaid) walletMove(a, amount, what)
    }

    /** Moves [amount] into (or, negative, out of) the user's wallet and writes it in the balance details, the channel by
     *  the name the app gives it. */
    fun walletMove(a: Account, amount: Double, what: String, payWay: String = "WALLET") {
        a.balance = money(a.balance + amount)
        a.list("walletDetail").add(0, shape("BalanceDetailRecord", "amount" to (if (amount >= 0) "+" else "") + "%.2f".format(amount),
            "des" to what, "operationTime" to fmt(now()), "payWay" to when (payWay) { "WECHAT" -> "微信"; "ALI" -> "支付宝"; else -> "余额" }))
    }

    /** The user's ride credit, as the ride-gold calls show it. */
    fun rideGold(a: Account) = money(a.list("rideGold").sumOf { it.num("ridingGold") })

    /** Takes [amount] of ride credit for the order [orderId], written in the ride-gold records as a use. */
    fun spendGold(a: Account, amount: Double, orderId: String) {
        if (amount > 0) a.list("rideGold").add(0, shape("GoldRecords", "id" to nextId(), "userId" to a.userId, "itemIndex" to 1,
            "ridingGold" to -amount, "useAmount" to amount, "orderId" to (orderId.toLongOrNull() ?: 0L), "createTime" to fmt(now()),
            "updateTime" to fmt(now())))
    }

    /**
     * Moves [amount] into (or out of) the car owner's account and writes it in the fund details, as the app reads them:
     * money coming in is a settlement ("结算"), the amount is unsigned and [fee] is what the bank keeps of a withdrawal.
     */
    fun ownerMove(a: Account, amount: Double, what: String, fee: Double = 0.0) {
        a.ownerFund = money(a.ownerFund + amount)
        a.list("ownerFund").add(0, shape("OwnerAccountRecordBean", "businessType" to if (amount >= 0) "结算" else what,
            "amount" to money(Math.abs(amount)), "fee" to fee, "balance" to a.ownerFund, "time" to fmt(now())))
    }

    // ---- profile
    fun creditScore(a: Account): Int = (600 + 2 * a.completed - 5 * a.cancelled).coerceIn(350, 950)

    /** The average of the ratings the user was given as passenger (1) or driver (2), 0 while none. */
    fun commentScore(a: Account, role: Int): Double =
        a.list("ratings").filter { it.int("role") == role }.map { it.num("score") }.let { if (it.isEmpty()) 0.0 else money(it.average()) }

    fun userInfo(a: Account): JsonObject {
        val score = creditScore(a)
        val car = a.saved["car"]
        fun stats(role: Int) = jsonOf("orders" to a.completedAs[role], "tags" to emptyList<Any>(), "commentScore" to commentScore(a, role))
        return shape("User", "userId" to a.userId, "nickname" to a.nickname, "mobile" to a.mobile, "avatar" to a.avatar,
            "carOwnerStatus" to when (a.ownerStatus) { "yes" -> 1; "wait" -> 2; else -> 0 }, "idAuthStatus" to a.idAuthStatus,
            "gradeCount" to score, "gradeStr" to when { score >= 700 -> "信用极好"; score >= 600 -> "信用良好"; else -> "信用一般" },
            "joinDay" to ((now() - a.created) / 86_400_000 + 1).toInt(), "balance" to a.balance,
            "car" to car?.let { shape("Car", "brand" to it.text("brand"), "color" to it.text("color"), "faceUrl" to urlOf(it.text("faceHash")),
                "plateNumber" to it.text("plateNumber"), "plateType" to it.text("plateType")) },
            "driver" to stats(2), "customer" to stats(1))
    }

    /** Car-owner review state; one answer for both beans read from car/owner/get. */
    fun ownerAuth(a: Account): JsonObject {
        val id = a.saved["idCard"]
        return shape("CarOwnerAuthInfo", "carAuthStatus" to a.doc("car"), "createTime" to fmt(a.created),
            "driverAuthStatus" to a.doc("driver"), "driverEndDate" to (a.saved["driver"]?.text("endDate") ?: ""),
            "drivingAuthStatus" to a.doc("driving"), "drivingEndDate" to (a.saved["driving"]?.text("issueDate") ?: ""),
            "faceStatus" to a.faceStatus, "id" to a.userId, "idAuthStatus" to a.idAuthStatus,
            "idName" to (id?.text("name") ?: ""), "idNumber" to (id?.text("idNumber") ?: ""), "mobile" to a.mobile,
            "status" to a.ownerStatus, "updateTime" to fmt(now()), "userId" to a.userId, "yopAccountState" to if (a.list("bankCards").isEmpty()) 0 else 1)
            .put("idReason" to null)
    }
}
