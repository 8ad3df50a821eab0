// Stands in for the app's server, which can't be had: the plumbing of the stand-in — what a request carries, the
// routing table, the per-user store, ids, clock, money and distance helpers.
package com.dy.easy.stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

internal object Json {
    val gson = GsonBuilder().serializeNulls().create()

    fun tree(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        else -> gson.toJsonTree(v)
    }

    fun parse(text: String): JsonElement? = runCatching { JsonParser.parseString(text) }.getOrNull()
}

/** An answer with a non-zero code (the HTTP status stays 200). */
internal class Fail(val code: Int, message: String) : Exception(message)

internal fun fail(message: String, code: Int = 1): Nothing = throw Fail(code, message)

/** What one request carries: query, form or multipart fields, JSON body and the login token. */
internal class Req(
    val backend: Backend,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val body: JsonObject,
    private val tokens: List<String>,
    val raw: ByteArray
) {
    /** The logged-in user; answers 401 when the token is missing or unknown. */
    val user: Account by lazy {
        tokens.firstNotNullOfOrNull { backend.accountForToken(it) } ?: throw Fail(401, "登录已过期，请重新登录")
    }

    val token: String? get() = tokens.firstOrNull { backend.accountForToken(it) != null }

    /** A value sent under [key] (JSON body first, then form fields, then query), as text. */
    fun opt(key: String): String? {
        val j = body.get(key)
        if (j != null && !j.isJsonNull) return if (j.isJsonPrimitive) j.asString else j.toString()
        return form[key] ?: query[key]
    }

    fun str(key: String, def: String = ""): String = opt(key) ?: def
    fun int(key: String, def: Int = 0): Int = opt(key)?.toDoubleOrNull()?.toInt() ?: def
    fun long(key: String, def: Long = 0): Long = opt(key)?.toDoubleOrNull()?.toLong() ?: def
    fun dbl(key: String, def: Double = 0.0): Double = opt(key)?.toDoubleOrNull() ?: def
    fun obj(key: String): JsonObject? = body.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    fun arr(key: String): JsonArray = body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /** The first of [keys] that was sent. */
    fun any(vararg keys: String): String = keys.firstNotNullOfOrNull { opt(it)?.takeIf { v -> v.isNotEmpty() } } ?: ""

    /** A {lat,lng} point sent under [key]. */
    fun point(key: String): Pt? = obj(key)?.let { Pt(it.num("lat"), it.num("lng", it.num("lon"))) }

    companion object {
        fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

        /** Form fields of a multipart body read as ISO-8859-1 (so file bytes survive); a file part is kept as its file name. */
        fun parseMultipart(text: String, boundary: String): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            for (part in text.split("--$boundary")) {
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                out[name] = file ?: String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
            return out
        }
    }
}

internal class Routes {
    class Route(val auth: Boolean, val handler: Req.() -> Any?)

    val map = HashMap<String, Route>()

    /** An endpoint at [path] (relative to /app/); [auth] endpoints need the user's token. */
    fun on(path: String, auth: Boolean = true, handler: Req.() -> Any?) {
        map[path] = Route(auth, handler)
    }
}

/** One user of the stand-in: profile values and the lists the app added to. */
internal class Account(val userId: Long, var mobile: String) {
    var nickname = "用户" + mobile.takeLast(4)
    var avatar = ""
    val created = now()

    /** Things the app added and may remove ("contacts", "passengers", ...), each with an "id". */
    private val lists = HashMap<String, MutableList<JsonObject>>()
    fun list(kind: String): MutableList<JsonObject> = lists.getOrPut(kind) { mutableListOf() }

    /** Settings and documents the app saved, by name. */
    val saved = HashMap<String, JsonObject>()

    // wallet (passenger side) and owner (driver) account
    var balance = 0.0
    var ownerFund = 0.0

    // real-name and car-owner review: "no" until sent, "wait" once sent, "yes" once a test approves
    var idAuthStatus = 0
    val docs = HashMap<String, String>()  // idCard, driver, driving, car -> no/wait/yes
    var ownerStatus = "no"
    var faceStatus = 0
    /** A face check is due before the next driver's publish (set only by a test; no face check passes here to clear it). */
    var faceDue = false

    // trips finished (all, and by role: 1 passenger, 2 driver) and cancelled, for the credit score and profile
    var completed = 0
    val completedAs = IntArray(3)
    var cancelled = 0
    val carOwner: Boolean get() = ownerStatus == "yes"

    fun doc(kind: String) = docs[kind] ?: "no"
}

/** A latitude/longitude pair. */
internal data class Pt(val lat: Double, val lng: Double) {
    fun json() = JsonObject().apply { addProperty("lat", lat); addProperty("lng", lng) }

    /** Straight-line great-circle distance in km. */
    fun km(o: Pt): Double {
        val r = Math.toRadians(1.0)
        val a = sin((o.lat - lat) * r / 2).pow(2) + cos(lat * r) * cos(o.lat * r) * sin((o.lng - lng) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}

internal val ids = AtomicLong(1_000_000)
internal fun nextId(): Long = ids.incrementAndGet()

internal fun now(): Long = System.currentTimeMillis()
internal fun fmt(ms: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(Date(ms))
internal fun parseTime(text: String): Long? = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text)?.time }
    .getOrNull() ?: runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text)?.time }.getOrNull()

internal fun money(v: Double): Double = round(v * 100) / 100

internal fun JsonObject.num(key: String, def: Double = 0.0): Double =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: def
internal fun JsonObject.text(key: String, def: String = ""): String =
    get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: def
internal fun JsonObject.int(key: String, def: Int = 0): Int = num(key, def.toDouble()).toInt()
internal fun JsonObject.long(key: String): Long = num(key).toLong()
internal fun JsonObject.put(vararg values: Pair<String, Any?>): JsonObject = apply { values.forEach { add(it.first, Json.tree(it.second)) } }
internal fun JsonObject.pt(key: String): Pt? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject?.let { Pt(it.num("lat"), it.num("lng", it.num("lon"))) }
internal fun jsonOf(vararg values: Pair<String, Any?>): JsonObject = JsonObject().put(*values)

/** A page of [items] in the shape the app pages with (current from 1). */
internal fun <T> page(items: List<T>, current: Int, size: Int): List<T> {
    val s = if (size <= 0) 10 else size
    val from = ((if (current < 1) 1 else current) - 1) * s
    return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + s))
}
