// Stands in for the app's server, which can't be had: hitch rides (顺风车). A passenger publishes a trip (fare from the
// straight-line distance between the points sent), pays it (paid once a test marks it), drivers publish theirs and
// see the paid passenger trips near them, a driver accepts one and the order then moves step by step as the app's
// calls say (arrived, started, arrived at the destination, confirmed); cancels, thank fees, tolls and ratings are kept.
package com.dy.easy.stub.backend

import com.google.gson.JsonObject

internal class Lift(private val b: Backend) {

    /** A published trip: role 1 passenger, 2 driver; [body] is what the app sent. */
    inner class Trip(val id: Long, val user: Account, val role: Int, val body: JsonObject) {
        val origin = body.pt("origin") ?: Pt(0.0, 0.0)
        val dest = body.pt("destination") ?: origin
        val km get() = origin.km(dest)
        var earliest = body.text("earliestTime").ifEmpty { body.text("departureTime") }
        var latest = body.text("latestTime").ifEmpty {
            val minutes = body.obj("availDepartureTime")?.int("labelCode") ?: 0
            parseTime(earliest)?.let { fmt(it + minutes * 60_000L) } ?: earliest
        }
        val persons get() = if (role == 1) body.int("travelPerson", 1) else body.int("takeSeat", body.int("availSeat", 1))
        val joint get() = body.int("carpoolMark") == 1
        var thank = body.text("thankFee").toDoubleOrNull() ?: 0.0
        var thankPaid = 0.0
        var farePaid = false
        var state = 1                 // 1 open, 3 done, -1 cancelled
        var robOrder = body.int("robOrder")
        var hidden = false
        /** A driver trip made by grabbing a passenger trip (order/accept without a trip of the driver's): it is for that order. */
        var grabbed = false
        /** The coupon (the wallet's entry) and ride credit the passenger put towards the fare at payment. */
        var coupon: JsonObject? = null
        var gold = 0.0
        val couponAmt get() = coupon?.let { money(minOf(it.num("reductionAmount"), fare)) } ?: 0.0
        val invites = mutableSetOf<Long>()
        val created = now()
        val fare get() = Ref.liftFare(km, joint, persons)
        val cityCode get() = city(body.text("startCityCode"))
        val endCityCode get() = city(body.text("endCityCode"))
        val sameCity get() = if (cityCode == endCityCode) 1 else 0
        fun orders() = this@Lift.orders.filter { it.pa === this || it.dr === this }
        val order get() = orders().lastOrNull { it.step != -1 }
    }

    /** A passenger trip taken by a driver ([toll] is settled between them and only shown); step 1 accepted, 2 at the pick-up
     *  ([boarded] once the passenger confirms), 3 under way, 4 at the destination, 5 done, -1 cancelled. */
    inner class Order(val id: Long, val pa: Trip, val dr: Trip) {
        var step = 1
        var boarded = false
        /** When the side that did not cancel settled who is liable (null until then). */
        var dutyTime: String? = null
        val secretNo = pa.user.mobile.takeLast(4)
        var toll = 0.0
        var cancelReason = ""
        var cancelledBy = 0
        val created = now()
    }

    val trips = mutableListOf<Trip>()
    val orders = mutableListOf<Order>()

    init {
        b.onPaid { id ->
            (trip(id) ?: order(id)?.pa)?.takeIf { it.role == 1 }?.let {
                if (!it.farePaid) { it.coupon?.let { c -> it.user.list("coupons").remove(c) }; b.spendGold(it.user, it.gold, id) }
                it.farePaid = true; it.thankPaid = it.thank
            }
        }
    }

    fun trip(id: String): Trip? = trips.firstOrNull { it.id.toString() == id }
    fun order(id: String): Order? = orders.firstOrNull { it.id.toString() == id }
    fun city(adCode: String) = if (adCode.length >= 4) adCode.take(4) + "00" else adCode

    /** What the passenger still has to pay for [bizId] (a trip or the order made from it). */
    fun due(user: Account, bizId: String): Double {
        val t = trip(bizId) ?: order(bizId)?.pa ?: fail("订单不存在")
        if (t.user !== user) fail("订单不存在")
        if (t.state == -1) fail("行程已取消")
        return money((if (t.farePaid) 0.0 else t.fare) + t.thank - t.thankPaid)
    }

    /** The user's hitch-ride coupons (platform 3) in force, as the wallet lists them. */
    fun coupons(user: Account) = user.list("coupons").filter { it.int("platform") == 3 && it.text("validityEndTime") >= fmt(now()) }

    /** What paying the bizId [r] sends takes: the amount due less the coupon and ride credit the payment puts towards an
     *  unpaid fare, which the trip keeps (they are used up once paid). */
    fun charge(r: Req): Double {
        val due = due(r.user, r.str("bizId"))
        val t = trip(r.str("bizId")) ?: order(r.str("bizId"))!!.pa
        if (t.farePaid) return due
        t.coupon = coupons(r.user).firstOrNull { c -> r.arr("coupon").any { it.asString == c.text("id") } }
        t.gold = money(minOf(r.dbl("rideGoldAmt"), b.rideGold(r.user), t.fare - t.couponAmt)).coerceAtLeast(0.0)
        return money(due - t.couponAmt - t.gold)
    }

    fun paCode(t: Trip): String {
        val o = t.orders().lastOrNull()
        return when {
            t.state == -1 -> "-1"
            // a trip whose driver gave it up waits for another driver
            o == null || o.step == -1 -> if (t.farePaid) "1111" else "3000"
            else -> code(o, false)
        }
    }

    fun code(o: Order, driver: Boolean) = when (o.step) {
        1 -> if (driver) (if (o.pa.farePaid) "5000" else "3000") else "6500"
        2 -> if (o.boarded) "7600" else "6600"
        3 -> "7700"
        4 -> "7900"
        5 -> "9000"
        else -> "-1"
    }

    /** The list state: -1 cancelled, 1 to go, 2 under way, 3 done. */
    fun orderState(o: Order) = when (o.step) { 1, 2 -> 1; 3, 4 -> 2; 5 -> 3; else -> -1 }

    fun rate(dr: Trip, pa: Trip): Int {
        val direct = dr.origin.km(dr.dest)
        val detour = dr.origin.km(pa.origin) + pa.km + pa.dest.km(dr.dest)
        return if (detour <= 0.0) 100 else (direct / detour * 100).toInt().coerceIn(0, 100)
    }

    /** Passenger trips a driver may take: paid, open, not yet taken, not the driver's own. */
    fun pool(driver: Account) = trips.filter { it.role == 1 && it.state == 1 && it.farePaid && it.order == null && it.user !== driver }

    fun finish(o: Order) {
        o.step = 5
        o.pa.state = 3
        listOf(o.pa.user to 1, o.dr.user to 2).forEach { (a, role) -> a.completed++; a.completedAs[role]++ }
        // the fare the passenger paid goes to the car owner's account
        if (o.pa.farePaid) b.ownerMove(o.dr.user, money(o.pa.fare + o.pa.thankPaid), "顺风车收入")
    }

    /** Cancels a passenger trip (and its order); what was paid goes back the way it was paid. */
    fun cancelPa(t: Trip, reason: String) {
        t.order?.let { it.step = -1; it.cancelReason = reason; it.cancelledBy = 1; if (it.dr.grabbed) it.dr.state = -1 }
        t.state = -1
        t.user.cancelled++
        b.refund(t.user, t.id.toString(), money((if (t.farePaid) t.fare - t.couponAmt - t.gold else 0.0) + t.thankPaid), "顺风车退款")
    }

    /** 拼成 (2) for an order not cancelled whose driver trip carries another order not cancelled, else 0. */
    fun pooled(o: Order?) = if (o != null && o.step != -1 && o.dr.orders().count { it.step != -1 } > 1) 2 else 0

    fun roadLine(t: Trip) = "${t.body.text("startAddress")}-${t.body.text("endAddress")}"

    fun userTravel(t: Trip, o: Order?) = shape("UserTravelRecord", "bizId" to (o?.id ?: t.id), "bizType" to if (o == null) 1 else 2,
        "breachAmt" to 0, "carpoolMark" to t.body.int("carpoolMark"), "carpoolSuccess" to pooled(o),
        "departureTime" to t.earliest, "earliestTime" to t.earliest, "endAddress" to t.body.text("endAddress"), "latestTime" to t.latest,
        "orderState" to (o?.let { orderState(it) } ?: if (t.state == -1) -1 else if (t.state == 3) 3 else 1),
        "predictArriveOriginTime" to t.earliest, "startAddress" to t.body.text("startAddress"), "takeSeat" to t.persons,
        "travelPerson" to t.persons, "userType" to t.role, "robOrder" to t.robOrder)

    fun trade(t: Trip) = shape("Trade", "amtType" to if (t.joint) 103 else 101, "id" to t.id, "tradeAmount" to t.fare,
        "tradeNo" to t.id, "tradeState" to when { t.state == -1 && t.farePaid -> -1; t.farePaid -> 1; else -> 0 }, "tradeType" to 0)

    /** A passenger trip or order as the passenger sees it; one answer for both beans read from order/paOrderDetail. The
     *  points of a trip (bizType 1) come as "lat,lng" texts, those of an order (bizType 2) as {lat,lng}. */
    fun paDetail(t: Trip, asOrder: Boolean = false): JsonObject {
        val o = t.orders().lastOrNull()
        val d = o?.dr
        fun point(p: Pt?): Any = if (asOrder) p?.json() ?: JsonObject() else p?.let { "${it.lat},${it.lng}" } ?: ""
        val car = d?.user?.saved?.get("car")
        val trip = shape("Trip", "id" to t.id, "startCityCode" to t.cityCode, "startCityName" to t.body.text("startCityName"),
            "startAddress" to t.body.text("startAddress"), "endCityCode" to t.endCityCode, "endAddress" to t.body.text("endAddress"),
            "sameCity" to t.sameCity, "earliestTime" to t.earliest, "latestTime" to t.latest, "travelPerson" to t.persons,
            "carpoolMark" to t.body.int("carpoolMark"), "origin" to t.origin.json(), "destination" to t.dest.json())
        val unpaidThank = t.thank - t.thankPaid
        val order = shape("Order", "avatar" to (d?.user?.avatar ?: ""), "brand" to (car?.text("brand") ?: ""), "color" to (car?.text("color") ?: ""),
            "carpoolAmt" to Ref.liftFare(t.km, true, t.persons).toInt(), "carpoolMark" to t.body.int("carpoolMark"),
            "carpoolSuccess" to pooled(o), "createTime" to fmt(t.created),
            "driverDestination" to (d?.dest?.let { "${it.lat},${it.lng}" } ?: ""), "driverEndAddress" to (d?.body?.text("endAddress") ?: ""),
            "driverOrderId" to (o?.id ?: 0L), "driverOrigin" to point(d?.origin),
            "driverRoadLine" to (d?.let { roadLine(it) } ?: ""), "driverStartAddress" to (d?.body?.text("startAddress") ?: ""),
            "driverTripMark" to if (d == null) 0 else 1, "driverUserId" to (d?.user?.userId ?: 0L), "driverUserName" to (d?.user?.nickname ?: ""),
            "noCarpoolAmt" to Ref.liftFare(t.km, false, t.persons).toInt(), "passengerDestination" to point(t.dest),
            "passengerEndAddress" to t.body.text("endAddress"), "passengerOrderId" to (o?.id ?: 0L),
            "passengerOrigin" to point(t.origin), "passengerRoadLine" to roadLine(t),
            "passengerStartAddress" to t.body.text("startAddress"), "passengerUserId" to t.user.userId,
            "plateNumber" to (car?.text("plateNumber") ?: ""), "predictArriveOriginTime" to t.earliest, "sameCity" to t.sameCity,
            "secretNo" to (d?.user?.mobile ?: ""), "travelPerson" to t.persons, "uniqueAmt" to t.fare.toInt())
        // the fields only the hitch-ride order screen reads
        order.merge(shape("LiftOrder", "orderId" to (o?.id ?: 0L), "tripId" to t.id, "realPayAmt" to if (t.farePaid) t.fare else 0.0,
            "travelAmt" to t.fare, "thankFee" to t.thank, "tradeState" to if (t.farePaid) 1 else 0,
            "cancelReason" to (o?.cancelReason ?: ""), "startCityCode" to t.cityCode, "groupOrderId" to (o?.id ?: 0L),
            "orderScore" to (o?.let { score(it, t.user) } ?: 0), "cancelPassive" to if (o?.cancelledBy == 2) 1 else 0))
        return shape("PassengerOrderDetailBean", "order" to order, "standardCode" to paCode(t),
            "thankNonPayTrade" to if (unpaidThank > 0) shape("Trade", "amtType" to 102, "id" to t.id, "tradeAmount" to money(unpaidThank), "tradeType" to 1) else null,
            "thankPayTrade" to if (t.thankPaid > 0) shape("Trade", "amtType" to 102, "id" to t.id, "tradeAmount" to t.thankPaid, "tradeState" to 1, "tradeType" to 1) else null,
            "travelTrade" to trade(t), "trip" to trip, "tripId" to t.id, "emergencyList" to t.user.list("contacts").map {
                shape("Emergency", "contactName" to it.text("contactName"), "contactPhone" to it.text("contactPhone"), "id" to it.long("id"),
                    "createTime" to it.text("createTime"), "userId" to t.user.userId, "userType" to 1)
            }).put("bizType" to if (o == null) 1 else 2, "bizId" to (o?.id ?: t.id), "driverOwnerId" to (d?.user?.userId ?: 0L))
    }

    /** A passenger trip or order as the driver sees it. */
    fun drDetail(pa: Trip, dr: Trip?): JsonObject {
        val o = pa.orders().lastOrNull { it.dr === dr } ?: pa.order
        return shape("TripDetailPa", "avatar" to pa.user.avatar, "carpoolMark" to pa.body.int("carpoolMark"), "commissionAmt" to pa.fare,
            "driverDestination" to (dr?.dest ?: pa.dest).json(), "driverEndAddress" to (dr?.body?.text("endAddress") ?: ""),
            "driverMsg" to labels(pa.body, "driverMsg"),
            "driverOrigin" to (dr?.origin ?: pa.origin).json(), "driverRoadLine" to (dr?.let { roadLine(it) } ?: ""),
            "driverStartAddress" to (dr?.body?.text("startAddress") ?: ""), "driverTripMark" to if (dr == null) 0 else 1,
            "driverUserId" to (dr?.user?.userId ?: 0L), "earliestTime" to pa.earliest, "latestTime" to pa.latest,
            "groupOrderId" to (o?.id?.toString() ?: ""), "near" to near(o), "passengerTripId" to pa.id, "bizId" to (o?.id ?: pa.id),
            "bizType" to if (o == null) 1 else 2, "driverTripId" to (dr?.id ?: 0L), "passengerDestination" to pa.dest.json(),
            "passengerEndAddress" to pa.body.text("endAddress"), "passengerOrigin" to pa.origin.json(), "passengerRoadLine" to roadLine(pa),
            "passengerStartAddress" to pa.body.text("startAddress"), "passengerUserId" to pa.user.userId,
            "predictArriveOriginTime" to pa.earliest, "secretNo" to if (o == null) "" else pa.user.mobile,
            "standardCode" to (o?.let { code(it, true) } ?: paCode(pa)), "startDistance" to money((dr?.origin ?: pa.origin).km(pa.origin)),
            "tollFeeType" to labels(pa.body, "tollFeeType"),
            "tradeState" to if (pa.farePaid) 1 else 0, "travelPerson" to pa.persons, "tripCount" to pa.user.completed.toString(),
            "userPhone" to pa.user.mobile, "paNickName" to pa.user.nickname, "paAvatar" to pa.user.avatar,
            "cancelReason" to (o?.cancelReason ?: ""), "startCityCode" to pa.cityCode, "sameCity" to pa.sameCity,
            "orderScore" to (o?.let { score(it, it.dr.user) } ?: 0), "cancelPassive" to if (o?.cancelledBy == 1) 1 else 0,
            "dutyTime" to o?.dutyTime)
    }

    /** The score [from] gave the other side of [o], 0 while not rated. */
    fun score(o: Order, from: Account): Int {
        val other = if (o.pa.user === from) o.dr.user else o.pa.user
        return other.list("ratings").firstOrNull { it.long("orderId") == o.id && it.long("from") == from.userId }?.num("score")?.toInt() ?: 0
    }

    /** What a cancel of [o] by [user] now counts as: 3 after three cancels today, 4 past the departure time,
     *  2 close to it (half an hour, or the driver at the pick-up), else 1. */
    fun cancelPreview(o: Order?, user: Account): Int {
        if (cancelsLeft(user, if (o?.dr?.user === user) 2 else 1) == 0) return 3
        val departure = parseTime(o?.pa?.earliest ?: return 1) ?: return 1
        return when {
            now() > departure -> 4
            departure - now() < 30 * 60_000L || near(o) == 1 -> 2
            else -> 1
        }
    }

    /** Cancels a user may still make today as passenger (1) or driver (2); three a day. */
    fun cancelsLeft(user: Account, role: Int): Int {
        val today = fmt(now(), "yyyy-MM-dd")
        val used = orders.count { it.step == -1 && fmt(it.created, "yyyy-MM-dd") == today &&
            (if (role == 2) it.dr.user === user && it.cancelledBy == 2 else it.pa.user === user && it.cancelledBy == 1) }
        return (3 - used).coerceAtLeast(0)
    }

    /** 1 when the driver's last position is within 500 m of the pick-up point. */
    fun near(o: Order?): Int {
        val last = o?.dr?.user?.list("track")?.lastOrNull() ?: return 0
        return if (Pt(last.num("latitude"), last.num("longitude")).km(o.pa.origin) <= 0.5) 1 else 0
    }

    fun record(r: Trip, from: Trip?, shapeName: String, vararg extra: Pair<String, Any?>) = shape(shapeName,
        "avatar" to r.user.avatar, "createTime" to fmt(r.created), "origin" to listOf(r.origin.lng, r.origin.lat),
        "destination" to listOf(r.dest.lng, r.dest.lat), "originDistance" to money(from?.origin?.km(r.origin) ?: 0.0),
        "endAddress" to r.body.text("endAddress"), "endCityCode" to r.endCityCode, "id" to r.id,
        "predictDistance" to "%.1f".format(r.km), "predictDuration" to r.body.int("predictDuration"), "roadLine" to roadLine(r),
        "sameCity" to r.sameCity, "startAddress" to r.body.text("startAddress"), "startCityCode" to r.cityCode,
        "userId" to r.user.userId, "userPhone" to r.user.mobile, *extra)

    fun step(r: Req, from: Int, to: Int, driverCall: Boolean): Any? {
        val o = order(r.any("orderId", "bizId", "id")) ?: fail("订单不存在")
        if ((if (driverCall) o.dr.user else o.pa.user) !== r.user) fail("订单不存在")
        if (o.step != from) fail("订单状态已变化，请刷新")
        if (to == 5) finish(o) else o.step = to
        return "success"
    }
}

/** The label texts of a list of {labelCode,labelValue} (or plain texts) sent under [key]. */
internal fun labels(o: JsonObject, key: String): List<String> = o.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
    ?.map { if (it.isJsonObject) it.asJsonObject.text("labelValue") else it.asString }.orEmpty()

internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/** Adds the fields of [other] this object does not have. */
internal fun JsonObject.merge(other: JsonObject): JsonObject = apply { other.entrySet().forEach { (k, v) -> if (!has(k)) add(k, v) } }

internal fun Routes.liftApi(l: Lift) {
    on("order/calculateAmt") {
        val from = point("origin") ?: fail("请选择起点")
        val to = point("destination") ?: fail("请选择终点")
        val km = from.km(to)
        val persons = int("travelPerson", 1)
        val start = Ref.nearest(from)
        val end = Ref.nearest(to)
        // an intercity line is offered when both ends are near stations of different cities
        val line = if (start.cityCode != end.cityCode && start.pt.km(from) < 30 && end.pt.km(to) < 30) shape("NetTravel",
            "lineName" to "${start.cityName}-${end.cityName}", "lineId" to "${start.id}-${end.id}",
            "startingPrice" to money(start.pt.km(end.pt) * Ref.SEAT_PER_KM), "similar" to 0.0, "startAddress" to start.name,
            "endAddress" to end.name, "lineIds" to listOf(start.id.toInt(), end.id.toInt())) else null
        shape("TravelAmtBean", "tripId" to "", "uniqueAmt" to Ref.liftFare(km, false, persons), "carpoolAmt" to Ref.liftFare(km, true, persons),
            "noCarpoolAmt" to Ref.liftFare(km, false, persons), "roadLine" to "${str("startAddress")}-${str("endAddress")}",
            "tripType" to if (l.city(str("startCityCode")) == l.city(str("endCityCode"))) "same" else "cross",
            "startCityCode" to l.city(str("startCityCode")), "startCityName" to start.cityName,
            "wycCityCodeVO" to listOfNotNull(line), "suggestLine" to line)
    }
    on("order/passengerTrip") {
        if (point("origin") == null || point("destination") == null) fail("请选择起终点")
        if (l.trips.any { it.user === user && it.role == 1 && it.state == 1 }) fail("您有未完成的行程")
        val t = l.Trip(nextId(), user, 1, body.deepCopy()).also { l.trips.add(it) }
        shape("TripBean", "tripAmt" to money(t.fare + t.thank), "tripId" to t.id)
    }
    on("order/driverPublish") {
        if (!user.carOwner) fail("请先完成车主认证")
        if (user.faceDue) fail("请先完成人脸识别", 10001)
        if (point("origin") == null || point("destination") == null) fail("请选择起终点")
        val t = l.Trip(nextId(), user, 2, body.deepCopy()).also { l.trips.add(it) }
        shape("TripBean", "tripAmt" to 0.0, "tripId" to t.id)
    }
    on("order/preQuery") {
        val due = l.due(user, str("bizId"))
        val t = l.trip(str("bizId")) ?: l.order(str("bizId"))!!.pa
        // the user's coupons and ride credit go towards a fare not yet paid (the thank fee is paid in full); the largest
        // coupon is the best one
        val fare = if (t.farePaid) 0.0 else t.fare
        val coupons = if (fare == 0.0) emptyList() else l.coupons(user)
        val best = coupons.maxByOrNull { it.num("reductionAmount") }
        val gold = minOf(backend.rideGold(user), fare)
        shape("PayPreQueryBean", "bizId" to t.id, "bizType" to int("bizType", 1), "userType" to int("userType", 1), "waitAmt" to due,
            "totalAmt" to due, "couponTotalAmt" to due, "rideGoldDto" to shape("RideGoldDto", "originalAmt" to due, "reduceAmt" to gold,
                "couponAmt" to money(due - gold), "reduceRealAmt" to gold, "totalRideGoldAmt" to backend.rideGold(user), "maxAvailableAmt" to gold),
            "couponList" to coupons.map { c ->
                val off = money(minOf(c.num("reductionAmount"), fare))
                shape("PayPreCoupon", "couponId" to c.long("id"), "originalAmt" to due, "reduceAmt" to off, "couponAmt" to money(due - off),
                    "couponName" to c.text("couponName"), "couponValid" to c.text("validityStartTime"), "expireTime" to c.text("validityEndTime"),
                    "couponType" to c.int("couponType"), "isOptimal" to if (c === best) 1 else 0)
            })
    }
    on("order/operateThank") {
        val t = l.trip(str("tripId"))?.takeIf { it.user === user } ?: fail("行程不存在")
        val amount = str("amount").toDoubleOrNull()?.takeIf { it >= 0 } ?: fail("请选择感谢费")
        // the thank fee is set to the amount chosen; what was paid already stays paid
        if (amount < t.thankPaid) fail("感谢费不能低于已支付金额")
        t.thank = amount
        "success"
    }
    on("order/updateTrip") {
        val t = l.trip(str("tripId"))?.takeIf { it.user === user && it.state == 1 && it.order == null } ?: fail("行程不可修改")
        t.earliest = str("earliestTime", t.earliest); t.latest = str("latestTime", t.latest)
        "success"
    }
    on("order/tripCancel") {
        val t = l.trip(any("tripId", "tripDriverId"))?.takeIf { it.user === user } ?: fail("行程不存在")
        if (t.state != 1) fail("行程已结束")
        if (t.role == 1) {
            if (t.order?.let { it.step >= 2 } == true) fail("车主已到达，请联系车主")
            l.cancelPa(t, "乘客取消行程")
        } else {
            if (t.orders().any { it.step in 1..4 }) fail("有进行中的订单，无法取消行程")
            t.state = -1; user.cancelled++
        }
        "success"
    }
    on("order/cancel") {
        val reason = obj("labelCode")?.text("labelValue") ?: str("cancelReason")
        val t = l.trip(str("orderId"))
        if (t != null && t.order == null) {
            // a trip no driver has taken yet is cancelled by itself
            if (t.user !== user || t.state != 1) fail("订单不存在")
            l.cancelPa(t, reason)
            return@on "success"
        }
        val o = l.order(str("orderId")) ?: t?.order ?: fail("订单不存在")
        if (o.pa.user === user) {
            if (o.step >= 3) fail("行程已开始，无法取消")
            l.cancelPa(o.pa, reason)
        } else if (o.dr.user === user) {
            cancelByDriver(l, o, reason)
        } else fail("订单不存在")
        "success"
    }
    on("oc/tripCancel") {
        val o = l.order(any("orderId", "bizId")) ?: fail("订单不存在")
        if (o.dr.user === user) cancelByDriver(l, o, str("cancelReason"))
        else if (o.pa.user === user && o.step in 1..2) l.cancelPa(o.pa, str("cancelReason"))
        else fail("订单不能取消")
        "success"
    }
    on("order/queryPreCancel") { shape("NearBean", "near" to l.cancelPreview(l.order(str("orderId")) ?: l.trip(str("orderId"))?.order, user)) }
    on("order/queryCancelCount") { l.cancelsLeft(user, int("userType", 1)) }
    on("order/queryBreach") {
        user.list("breach").firstOrNull() ?: shape("BreachBean", "breachMark" to false, "breachAmt" to 0.0, "userType" to 1)
    }
    on("order/queryDrHaveRunOrder") {
        val mine = l.orders.filter { (it.pa.user === user || it.dr.user === user) }
        shape("TravelRunOrder", "canRecording" to mine.any { it.step == 3 }, "uploadableCoordinates" to mine.any { it.step in 1..4 })
    }
    on("risk/saveTrackRecord") {
        val track = user.list("track")
        arr("items").forEach { if (it.isJsonObject) track.add(it.asJsonObject) }
        while (track.size > 200) track.removeAt(0)
        "success"
    }
    on("order/getLocations") {
        val o = l.order(str("bizId")) ?: l.trip(str("bizId"))?.order ?: fail("订单不存在")
        fun loc(a: Account) = a.list("track").lastOrNull()?.let {
            shape("OrderLocation", "orderId" to o.id, "userId" to a.userId, "longitude" to it.num("longitude"), "latitude" to it.num("latitude"),
                "createTime" to (parseTime(it.text("createTime")) ?: it.long("createTime")))
        }
        shape("TravelLocation", "passagerLocation" to loc(o.pa.user), "driverLocation" to loc(o.dr.user))
    }

    // ---- lists
    on("order/queryOrderList") {
        val role = int("userType", 1)
        val state = int("orderState", int("state"))
        val all = l.trips.filter { it.user === user && it.role == role && !it.hidden }.flatMap { t ->
            if (role == 1) listOf(l.userTravel(t, t.orders().lastOrNull()))
            else listOf(l.userTravel(t, null)) + t.orders().filter { it.step != -1 }.map { l.userTravel(it.pa, it).put("userType" to 2) }
        }.filter { state == 0 || it.int("orderState") == state }.reversed()
        shape("UserTravelBean", "records" to page(all, int("current", 1), int("size", 10)))
    }
    on("order/userDelOrder") {
        val t = l.trip(str("bizId")) ?: l.order(str("bizId"))?.let { if (it.pa.user === user) it.pa else it.dr } ?: fail("行程不存在")
        if (t.user !== user) fail("行程不存在")
        if (t.state == 1 && t.orders().none { it.step == 5 }) fail("进行中的行程不能删除")
        t.hidden = true
        "success"
    }
    on("order/queryPaOrder") {
        l.trips.filter { it.user === user && it.role == 1 && it.state == 1 }.map { t ->
            shape("PaOrderBean", "bizId" to (t.order?.id ?: t.id), "bizType" to if (t.order == null) 1 else 2, "earliestTime" to t.earliest,
                "endAddress" to t.body.text("endAddress"), "latestTime" to t.latest, "standardCode" to l.paCode(t),
                "startAddress" to t.body.text("startAddress"), "orderType" to 0)
        } + backend.carpool.paOrders(user) + backend.netCar.paOrders(user)
    }
    on("order/queryDrOrder") {
        l.trips.filter { it.user === user && it.role == 2 && it.state == 1 }.flatMap { t ->
            val open = shape("DrOrderBean", "bizId" to t.id, "bizType" to 1, "commissionAmt" to "0", "departureTime" to t.earliest,
                "earliestTime" to t.earliest, "endAddress" to t.body.text("endAddress"), "latestTime" to t.latest, "standardCode" to "2000",
                "startAddress" to t.body.text("startAddress"), "travelPerson" to t.persons.toString(), "robOrder" to t.robOrder)
            listOf(open) + t.orders().filter { it.step in 1..4 }.map { o ->
                shape("DrOrderBean", "bizId" to o.id, "bizType" to 2, "commissionAmt" to "%.2f".format(o.pa.fare + o.pa.thank),
                    "departureTime" to o.pa.earliest, "earliestTime" to o.pa.earliest, "endAddress" to o.pa.body.text("endAddress"),
                    "latestTime" to o.pa.latest, "standardCode" to l.code(o, true), "startAddress" to o.pa.body.text("startAddress"),
                    "travelPerson" to o.pa.persons.toString(), "robOrder" to t.robOrder)
            }
        }
    }

    // ---- passenger side
    on("order/paOrderDetail") {
        val t = l.trip(any("bizId", "tripId")) ?: l.order(any("bizId", "orderId"))?.pa ?: fail("行程不存在")
        if (t.user !== user && t.orders().none { it.dr.user === user }) fail("行程不存在")
        l.paDetail(t, str("bizType") == "2")
    }
    on("order/matchDrTrip") {
        val pa = l.trip(str("tripId"))?.takeIf { it.user === user } ?: fail("行程不存在")
        val all = l.trips.filter { it.role == 2 && it.state == 1 && it.user !== user }.map { dr ->
            val score = backend.commentScore(dr.user, 2)
            l.record(dr, pa, "CoTripRecord", "matchRate" to l.rate(dr, pa), "departureTime" to dr.earliest, "showNickName" to dr.user.nickname,
                "takeSeat" to dr.persons, "score" to score, "commentScoreCustomer" to score, "destinationDistance" to money(dr.dest.km(pa.dest)),
                "ordersDriver" to dr.user.completedAs[2].toString(), "ordersCustomer" to dr.user.completedAs[1].toString())
        }.sortedByDescending { it.int("matchRate") }
        val size = int("size", 10)
        shape("MatchCoTripBean", "current" to int("pageNo", 1), "orders" to emptyList<Any>(), "pages" to (all.size + size - 1) / size,
            "queryData" to JsonObject(), "records" to page(all, int("pageNo", 1), size), "size" to size, "total" to all.size)
    }
    on("order/invite") {
        val dr = l.trip(str("tripDr"))?.takeIf { it.role == 2 && it.state == 1 } ?: fail("车主行程已结束")
        val pa = l.trip(str("tripPa"))?.takeIf { it.user === user && it.state == 1 } ?: fail("行程不存在")
        if (!pa.farePaid) fail("请先支付车费")
        dr.invites.add(pa.id)
        "success"
    }

    // ---- driver side
    on("order/getDriverTrip") {
        val t = l.trip(str("tripId"))?.takeIf { it.role == 2 } ?: fail("行程不存在")
        shape("DriverTripBean", "id" to t.id, "userId" to t.user.userId, "userPhone" to t.user.mobile,
            "plateNumber" to (t.user.saved["car"]?.text("plateNumber") ?: ""), "startCityCode" to t.cityCode, "origin" to t.origin.json(),
            "startAddress" to t.body.text("startAddress"), "endCityCode" to t.endCityCode, "destination" to t.dest.json(),
            "endAddress" to t.body.text("endAddress"), "sameCity" to t.sameCity, "departureTime" to t.earliest, "robOrder" to t.robOrder,
            "availSeat" to t.persons - t.orders().filter { it.step in 1..4 }.sumOf { it.pa.persons }, "matchRate" to t.body.int("matchRate"),
            "callRemind" to t.body.int("callRemind"), "payType" to t.body.int("payType"), "tripState" to t.state)
    }
    on("order/matchPaTrip") {
        val dr = l.trip(str("tripId"))?.takeIf { it.user === user && it.role == 2 } ?: fail("行程不存在")
        val all = l.pool(user).map { pa -> pa to l.rate(dr, pa) }
            .sortedWith(compareByDescending<Pair<Lift.Trip, Int>> { it.first.id in dr.invites }.thenByDescending { it.second })
            .map { (pa, rate) -> paRecord(l, pa, dr, rate) }
        val size = int("size", 10)
        shape("PaTripBean", "current" to int("pageNo", 1), "orders" to emptyList<Any>(), "pages" to (all.size + size - 1) / size,
            "queryData" to JsonObject(), "records" to page(all, int("pageNo", 1), size), "size" to size, "total" to all.size)
    }
    on("order/searchPassengerTrip") {
        val here = Pt(dbl("lat"), dbl("lon"))
        val all = l.pool(user).filter { t ->
            if (int("sameCity") == 0) t.sameCity == 1 && (str("street").isEmpty() || t.body.text("endAddress").contains(str("street")))
            else str("codeCity").isEmpty() || t.endCityCode == l.city(str("codeCity"))
        }.let { list ->
            when (str("sortType")) {
                "start_time_asc" -> list.sortedBy { it.earliest }
                "amount_desc" -> list.sortedByDescending { it.fare }
                else -> list.sortedBy { it.origin.km(here) } // smart sort and nearest start: the nearest first
            }
        }.map { pa ->
            l.record(pa, null, "PoolRecord", "originDistance" to money(here.km(pa.origin)), "carpoolAmt" to Ref.liftFare(pa.km, true, pa.persons),
                "carpoolMark" to pa.body.int("carpoolMark"), "commissionAmt" to pa.fare, "earliestTime" to pa.earliest, "latestTime" to pa.latest,
                "nickname" to pa.user.nickname, "noCarpoolAmt" to Ref.liftFare(pa.km, false, pa.persons), "payStatus" to 1,
                "thankFee" to "%.0f".format(pa.thank), "travelPerson" to pa.persons, "uniqueAmt" to Ref.liftFare(pa.km, false, pa.persons),
                "endNameCity" to pa.body.text("endAddress"), "ordersCustomer" to pa.user.completedAs[1].toString())
        }
        shape("OrderPoolTravelBean", "records" to page(all, int("pageNo", 1), int("size", 10)))
    }
    on("order/aggregationPassengerTrip") {
        val city = l.city(str("locationAdCode"))
        val pool = l.pool(user)
        val inside = pool.filter { it.cityCode == city && it.endCityCode == city }
        fun sub(code: String, name: String, list: List<Lift.Trip>, subs: List<JsonObject> = emptyList()) =
            shape("Sub", "code" to code, "name" to name, "count" to list.size, "subList" to subs)
        val streets = inside.groupBy { it.body.text("endAddress") }.map { (n, list) -> sub("", n, list) }
        shape("AgPaTripBean", "insideCity" to listOf(sub(city, Ref.city(city)?.cityName ?: "同城", inside, streets)),
            "outsideCity" to pool.filter { it.cityCode == city && it.endCityCode != city }.groupBy { it.endCityCode }
                .map { (code, list) -> sub(code, Ref.city(code)?.cityName ?: code, list) },
            "popularStreet" to sub(city, "热门", inside, streets.sortedByDescending { it.int("count") }.take(5)))
    }
    on("order/driverRob") {
        val t = l.trip(str("tripDriverId"))?.takeIf { it.user === user && it.state == 1 } ?: fail("行程不存在")
        t.robOrder = 1
        t.body.put("payType" to int("payType"), "matchRate" to int("matchRate"), "callRemind" to int("callRemind"))
        "success"
    }
    on("order/driverCloseRob") {
        (l.trip(str("driverTripId"))?.takeIf { it.user === user } ?: fail("行程不存在")).robOrder = 0
        "success"
    }
    on("order/queryDrDetail") {
        val o = l.order(any("bizId", "orderId"))
        val pa = o?.pa ?: l.trip(any("bizId", "tripId"))?.takeIf { it.role == 1 } ?: fail("行程不存在")
        l.drDetail(pa, o?.dr ?: l.trip(any("tripDrId", "driverTripId")))
    }
    on("order/accept") {
        if (!user.carOwner) fail("请先完成车主认证")
        val pa = l.trip(any("tripPaId", "passengerTripId", "bizId", "tripId"))?.takeIf { it.role == 1 } ?: fail("行程不存在")
        if (pa.user === user) fail("不能接自己的订单")
        if (pa.state != 1 || pa.order != null) fail("订单已被接走")
        if (!pa.farePaid) fail("乘客尚未支付车费")
        val dr = l.trip(any("tripDrId", "driverTripId", "tripDriverId"))?.takeIf { it.user === user && it.role == 2 && it.state == 1 }
            ?: l.Trip(nextId(), user, 2, jsonOf("origin" to pa.origin.json(), "destination" to pa.dest.json(),
                "startAddress" to pa.body.text("startAddress"), "endAddress" to pa.body.text("endAddress"),
                "startCityCode" to pa.body.text("startCityCode"), "endCityCode" to pa.body.text("endCityCode"),
                "departureTime" to pa.earliest, "availSeat" to pa.persons)).also { it.grabbed = true; l.trips.add(it) }
        val o = l.Order(nextId(), pa, dr).also { l.orders.add(it) }
        backend.im.pair(pa.user, user, pa.id.toString())
        shape("TravelAccept", "near" to l.near(o), "orderId" to o.id, "virtualPhone" to user.mobile)
    }
    on("order/arriveOrigin") { l.step(this, 1, 2, true) }
    on("order/tripStart") {
        val o = l.order(any("orderId", "bizId")) ?: fail("订单不存在")
        if (opt("secretNo") != null && str("secretNo") != o.secretNo) fail("上车安全码错误")
        l.step(this, 2, 3, true)
    }
    on("order/arriveDestination") { l.step(this, 3, 4, true) }
    on("order/confirmTrip") {
        // the passenger confirms boarding once the driver is at the pick-up
        val o = l.order(any("orderId", "bizId"))?.takeIf { it.pa.user === user } ?: fail("订单不存在")
        if (o.step != 2) fail("车主尚未到达上车点")
        o.boarded = true
        "success"
    }
    on("order/confirmArrive") {
        // the passenger confirms the arrival, which ends the order; the driver's trip ends with its last order
        val o = l.order(any("orderId", "bizId")) ?: fail("订单不存在")
        l.step(this, if (o.step == 3) 3 else 4, 5, false)
        if (o.dr.orders().none { it.step in 1..4 }) o.dr.state = 3
        "success"
    }
    on("order/operateToll") {
        val o = l.order(any("orderId", "bizId"))?.takeIf { it.dr.user === user } ?: fail("订单不存在")
        o.toll = money(dbl("amount", dbl("tollFee")))
        "success"
    }
    on("order/sideDuty") { duty(l, this, "side") }
    on("order/platDuty") { duty(l, this, "plat") }
    on("order/comment") {
        val o = l.order(any("orderId", "bizId")) ?: fail("订单不存在")
        if (o.step != 5) fail("行程结束后才能评价")
        val (other, role) = if (o.pa.user === user) o.dr.user to 2 else if (o.dr.user === user) o.pa.user to 1 else fail("订单不存在")
        if (other.list("ratings").any { it.long("orderId") == o.id && it.long("from") == user.userId }) fail("已评价")
        other.list("ratings").add(jsonOf("orderId" to o.id, "from" to user.userId, "role" to role,
            "score" to dbl("score", dbl("commentScore", 5.0)), "labels" to labels(body, "content"), "content" to str("other")))
        "评价成功"
    }
    on("order/queryCommission") {
        val pa = l.order(str("bizId"))?.pa ?: l.trip(str("bizId")) ?: fail("订单不存在")
        val coupon = if (pa.farePaid) pa.couponAmt else 0.0
        // 合计 adds up the page's lines and is what finish() credits the owner (fare + thanks): the fare the passenger paid,
        // thanks fee and the platform's coupon subsidy (the toll has no line there)
        shape("OrderFreeBean", "commissionAmt" to money(pa.fare - coupon), "thankAmt" to pa.thank, "couponAmt" to coupon,
            "sumAmt" to money(pa.fare + pa.thank))
    }
}

private fun paRecord(l: Lift, pa: Lift.Trip, dr: Lift.Trip, rate: Int) = l.record(pa, dr, "PaTripRecord", "matchRate" to rate,
    "carpoolAmt" to "%.2f".format(Ref.liftFare(pa.km, true, pa.persons)), "carpoolMark" to pa.body.int("carpoolMark"),
    "commissionAmt" to pa.fare, "earliestTime" to pa.earliest, "latestTime" to pa.latest, "nickname" to pa.user.nickname,
    "noCarpoolAmt" to "%.2f".format(Ref.liftFare(pa.km, false, pa.persons)), "payStatus" to 1, "thankFee" to "%.0f".format(pa.thank),
    "travelPerson" to pa.persons, "uniqueAmt" to "%.2f".format(pa.fare), "destinationDistance" to money(pa.dest.km(dr.dest)),
    "ordersCustomer" to pa.user.completedAs[1])

/** The driver gives up an order: the passenger trip goes back to waiting for another driver. */
private fun cancelByDriver(l: Lift, o: Lift.Order, reason: String) {
    if (o.step == -1 || o.step == 5) fail("订单已结束")
    if (o.step >= 3) fail("行程已开始，无法取消")
    o.step = -1; o.cancelReason = reason; o.cancelledBy = 2
    if (o.dr.grabbed) o.dr.state = -1
    o.dr.user.cancelled++
}

/** After the other side cancelled [o], the user holds them liable (side, dutyResult 1: they owe a no-show fee of a
 *  fifth of the fare, at least 5), lets it go (dutyResult 0), or leaves it to the platform (plat), once. */
private fun duty(l: Lift, r: Req, kind: String): Any? {
    val o = l.order(r.any("orderId", "bizId")) ?: fail("订单不存在")
    val canceller = when (r.user) { o.dr.user -> o.pa.user.takeIf { o.cancelledBy == 1 }; o.pa.user -> o.dr.user.takeIf { o.cancelledBy == 2 }; else -> null }
        ?: fail("订单不存在")
    if (o.step != -1) fail("订单未取消")
    if (o.dutyTime != null) fail("已处理")
    o.dutyTime = fmt(now())
    if (kind == "side" && r.int("dutyResult") == 1) canceller.list("breach").add(shape("BreachBean", "breachMark" to true,
        "breachAmt" to money(maxOf(5.0, o.pa.fare / 5)), "bizId" to o.id, "bizType" to 2, "userType" to if (canceller === o.pa.user) 1 else 2))
    return "success"
}
