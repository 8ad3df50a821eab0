// Stands in for the app's server, which can't be had: group carpool (拼团车) between the service areas. A passenger opens
// a group on a line (price from the distance between the two areas and the car size), others join it; an order counts
// in the group once paid (a test marks it), the group forms at its minimum size, and a formed group whose orders are all
// paid is given to the first approved car owner outside the group, who then picks up, drops off and completes.
package com.dy.easy.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Keeps every group and order in two in-memory lists, and works out each group's state, joined
 * count and prices on every read from its live, paid orders instead of storing them. A paid hook
 * set up in init marks an order paid, books its ride credit as spent and tries dispatch;
 * Reviews.approve runs dispatch again on all groups, so a car owner approved later can still get
 * one. The carpoolApi routes read and change these lists under the backend's lock. A cancel gives
 * back a wallet payment and frees the driver once no live order is left. The price is km times the
 * Ref.carpoolPerKm rate times (seats − 1), divided by the riders, times 0.6.
 */
internal class Carpool(private val b: Backend) {

    inner class Group(val id: Long, val start: Area, val end: Area, val seats: Int, val body: JsonObject) {
        val groupPerson = body.int("groupPerson", 2).coerceIn(1, seats - 1)
        val maxPerson = (groupPerson + if (body.int("continueGroup") == 1) body.int("continueGroupPerson") else 0).coerceAtMost(seats - 1)
        val earliest = body.text("earliestTime")
        val latest = body.text("latestTime")
        val endGroup = parseTime(earliest)?.let { fmt(it - 30 * 60_000L) } ?: earliest
        val created = now()
        var driver: Account? = null
        var started = false
        var done = false
        val lineId get() = lineId(start, end, seats)
        val km get() = start.pt.km(end.pt)
        val price get() = averagePrice(km, seats, groupPerson)
        /** The price per person at the size the group reached: riders joining past its size share the car further. */
        val finalPrice get() = averagePrice(km, seats, maxOf(joined, groupPerson))
        fun orders() = this@Carpool.orders.filter { it.group === this }
        fun live() = orders().filter { it.cancelled == 0 }
        val joined get() = live().filter { it.paid }.sumOf { it.persons }
        val state: Int get() = when {
            live().isEmpty() -> -1
            done -> 6
            started -> 5
            driver != null -> 4
            joined >= groupPerson -> 2
            else -> 1
        }
    }

    inner class Order(val id: Long, val group: Group, val user: Account, val body: JsonObject) {
        val passengers: JsonArray = body.get("passengerList")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        val persons = passengers.size().coerceAtLeast(1)
        val amount = money(group.price * persons)
        var paid = false
        /** Ride credit put towards the amount at payment (used up once paid), and the money paid. */
        var gold = 0.0
        val paidAmount get() = if (paid) money(amount - gold) else 0.0
        /** What is given back of what was paid: all of it once cancelled, else what riders past the group's size save. */
        val refundDue get() = when { !paid -> 0.0; cancelled != 0 -> paidAmount; else -> money((group.price - group.finalPrice) * persons) }
        var cancelled = 0            // 0 live, -1 by the user, -2 the group did not form
        var cancelReason = ""
        var mark = 0                 // 0 waiting, 1 picked up, 2 dropped off
        val secretNo = user.mobile.takeLast(4)
        val created = now()
        val payBy = created + PAY_MINUTES * 60_000L
        val health = HashMap<String, String>()
        val state: Int get() = when {
            cancelled != 0 -> cancelled
            !paid -> 0
            else -> group.state
        }
    }

    val groups = mutableListOf<Group>()
    val orders = mutableListOf<Order>()

    init {
        b.onPaid { id -> order(id)?.takeIf { !it.paid }?.let { it.paid = true; b.spendGold(it.user, it.gold, id); dispatch(it.group) } }
    }

    fun group(id: String) = groups.firstOrNull { it.id.toString() == id }
    fun order(id: String) = orders.firstOrNull { it.id.toString() == id }

    /** A formed group whose orders are all paid goes to the first approved car owner who is not in it. */
    fun dispatch(g: Group) {
        if (g.driver != null || g.state != 2 || g.live().any { !it.paid }) return
        g.driver = b.owners().firstOrNull { a -> g.live().none { it.user === a } }
    }

    fun due(user: Account, orderId: String): Double {
        val o = order(orderId)?.takeIf { it.user === user } ?: fail("订单不存在")
        if (o.cancelled != 0) fail("订单已取消")
        return if (o.paid) 0.0 else o.amount
    }

    /** What paying the order [r] sends takes: the amount due less the ride credit the payment puts towards it. */
    fun charge(r: Req): Double {
        val due = due(r.user, r.str("orderId"))
        val o = order(r.str("orderId"))!!
        if (!o.paid) o.gold = money(minOf(r.dbl("rideGoldAmt"), b.rideGold(r.user), due)).coerceAtLeast(0.0)
        return money(due - o.gold)
    }

    fun paOrders(user: Account) = orders.filter { it.user === user && it.state in 0..5 }.map {
        shape("PaOrderBean", "groupId" to it.group.id.toString(), "bizId" to it.id, "bizType" to 3, "earliestTime" to it.group.earliest,
            "endAddress" to it.body.text("endAddress"), "latestTime" to it.group.latest,
            "standardCode" to it.state.toString(), "startAddress" to it.body.text("startAddress"), "orderType" to 2)
    }

    fun passenger(p: JsonObject, i: Int, o: Order, contact: Boolean) = shape("OrderPassenger", "id" to "${o.id}-$i",
        "idName" to p.text("idName"), "idNumber" to p.text("idNumber"), "mobile" to p.text("mobile"), "type" to p.int("type"),
        "contactPersonMark" to if (contact) "1" else "0", "healthCode" to (o.health["${o.id}-$i:1"] ?: ""),
        "healthCodeState" to o.health.containsKey("${o.id}-$i:1"), "tripCard" to (o.health["${o.id}-$i:2"] ?: ""),
        "tripCardState" to o.health.containsKey("${o.id}-$i:2"))

    fun joinPersons(g: Group) = g.live().filter { it.paid }.mapIndexed { i, o ->
        shape("OrderJoinPerson", "masterMark" to (i == 0), "person" to o.persons, "userId" to o.user.userId.toString(),
            "avatar" to o.user.avatar, "nickname" to o.user.nickname)
    }

    fun ends(g: Group, o: Order?) = arrayOf<Pair<String, Any?>>("lineId" to g.lineId.toString(),
        "startAddress" to (o?.body ?: g.body).text("startAddress"), "startCityName" to g.start.cityName,
        "startAreaName" to g.start.name, "startCityCode" to g.start.cityCode, "origin" to (o?.body?.pt("origin") ?: g.start.pt).json(),
        "endAddress" to (o?.body ?: g.body).text("endAddress"), "endCityName" to g.end.cityName,
        "endAreaName" to g.end.name, "endCityCode" to g.end.cityCode, "destination" to (o?.body?.pt("destination") ?: g.end.pt).json(),
        "earliestTime" to g.earliest, "latestTime" to g.latest)

    /** The group as someone about to join sees it; one answer for the two beans read from group/order/query/groupInfo. */
    fun joinDetail(g: Group, user: Account): JsonObject {
        val mine = g.live().firstOrNull { it.user === user }
        return shape("CarpoolJoinDetailBean", *ends(g, null), "carModel" to g.seats, "groupId" to g.id.toString(),
            "groupPerson" to g.groupPerson, "alreadyJoinPerson" to g.joined, "continueGroup" to g.body.int("continueGroup"),
            "continueGroupPerson" to g.body.int("continueGroupPerson"), "maxGroupPerson" to g.maxPerson, "startOid" to g.start.id,
            "endOid" to g.end.id, "endGroupTime" to g.endGroup, "alreadyJoinArr" to joinPersons(g), "groupState" to g.state,
            "travelAmt" to g.price, "predictPrice" to g.price, "minPrice" to averagePrice(g.km, g.seats, g.maxPerson),
            "ableJoin" to (1..(g.maxPerson - g.joined).coerceAtLeast(0)).map {
                shape("AbleJoin", "joinPerson" to it, "payAmount" to money(g.price * it), "joinState" to 1)
            }, "inGroup" to (mine != null), "inGroupOfOrderId" to (mine?.id?.toString() ?: ""), "startRange" to Ref.RADIUS_KM,
            "endRange" to Ref.RADIUS_KM).put("driverId" to (g.driver?.userId?.toString() ?: ""), "driverAvatar" to (g.driver?.avatar ?: ""))
    }

    fun orderDetail(o: Order): JsonObject {
        val g = o.group
        val car = g.driver?.saved?.get("car")
        val contact = o.body.obj("contactPerson") ?: JsonObject()
        return shape("CarpoolOrderDetailBean", *ends(g, o), "groupId" to g.id.toString(), "orderId" to o.id.toString(),
            "userId" to o.user.userId.toString(), "groupMasterMark" to if (g.orders().first() === o) 1 else 0,
            "predictDuration" to g.body.text("predictDuration"), "predictDistance" to "%.1f".format(g.km), "groupPerson" to g.groupPerson,
            "alreadyJoinPerson" to g.joined, "maxGroupPerson" to g.maxPerson, "predictPrice" to g.price,
            "continueGroup" to g.body.int("continueGroup"), "secretNo" to o.secretNo, "driverId" to (g.driver?.userId?.toString() ?: ""),
            "driverMobile" to (g.driver?.mobile ?: ""), "driverName" to (g.driver?.nickname ?: ""),
            "driverCar" to car?.let { shape("DriverCar", "plateNumber" to it.text("plateNumber"), "plateType" to it.text("plateType"),
                "color" to it.text("color"), "brand" to it.text("brand")) },
            "state" to o.state, "createTime" to fmt(o.created), "payTimeOut" to fmt(o.payBy), "payTimeOutStamp" to o.payBy,
            "endGroupTime" to g.endGroup,
            "endGroupTimeStamp" to (parseTime(g.endGroup) ?: 0L), "travelPerson" to o.persons,
            "passengerList" to o.passengers.mapIndexed { i, p -> passenger(p.asJsonObject, i, o, false) },
            "contactPassenger" to passenger(contact, o.passengers.size(), o, true),
            "trade" to shape("OrderTrade", "groupIsPay" to o.paid, "totalAmount" to money(o.amount - o.gold), "groupCarAmount" to o.amount,
                "rideGoldAmount" to o.gold, "refundAmount" to if (o.cancelled != 0) o.paidAmount else 0.0),
            "carModel" to g.seats, "remark" to (o.body.get("remark") ?: JsonArray()), "cancelReason" to o.cancelReason,
            "cancelRemark" to if (o.cancelled == 0) "" else "订单已取消", "alreadyJoinArr" to joinPersons(g),
            "outPerson" to (g.joined - g.groupPerson).coerceAtLeast(0), "completedRefundAmount" to o.refundDue.toString())
    }

    fun runOrder(o: Order) = shape("CarpoolRunOrderBean", "groupId" to o.group.id.toString(), "orderId" to o.id.toString(),
        "userId" to o.user.userId.toString(), *ends(o.group, o).filter { it.first in RUN_FIELDS }.toTypedArray(),
        "endGroupTime" to o.group.endGroup, "endGroupTimeStamp" to (parseTime(o.group.endGroup) ?: 0L), "state" to o.state,
        "payTimeOut" to fmt(o.payBy), "payTimeOutStamp" to o.payBy,
        "waitJoinPersonSuccess" to (o.group.groupPerson - o.group.joined).coerceAtLeast(0), "groupPerson" to o.group.groupPerson,
        "maxGroupPerson" to o.group.maxPerson, "alreadyJoinPerson" to o.group.joined)

    fun record(o: Order, userType: Int) = shape("CarpoolOrderRecord", "groupId" to o.group.id.toString(), "orderId" to o.id.toString(),
        "userId" to o.user.userId.toString(), *ends(o.group, o).filter { it.first in RECORD_FIELDS }.toTypedArray(),
        "groupPerson" to o.group.groupPerson, "alreadyJoinPerson" to o.group.joined, "maxGroupPerson" to o.group.maxPerson,
        "predictPrice" to o.group.price, "minPrice" to averagePrice(o.group.km, o.group.seats, o.group.maxPerson),
        "continueGroup" to o.group.body.int("continueGroup"), "continueGroupPerson" to o.group.body.int("continueGroupPerson"),
        "travelPerson" to o.persons, "tradeAmount" to o.amount, "payAmount" to o.paidAmount,
        "refundAmount" to if (o.cancelled != 0) o.paidAmount else 0.0, "state" to o.state, "createTime" to fmt(o.created),
        "cancelReason" to o.cancelReason, "userType" to userType)

    fun cancel(o: Order, state: Int, reason: String) {
        o.cancelled = state
        o.cancelReason = reason
        if (o.paid) b.refund(o.user, o.id.toString(), o.paidAmount, "拼团车退款")
        if (state == -1) o.user.cancelled++
        if (o.group.driver != null && o.group.live().isEmpty()) o.group.driver = null
    }

    companion object {
        /** An order is to be paid within this many minutes of its creation. */
        const val PAY_MINUTES = 15

        val RUN_FIELDS = setOf("startAddress", "startCityName", "startCityCode", "endAddress", "endCityCode", "endCityName", "earliestTime", "latestTime")
        val RECORD_FIELDS = RUN_FIELDS + setOf("startAreaName", "endAreaName")

        fun lineId(start: Area, end: Area, seats: Int) = start.id.toLong() * 100_000 + end.id.toLong() * 10 + if (seats == 7) 1 else 0

        /** Price per person when [people] share a car of [seats] seats over [km]. */
        fun averagePrice(km: Double, seats: Int, people: Int) =
            money(km * Ref.carpoolPerKm[if (seats == 7) 1 else 0] * (seats - 1) / people.coerceAtLeast(1) * 0.6)
    }
}

internal fun Backend.owners() = accountsList().filter { it.carOwner }

internal fun Routes.carpoolApi(c: Carpool) {
    on("group/lineTotalPrice") {
        val start = Ref.area(str("startOid")) ?: Ref.nearest(Pt(dbl("startLat"), dbl("startLng")))
        val end = Ref.area(str("endOid")) ?: Ref.nearest(Pt(dbl("endLat"), dbl("endLng")))
        if (start.cityCode == end.cityCode) fail("该线路暂未开通")
        val km = start.pt.km(end.pt)
        listOf(5, 7).map { seats ->
            shape("CarpoolLineBean", "lineId" to Carpool.lineId(start, end, seats), "lineName" to "${start.name}-${end.name}",
                "carModel" to seats, "averagePrice" to Carpool.averagePrice(km, seats, seats - 1),
                "lineTotalPrice" to money(km * Ref.carpoolPerKm[if (seats == 7) 1 else 0] * (seats - 1)),
                "priceVO" to shape("EstimatedPrice", "peopleAndPrice" to (1 until seats).map {
                    shape("GroupNumber", "peopleNum" to it, "averagePrice" to Carpool.averagePrice(km, seats, it))
                }))
        }
    }
    on("group/wycToPtc") {
        val from = Ref.areas.filter { it.name == str("startCity") || it.cityName == str("startCity") }
        val to = Ref.areas.filter { it.name == str("endCity") || it.cityName == str("endCity") }
        from.flatMap { s -> to.filter { it.cityCode != s.cityCode }.map { e -> s to e } }.map { (s, e) ->
            shape("NCToCarpoolBean", "lineId" to Carpool.lineId(s, e, 5).toString(), "lineName" to "${s.name}-${e.name}",
                "startArea" to s.name, "endArea" to e.name, "startCity" to s.cityName, "endCity" to e.cityName,
                "startCityCode" to s.cityCode, "endCityCode" to e.cityCode, "carModel" to 5,
                "averagePrice" to Carpool.averagePrice(s.pt.km(e.pt), 5, 4), "lineTotalPrice" to money(s.pt.km(e.pt) * Ref.carpoolPerKm[0] * 4),
                "startCenterLat" to s.lat, "startCenterLng" to s.lng, "endCenterLat" to e.lat, "endCenterLng" to e.lng,
                "startOid" to s.id, "endOid" to e.id)
        }
    }
    on("group/order/publish") {
        val start = Ref.area(str("startOid")) ?: fail("请选择上车区域")
        val end = Ref.area(str("endOid")) ?: fail("请选择下车区域")
        if (arr("passengerList").size() == 0) fail("请选择乘车人")
        val g = c.Group(nextId(), start, end, int("carModel", 5), body.deepCopy()).also { c.groups.add(it) }
        if (arr("passengerList").size() > g.maxPerson) fail("乘车人数超过可拼人数")
        val o = c.Order(nextId(), g, user, body.deepCopy()).also { c.orders.add(it) }
        shape("PublishCarpoolBean", "groupId" to g.id.toString(), "orderId" to o.id.toString())
    }
    on("group/search/groupCarpoolSearch") {
        val from = point("origin")
        val to = point("destination")
        val want = int("canJoinPerson", 1)
        val open = c.groups.filter { it.state in 1..2 && it.maxPerson - it.joined >= want && it.orders().any { o -> o.paid } }
        val list = open.filter { g ->
            (str("startCityCode").isEmpty() || g.start.cityCode == str("startCityCode")) &&
                (str("endCityCode").isEmpty() || g.end.cityCode == str("endCityCode"))
        }.map { g ->
            shape("CarpoolTravel", "gruopId" to g.id.toString(), "earliestTime" to g.earliest, "latestTime" to g.latest,
                "startCityCode" to g.start.cityCode, "startAddress" to g.body.text("startAddress"), "startCityName" to g.start.cityName,
                "startAreaName" to g.start.name, "endCityCode" to g.end.cityCode, "endAddress" to g.body.text("endAddress"),
                "endCityName" to g.end.cityName, "endAreaName" to g.end.name, "distance" to from?.let { "%.1f".format(it.km(g.start.pt)) },
                "endDistance" to to?.let { "%.1f".format(it.km(g.end.pt)) }, "alreadyJoinPerson" to g.joined.toString(),
                "canJoinPerson" to (g.maxPerson - g.joined).toString(), "groupPerson" to g.groupPerson.toString(),
                "predictPrice" to g.price, "actualPrice" to g.price, "isSelf" to g.live().any { it.user === user })
        }.sortedBy { it.text("distance").toDoubleOrNull() ?: 0.0 }
        fun cities(areas: List<Area>) = areas.distinctBy { it.cityCode }.map { shape("TravelCity", "cityCode" to it.cityCode, "cityName" to it.cityName) }
        shape("CarpoolTravelBean", "current" to int("current", 1), "size" to int("size", 10), "total" to list.size,
            "groupSearchList" to page(list, int("current", 1), int("size", 10)),
            "startCityAggregations" to cities(open.map { it.start }), "endCityAggregations" to cities(open.map { it.end }))
    }
    on("group/order/query/groupInfo") { c.joinDetail(c.group(str("groupId")) ?: fail("拼团不存在"), user) }
    on("group/order/join") {
        val g = c.group(str("groupId")) ?: fail("拼团不存在")
        if (g.state !in 1..2) fail("该团已不能加入")
        if (g.live().any { it.user === user }) fail("您已在该团中")
        if (arr("passengerList").size() == 0) fail("请选择乘车人")
        if (g.joined + arr("passengerList").size() > g.maxPerson) fail("很抱歉，该团已拼满")
        val o = c.Order(nextId(), g, user, body.deepCopy()).also { c.orders.add(it) }
        shape("JoinTravelBean", "groupId" to g.id.toString(), "orderId" to o.id.toString())
    }
    on("group/order/trade/preQuery") {
        val o = c.order(str("orderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        val due = c.due(user, str("orderId"))
        // the user's ride credit goes towards the amount due, up to all of it
        val gold = minOf(backend.rideGold(user), due)
        shape("QueryTravelBean", "orderId" to o.id.toString(), "userType" to int("userType", 1), "waitAmt" to due,
            "rideGoldVO" to shape("RideGold", "originalAmt" to due, "reduceAmt" to gold, "couponAmt" to money(due - gold),
                "totalRideGoldAmt" to backend.rideGold(user), "maxAvailableAmt" to gold),
            "groupState" to o.group.state, "payPerson" to o.persons)
    }
    on("group/order/query/orderInfo") {
        val o = c.order(str("orderId")) ?: fail("订单不存在")
        if (o.user !== user && o.group.driver !== user) fail("订单不存在")
        c.orderDetail(o)
    }
    on("group/order/query/orderState") {
        val o = c.order(str("orderId")) ?: c.group(str("orderId"))?.orders()?.firstOrNull() ?: fail("订单不存在")
        if (int("userType", 1) == 2) o.group.state else o.state
    }
    on("group/order/query/running") {
        if (int("userType", 1) == 2) c.groups.filter { it.driver === user && it.state in 4..5 }.mapNotNull { g ->
            g.live().firstOrNull()?.let { c.runOrder(it) }
        } else c.orders.filter { it.user === user && it.state in 0..5 }.map { c.runOrder(it) }
    }
    on("group/order/query/orderList") {
        val type = int("type", -1)
        val list = if (int("userType", 1) == 2) {
            c.groups.filter { it.driver === user }.filter { type == -1 || (type == 21 && it.state in 4..5) || (type == 22 && it.state == 6) }
                .mapNotNull { g -> g.live().firstOrNull()?.let { c.record(it, 2).put("state" to g.state) } }
        } else {
            c.orders.filter { it.user === user }.filter {
                when (type) { -1 -> true; 0 -> it.state == 0; 1 -> it.state == 1; 2 -> it.state >= 2; 3 -> it.state < 0; else -> true }
            }.map { c.record(it, 1) }
        }.reversed()
        val size = int("size", 10)
        shape("CarpoolOrderBean", "records" to page(list, int("current", 1), size), "total" to list.size, "size" to size,
            "current" to int("current", 1), "pages" to (list.size + size - 1) / size)
    }
    on("group/order/preCancel") {
        val o = c.order(str("orderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        val can = o.state in 0..3
        shape("CarpoolCancelBean", "isPay" to o.paid, "ableCancel" to can, "notAbleReason" to if (can) "" else "车辆已派出，无法取消",
            "groupSuccess" to (o.group.state >= 2), "joinPersonToSuccess" to (o.group.groupPerson - o.group.joined).coerceAtLeast(0),
            "breachRatio" to 0, "remark" to if (o.paid) "取消后车费将原路退还" else "")
    }
    on("group/order/cancel") {
        val o = c.order(str("orderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        if (o.state !in 0..3) fail("车辆已派出，无法取消")
        c.cancel(o, -1, "乘客取消")
        true
    }
    on("group/order/query/passenger") {
        val o = c.order(str("orderId"))?.takeIf { it.user === user || it.group.driver === user } ?: fail("订单不存在")
        o.passengers.mapIndexed { i, p -> c.passenger(p.asJsonObject, i, o, false) }
    }
    on("group/order/upload/heathCodeOrTripCard") {
        val pid = str("passengerId")
        val o = c.order(pid.substringBefore('-'))?.takeIf { it.user === user } ?: fail("乘车人不存在")
        val (_, url) = backend.upload(this)
        o.health["$pid:${str("type", "1")}"] = url
        url
    }
    on("group/order/query/orderDriverInfo") {
        val g = c.group(str("groupId"))?.takeIf { it.driver === user } ?: fail("订单不存在")
        shape("DrCarpoolOrderDetailBean", "id" to g.id.toString(), "userId" to user.userId.toString(), "lineId" to g.lineId.toString(),
            "startAddress" to g.body.text("startAddress"), "startCityCode" to g.start.cityCode, "startCityName" to g.start.cityName,
            "startAreaName" to g.start.name, "origin" to g.start.pt.json(), "endAddress" to g.body.text("endAddress"), "endCityCode" to g.end.cityCode,
            "endCityName" to g.end.cityName, "endAreaName" to g.end.name, "destination" to g.end.pt.json(),
            "predictDuration" to (g.km / 60 * 3600).toInt(), "predictDistance" to "%.1f".format(g.km), "earliestTime" to g.earliest,
            "latestTime" to g.latest, "alreadyJoinPerson" to g.joined, "groupStartTime" to fmt(g.created), "groupEndTime" to g.endGroup,
            "groupState" to g.state, "createTime" to fmt(g.created), "passengerGroup" to g.live().map { o ->
                shape("PassengerGroup", "paOrderId" to o.id.toString(), "receiveOrDeliveryMark" to o.mark,
                    "startCityName" to g.start.cityName, "startAreaName" to g.start.name, "startAddress" to o.body.text("startAddress"),
                    "origin" to (o.body.pt("origin") ?: g.start.pt).json(), "endCityName" to g.end.cityName, "endAreaName" to g.end.name,
                    "endAddress" to o.body.text("endAddress"), "destination" to (o.body.pt("destination") ?: g.end.pt).json(),
                    "nickname" to o.user.nickname, "avatar" to o.user.avatar, "userId" to o.user.userId.toString(),
                    "person" to o.persons.toString(), "secretNo" to o.secretNo, "remark" to (o.body.get("remark") ?: JsonArray()),
                    "passengerDetail" to o.passengers.mapIndexed { i, p ->
                        c.passenger(p.asJsonObject, i, o, false).apply { addProperty("contactPersonMark", 0) }
                    })
            })
    }
    fun Req.driverOrder(): Carpool.Order {
        val g = c.group(str("groupId"))?.takeIf { it.driver === user } ?: fail("订单不存在")
        return g.live().firstOrNull { it.id.toString() == str("orderId") } ?: fail("乘客订单不存在")
    }
    on("group/order/driver/receive/passenger") {
        val o = driverOrder()
        if (o.mark != 0) fail("已接到该乘客")
        o.mark = 1; o.group.started = true
        true
    }
    on("group/order/driver/delivery/passenger") {
        val o = driverOrder()
        if (o.mark != 1) fail("请先接到乘客")
        o.mark = 2
        true
    }
    on("group/order/driver/service/complete") {
        val g = c.group(str("groupId"))?.takeIf { it.driver === user } ?: fail("订单不存在")
        if (g.live().any { it.mark != 2 }) fail("还有乘客未送达")
        g.done = true
        for (o in g.live()) { o.user.completed++; o.user.completedAs[1]++ }
        user.completed++; user.completedAs[2]++
        backend.ownerMove(user, money(g.live().sumOf { it.amount }), "拼团车收入")
        true
    }
}
