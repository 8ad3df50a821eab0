// Stands in for the app's server, which can't be had: intercity booking (城际出行). Runs between stations of different
// cities leave every two hours from 08:00 to 18:00 in a 5- or 7-seat car; a seat costs the distance between the stations
// times a per-km rate (children half), door pick-up beyond 3 km of the station is charged per km. A booking takes its
// seats at once, is paid once a test marks it paid, counts as done after arrival, and can be cancelled (fee when close to
// departure, the rest back to the wallet).
package com.dy.easy.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class NetCar(private val b: Backend) {

    /** One departure: from a station to another on a day and hour, in a car of [seats] seats. */
    class Run(val start: Area, val end: Area, val time: Long, val seats: Int) {
        val no = "S${start.id}E${end.id}T${fmt(time, "yyyyMMddHHmm")}C$seats"
        val km get() = start.pt.km(end.pt)
        val minutes get() = (km / 60 * 60).toInt() + 30
        val arrival get() = time + minutes * 60_000L
        val price get() = money(km * Ref.SEAT_PER_KM)
        /** The seat price in fen, as the seat and schedule beans carry it. */
        val priceFen get() = Math.round(price * 100).toDouble()
        fun seatId(i: Int) = "$no-$i"

        companion object {
            fun parse(no: String): Run? {
                val m = Regex("S(\\w+)E(\\w+)T(\\d{12})C(\\d)").matchEntire(no) ?: return null
                val start = Ref.area(m.groupValues[1]) ?: return null
                val end = Ref.area(m.groupValues[2]) ?: return null
                val t = java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.CHINA).parse(m.groupValues[3])!!.time
                return Run(start, end, t, m.groupValues[4].toInt())
            }
        }
    }

    inner class Booking(val id: Long, val user: Account, val run: Run, val body: JsonObject, val seatIds: List<String>,
                        val childSeat: String, val passengers: List<JsonObject>, val shuttle: Double) {
        val orderNo = "BC$id"
        val created = now()
        var paid = false
        var cancelled = false
        var refund = 0.0
        var hidden = false
        /** Ride credit put towards the seats at booking (used up once paid). */
        var gold = 0.0
        val health = HashMap<String, String>()
        val seatMoney get() = money(seatIds.sumOf { if (it == childSeat) run.price / 2 else run.price })
        val amount get() = money(seatMoney + shuttle - gold)
        val status get() = when {
            cancelled -> 8
            !paid -> 0
            now() >= run.arrival -> 10
            else -> 2
        }
    }

    val bookings = mutableListOf<Booking>()

    init {
        b.onPaid { id -> booking(id)?.takeIf { !it.paid }?.let { it.paid = true; b.spendGold(it.user, it.gold, it.id.toString()) } }
    }

    fun booking(id: String) = bookings.firstOrNull { it.id.toString() == id || it.orderNo == id }

    fun due(user: Account, id: String): Double {
        val k = booking(id)?.takeIf { it.user === user } ?: fail("订单不存在")
        if (k.cancelled) fail("订单已取消")
        return if (k.paid) 0.0 else k.amount
    }

    fun taken(run: Run): Set<String> = bookings.filter { it.run.no == run.no && !it.cancelled }.flatMap { it.seatIds }.toSet()

    fun paOrders(user: Account) = bookings.filter { it.user === user && it.status in 0..2 }.map {
        shape("PaOrderBean", "bizId" to it.id, "bizType" to 4, "earliestTime" to fmt(it.run.time), "latestTime" to fmt(it.run.time),
            "startAddress" to it.run.start.name, "endAddress" to it.run.end.name, "standardCode" to it.status.toString(), "orderType" to 1)
    }

    /** A child seat is sold on the run once a booking holds one. */
    fun childSeatSold(run: Run) = bookings.any { it.run.no == run.no && !it.cancelled && it.childSeat.isNotEmpty() }

    /** Seats by car row (seatColumn: 1 is the driver's row) and place in the row (seatRow): 2+3 or 2+2+3. */
    fun seats(run: Run): List<JsonObject> {
        val taken = taken(run)
        val rows = if (run.seats == 7) listOf(2, 2, 3) else listOf(2, 3)
        return (0 until run.seats).map { i ->
            val id = run.seatId(i)
            var row = 0
            var first = 0
            while (i >= first + rows[row]) first += rows[row++]
            val place = i - first + 1
            val seat = shape("ArrangeSeat", "arrangeSeatId" to id, "arrangeNo" to run.no, "seatId" to i, "seatNo" to "${i}",
                "seatName" to if (i == 0) "司机" else "${i}号座", "seatRow" to place, "seatColumn" to (row + 1).toDouble(),
                "isDriver" to if (i == 0) 1 else 0, "isWindow" to if (place == 1 || place == rows[row]) 1 else 0)
            shape("ArrangeSectionSeat", "arrangeSectionSeatId" to id, "arrangeSectionNo" to run.no, "arrangeNo" to run.no,
                "arrangeSeatId" to id, "seatOriginalPrice" to run.priceFen, "seatDiscountPrice" to run.priceFen,
                "seatChildPrice" to Math.round(run.priceFen / 2).toDouble(), "seatStatus" to if (i == 0 || id in taken) 3 else 1,
                "arrangeSeatVO" to seat)
        }
    }

    /** A station's point as the app parses it (ParkPoint: bd09ll, wgs84, gcj02). */
    fun parkPoint(a: Area): String {
        val pt = jsonOf("lat" to a.lat, "lng" to a.lng)
        return jsonOf("bd09ll" to pt, "wgs84" to pt, "gcj02" to pt).toString()
    }

    fun carType(seats: Int) = shape("CarTypeBean", "carTypeId" to "$seats", "carTypeName" to "${seats}座车", "carTypeSeatNum" to seats,
        "carTypeSeats" to (0 until seats).map { shape("CarTypeSeat", "seatId" to it, "seatNo" to "$it", "seatName" to "${it}号座",
            "driverSeat" to (it == 0)) })

    /** Shuttle fee in fen for a door address [km] from the station: free within 3 km, then 2 yuan per km. */
    fun shuttleFen(km: Double) = if (km <= 3) 0 else ((km - 3) * 200).toInt()

    fun costItem(group: String, type: String, title: String, fen: Int, run: Run, desc: String = "") = shape("OrderCostItem",
        "itemGroup" to group, "itemType" to type, "itemTypeTxt" to title, "itemTitle" to title, "itemAmount" to fen.toString(),
        "amountCalculateDesc" to desc, "itemOtherInfo" to JsonObject(), "arrangeSectionNo" to run.no, "arrangeNo" to run.no)

    /** One booking; one answer for the two beans read from bookingCar/getOrderDetail. */
    fun detail(k: Booking): JsonObject {
        val r = k.run
        val o = shape("NCOrderBean", "id" to k.id, "orderId" to k.orderNo, "userId" to k.user.userId,
            "contactName" to k.body.text("contactName"), "mobile" to k.body.text("contactMobile", k.body.text("contactPhone")),
            "status" to k.status, "orderMoney" to k.amount, "realPayMoney" to k.amount,
            "refundMoney" to k.refund, "lineId" to Carpool.lineId(r.start, r.end, r.seats), "lineName" to "${r.start.cityName}-${r.end.cityName}",
            "riderMumber" to k.seatIds.size, "startRunTime" to fmt(r.time), "startCity" to r.start.cityName, "endCity" to r.end.cityName,
            "startDistrict" to r.start.cityName, "startAddress" to k.body.text("startAddress", r.start.name),
            "startLongitude" to k.body.num("startAddressLng", r.start.lng), "startLatitude" to k.body.num("startAddressLat", r.start.lat),
            "endDistrict" to r.end.cityName, "endAddress" to k.body.text("endAddress", r.end.name),
            "endLongitude" to k.body.num("endAddressLng", r.end.lng), "endLatitude" to k.body.num("endAddressLat", r.end.lat),
            "passengerIds" to k.passengers.joinToString(",") { it.text("id") }, "seatIds" to k.seatIds.joinToString(","),
            "childSeatId" to k.childSeat, "intercityMoney" to k.seatMoney, "departurePickupMoney" to k.shuttle,
            "costDetails" to "座位费${k.seatMoney}元，接送费${k.shuttle}元", "carParkId" to r.start.id, "carParkName" to r.start.name,
            "endCarParkId" to r.end.id, "endCarParkName" to r.end.name, "pickUpTime" to fmt(r.time - 30 * 60_000L),
            "createTime" to fmt(k.created), "remark" to k.body.text("passengerRemark"), "costTime" to r.minutes, "distance" to money(r.km),
            "seatNos" to k.seatIds.map { it.substringAfterLast('-').toInt() }, "seatNames" to k.seatIds.map { "${it.substringAfterLast('-')}号座" },
            "pcList" to k.passengers, "startAreaId" to r.start.id, "startAreaName" to r.start.name, "endAreaId" to r.end.id,
            "endAreaName" to r.end.name, "costItems" to listOf(shape("CostItem", "costTxt" to "座位费", "fee" to k.seatMoney * 100, "num" to k.seatIds.size),
                shape("CostItem", "costTxt" to "接送费", "fee" to k.shuttle * 100, "num" to 1)))
        return o.put("arragneId" to Carpool.lineId(r.start, r.end, r.seats), "carParkName" to r.start.name)
    }
}

internal fun Routes.netCarApi(n: NetCar) {
    fun Req.runOf(key: String = "arrangeSectionNo"): NetCar.Run = NetCar.Run.parse(any(key, "arrangeId", "arrangeSectionNo")) ?: fail("班次不存在")

    on("new/bookingCar/getCarTypeListNewSys", auth = false) { listOf(n.carType(5), n.carType(7)) }
    on("new/bookingCar/getBookingCarArrangeListNewSys", auth = false) {
        val start = Ref.area(str("startStationId")) ?: fail("请选择出发站点")
        val end = Ref.area(str("endStationId")) ?: fail("请选择到达站点")
        if (start.cityCode == end.cityCode) fail("该线路暂未开通")
        val from = parseTime(str("startDatetime")) ?: now()
        val to = parseTime(str("endDatetime")) ?: (from + 86_400_000L)
        val day = fmt(from, "yyyy-MM-dd")
        val cars = str("carTypeId").toIntOrNull()?.let { listOf(it) } ?: listOf(5, 7)
        val runs = (8..18 step 2).mapNotNull { h -> parseTime("$day %02d:00:00".format(h)) }
            .filter { it in from..to && it > now() }.flatMap { t -> cars.map { NetCar.Run(start, end, t, it) } }
            .filter { r -> (r.seats - 1 - n.taken(r).size) >= int("remainingSeats", 0) }
        val records = runs.map { r ->
            val rest = r.seats - 1 - n.taken(r).size
            shape("ScheduleRecord", "arrangeSectionId" to r.no, "arrangeSectionNo" to r.no, "arrangeNo" to r.no,
                "startPickupTime" to fmt(r.time - 30 * 60_000L), "departureTime" to fmt(r.time), "arrangeSectionName" to "${start.name}-${end.name}",
                "startParkName" to start.name, "endParkName" to end.name, "seatTotalNum" to r.seats - 1, "seatLockNum" to (r.seats - 1 - rest),
                "seatRestNum" to rest, "arrangeSectionStatus" to if (rest > 0) 1 else 2, "seatPriceMin" to r.priceFen, "isChildrenAvailable" to 1,
                "lineName" to "${start.cityName}-${end.cityName}", "startStationId" to start.id, "endStationId" to end.id,
                "lineSectionId" to "${start.id}-${end.id}", "arrivalTime" to fmt(r.arrival), "lineId" to Carpool.lineId(start, end, r.seats).toString(),
                "startParkId" to start.id, "endParkId" to end.id, "carTypeId" to "${r.seats}", "carTypeName" to "${r.seats}座车",
                "shortArrivalTime" to fmt(r.arrival, "HH:mm"), "startStationName" to start.name, "endStationName" to end.name,
                "carSeatTotalNum" to r.seats, "argDepartureTime" to fmt(r.time, "HH:mm"), "runTime" to r.minutes)
        }
        shape("NCScheduleBean", "records" to records, "total" to records.size, "size" to records.size, "current" to 1, "pages" to 1)
    }
    on("new/bookingCar/sectionDetailQueryNewSys", auth = false) {
        val r = runOf()
        val rest = r.seats - 1 - n.taken(r).size
        shape("NCScheduleDetailBean", "arrangeSectionId" to r.no, "arrangeSectionNo" to r.no, "arrangeNo" to r.no,
            "arrangeSectionName" to "${r.start.name}-${r.end.name}", "lineSectionId" to "${r.start.id}-${r.end.id}",
            "lineSectionName" to "${r.start.name}-${r.end.name}", "startStationId" to r.start.id, "startParkId" to r.start.id,
            "startParkName" to r.start.name, "endStationId" to r.end.id, "endParkId" to r.end.id, "endParkName" to r.end.name,
            "seatTotalNum" to r.seats - 1, "seatLockNum" to (r.seats - 1 - rest), "seatSoldNum" to (r.seats - 1 - rest), "seatRestNum" to rest,
            "arrangeSectionStatus" to if (rest > 0) 1 else 2, "startPickupTime" to fmt(r.time - 30 * 60_000L), "departureTime" to fmt(r.time),
            "arrivalTime" to fmt(r.arrival), "runTime" to r.minutes, "arrangeName" to "${r.start.cityName}-${r.end.cityName}",
            "arrangeLineSectionVO" to shape("ArrangeLineSection", "arrangeSectionNo" to r.no, "arrangeNo" to r.no,
                "lineId" to Carpool.lineId(r.start, r.end, r.seats).toString(), "lineName" to "${r.start.cityName}-${r.end.cityName}",
                "lineSectionId" to "${r.start.id}-${r.end.id}", "startStationId" to r.start.id, "startStationName" to r.start.name,
                "startParkId" to r.start.id, "startParkName" to r.start.name, "startParkPointXy" to n.parkPoint(r.start),
                "startParkCityCode" to r.start.cityCode, "startParkCityName" to r.start.cityName, "endStationId" to r.end.id,
                "endStationName" to r.end.name, "endParkId" to r.end.id, "endParkName" to r.end.name,
                "endParkPointXy" to n.parkPoint(r.end), "endParkCityCode" to r.end.cityCode, "endParkCityName" to r.end.cityName,
                "lineSectionLength" to "%.1f".format(r.km)),
            "arrangeSectionSeatVOs" to n.seats(r), "timeType" to "1", "sellChildrenSeat" to n.childSeatSold(r))
    }
    on("new/bookingCar/fenceQueryNewSys", auth = false) {
        val r = runOf()
        listOf(r.start to "start", r.end to "end").map { (a, kind) ->
            val d = Ref.RADIUS_KM / 111.0
            val ring = listOf(-d to -d, -d to d, d to d, d to -d).map { (y, x) -> Pt(a.lat + y, a.lng + x).json() }
            shape("RangeStationBean", "arrangeSectionFenceId" to "${r.no}-$kind", "arrangeSectionNo" to r.no, "arrangeNo" to r.no,
                "fenceId" to a.id, "fenceTypeCode" to kind, "fenceMapPointList" to shape("FenceMapPoint", "bd09llCenter" to a.pt.json(),
                    "bd09ll" to ring, "wgs84Center" to a.pt.json(), "wgs84" to ring, "gcj02Center" to a.pt.json(), "gcj02" to ring),
                "fenceFullName" to "${a.cityName}${a.name}", "fenceName" to a.name, "fenceUseType" to kind,
                // the station's own car park can be reached on foot (howToRide 3)
                "fencePropertyConfig" to Json.tree(mapOf("other_config" to mapOf("howToRide" to 3, "cityName" to a.cityName,
                    "cityCode" to a.cityCode))).toString())
        }
    }
    on("new/bookingCar/costDetailNewSys") {
        val r = runOf()
        val dtos = arr("seatCostQueryDTOs")
        if (dtos.size() == 0) fail("请选择座位")
        val items = dtos.map { it.asJsonObject }.map {
            val child = it.text("seatType") == "2"
            n.costItem("seat", if (child) "child" else "adult", if (child) "儿童座位" else "座位费",
                ((if (child) r.price / 2 else r.price) * 100).toInt(), r, it.text("arrangeSeatId"))
        }
        shape("CostDetailBean", "orderCostItems" to items, "orderCostItemGroups" to items)
    }
    on("new/bookingCar/shuttleCostQueryNewSys") {
        val r = runOf()
        val items = arr("masterShuttleCostQueryDTOs").map { it.asJsonObject }.map {
            val send = it.text("addressType").let { t -> t.contains("end") }
            val station = if (send) r.end else r.start
            val km = station.pt.km(Pt(it.num("bd09llLat", it.num("lat")), it.num("bd09llIng", it.num("lng"))))
            if (km > Ref.RADIUS_KM) fail("该地点不在服务范围内，请重新选择")
            val desc = "距离${station.name}%.1f公里".format(km)
            n.costItem(if (send) "send" else "pick", if (send) "send" else "pick", if (send) "送站费" else "接站费", n.shuttleFen(km), r,
                desc).apply {
                // at 30 km/h, plus 5 minutes to meet; the distance in metres, as the booking screen shows it
                add("itemOtherInfo", Json.tree(mapOf("duration" to (km * 2).toInt() + 5, "parkName" to station.name,
                    "distance" to Math.round(km * 1000))))
                addProperty("customCostItemDesc", desc)
            }
        }
        shape("CostDetailBean", "orderCostItems" to items, "orderCostItemGroups" to items)
    }
    on("new/bookingCar/getRemarkNewSys", auth = false) {
        val text = "请在发车前30分钟到达上车点，儿童须由成人陪同乘车。"
        shape("NCRemarkBean", "noHtmlText" to text, "text" to "<p>$text</p>")
    }
    on("bookingCar/getBcArrangeLineList", auth = false) {
        val s = Ref.city(str("startCityCode")) ?: Ref.areas[0]
        val e = Ref.city(str("endCityCode")) ?: Ref.areas.first { it.cityCode != s.cityCode }
        val lines = Ref.areas.filter { it.cityCode == s.cityCode }.flatMap { a -> Ref.areas.filter { it.cityCode == e.cityCode }.map { a to it } }
            .map { (a, z) -> shape("NetTravel", "lineName" to "${a.name}-${z.name}", "lineId" to "${a.id}-${z.id}",
                "startingPrice" to money(a.pt.km(z.pt) * Ref.SEAT_PER_KM), "startAddress" to a.name, "endAddress" to z.name,
                "lineIds" to listOf(a.id.toInt(), z.id.toInt())) }
        shape("NCArrangeLineBean", "startCityCode" to s.cityCode, "endCityCode" to e.cityCode, "suggestLine" to lines.firstOrNull(),
            "wycCityCodeVO" to lines)
    }
    on("bookingCar/getLineIds", auth = false) {
        listOfNotNull(Ref.area(str("startAddress")), Ref.area(str("endAddress"))).map { it.id.toInt() }
    }
    on("bookingCar/calculateAvailableGold") {
        // the user's ride credit may pay the seats sent (children half), less the cash discount sent, up to the most the
        // schedule allows when it sends one
        val seats = str("seatIds").split(',').filter { it.isNotEmpty() }
        val r = seats.firstOrNull()?.let { NetCar.Run.parse(it.substringBeforeLast('-')) } ?: fail("请选择座位")
        val children = str("childSeatIds").split(',')
        val most = dbl("maxUseCreditNum").takeIf { it > 0 } ?: Double.MAX_VALUE
        val gold = minOf(backend.rideGold(user), seats.sumOf { if (it in children) r.price / 2 else r.price } - dbl("cashDiscount"), most)
        shape("AvailableGoldBean", "allGold" to backend.rideGold(user), "availableGold" to money(gold.coerceAtLeast(0.0)))
    }

    on("bookingCar/confirmOrder") {
        val r = runOf("arrangeId")
        val seatIds = (body.get("seatIds") ?: body.get("arrangeSeatIds"))?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        if (seatIds.isEmpty()) fail("请选择座位")
        val taken = n.taken(r)
        if (seatIds.any { it in taken || it == r.seatId(0) || !it.startsWith(r.no) }) fail("所选座位已被预订，请重新选择")
        val ids = (body.get("passengerIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).map { it.asString }
        val passengers = user.list("passengers").filter { it.text("id") in ids }.map { it.deepCopy() }
        if (passengers.size != ids.size || passengers.isEmpty()) fail("请选择乘车人")
        if (passengers.size != seatIds.size) fail("乘车人数与座位数不一致")
        val shuttle = money((body.get("orderCostItems") ?: body.get("costItems"))?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.filter { it.text("itemGroup").startsWith("pick") || it.text("itemGroup").startsWith("send") }
            ?.sumOf { it.num("itemAmount") / 100 } ?: 0.0)
        val k = n.Booking(nextId(), user, r, body.deepCopy(), seatIds, any("childSeatId", "childSeatHolderId"), passengers, shuttle)
        k.gold = money(minOf(dbl("goldMoney"), backend.rideGold(user), k.seatMoney)).coerceAtLeast(0.0)
        n.bookings.add(k)
        k.id.toString()
    }
    on("bookingCar/getOrderDetail") {
        n.detail(n.booking(str("id"))?.takeIf { it.user === user } ?: fail("订单不存在"))
    }
    on("bookingCar/getOrderList") {
        val all = n.bookings.filter { it.user === user && !it.hidden }.reversed().map { n.detail(it) }
        shape("OnlineCarOrderBean", "records" to page(all, int("current", 1), int("size", 10)))
    }
    on("bookingCar/getBcOrderExhibit") {
        n.bookings.filter { it.user === user && it.status in 0..2 }.map {
            shape("NetCarOrderBean", "id" to it.id, "lineName" to "${it.run.start.cityName}-${it.run.end.cityName}",
                "riderMumber" to it.seatIds.size, "pickUpTime" to fmt(it.run.time - 30 * 60_000L), "startRunTime" to fmt(it.run.time),
                "startCity" to it.run.start.cityName, "endCity" to it.run.end.cityName, "startAddress" to it.run.start.name,
                "endAddress" to it.run.end.name, "status" to it.status)
        }
    }
    // type as the app reads it: 0 no refund (departed), 2 a 20% fee (paid, under 2 hours to go), 4 free (message only)
    fun cancelCheck(k: NetCar.Booking): JsonObject {
        val left = k.run.time - now()
        val type = when { left <= 0 -> 0; k.paid && left < 2 * 3_600_000L -> 2; else -> 4 }
        return shape("NCCancelCheckBean", "type" to type, "msg" to when (type) { 0 -> "车辆已发车"; 2 -> "距发车不足2小时"; else -> "可免费取消" },
            "money" to if (type == 2) money(k.amount * 0.2) else 0.0)
    }
    on("bookingCar/calcelCheck") {
        val k = n.booking(str("id"))?.takeIf { it.user === user } ?: fail("订单不存在")
        if (k.status !in 0..2) fail("订单不可取消")
        cancelCheck(k)
    }
    on("bookingCar/cancelOrder") {
        val k = n.booking(str("orderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        if (k.status !in 0..2) fail("订单不可取消")
        val check = cancelCheck(k)
        if (check.int("type") == 0) fail("车辆已发车，不可退票")
        val fee = check.num("money")
        k.cancelled = true
        user.cancelled++
        if (k.paid) { k.refund = money(k.amount - fee); backend.refund(user, k.id.toString(), k.refund, "城际出行退款") }
        "success"
    }
    on("bookingCar/hideBcOrder") {
        val k = n.booking(str("orderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        if (k.status in 0..2) fail("进行中的订单不能删除")
        k.hidden = true
        "success"
    }
    // common routes: the station pairs the user booked, newest first, less the ones removed
    on("bookingCar/getCommonRoute") {
        val removed = user.list("ncRouteRemoved").map { it.text("id") }.toSet()
        n.bookings.filter { it.user === user }.reversed().map { it.run }.distinctBy { it.start.id + "-" + it.end.id }
            .filter { "${it.start.id}-${it.end.id}" !in removed }.map { r ->
                shape("NCCommonRoute", "id" to "${r.start.id}-${r.end.id}", "userId" to user.userId.toString(),
                    "startStation" to shape("StartStation", "startAreaId" to r.start.id, "startAreaName" to r.start.name,
                        "startLatitude" to r.start.lat, "startLongitude" to r.start.lng),
                    "endStation" to shape("EndStation", "endAreaId" to r.end.id, "endAreaName" to r.end.name,
                        "endLatitude" to r.end.lat, "endLongitude" to r.end.lng),
                    "lineId" to Carpool.lineId(r.start, r.end, 5).toString(), "lineName" to "${r.start.cityName}-${r.end.cityName}",
                    "createTime" to fmt(now()))
            }
    }
    on("bookingCar/delCommonRoute") { user.list("ncRouteRemoved").add(jsonOf("id" to str("id"))); "success" }
    on("bookingCar/getHealthCodeList") {
        val k = n.booking(str("cxOrderId"))?.takeIf { it.user === user } ?: fail("订单不存在")
        k.passengers.map { p ->
            val img = k.health[p.text("id") + ":1"]
            shape("NCHealthCodeBean", "userName" to p.text("userName"), "idCard" to p.text("cardId"),
                "userType" to if (p.int("passengerType") == 10) "1" else "2", "healthCodeId" to "${k.id}:${p.text("id")}",
                "isUpload" to if (img == null) "0" else "1", "mobile" to p.text("passengerPhone"),
                "healthCodeImg" to (img ?: ""), "xcImg" to (k.health[p.text("id") + ":2"] ?: ""), "isConfirm" to "0")
        }
    }
    on("bookingCar/uploadHealthCode") {
        // healthCodeId is "<booking id>:<rider id>", as getHealthCodeList hands it out
        val (orderId, riderId) = str("healthCodeId").split(":").takeIf { it.size == 2 } ?: fail("请选择乘车人")
        val k = n.booking(orderId)?.takeIf { it.user === user } ?: fail("订单不存在")
        val (_, url) = backend.upload(this)
        val type = int("type", 1)
        k.health["$riderId:$type"] = url
        shape("NCAntiEpidemicBean", "url" to url, "status" to 1, "type" to type)
    }
}
