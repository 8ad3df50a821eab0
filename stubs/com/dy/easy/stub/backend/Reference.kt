// Stands in for the app's server, which can't be had: the small fixed reference data the app needs to show choices
// (dictionaries, agreements, feedback labels, banks, quick phrases, rating labels, fare rules, releases, ads) and the
// service map — a few cities with stations and their service fences — that carpool and intercity booking answer from.
package com.dy.easy.stub.backend

import com.google.gson.JsonObject

/** A station / operation area: carpool areas and intercity stations are the same places. */
internal class Area(val id: String, val name: String, val cityCode: String, val cityName: String, val letter: String,
                    val lat: Double, val lng: Double) {
    val pt get() = Pt(lat, lng)

    /** Pick-up points around the station, about a kilometre apart. */
    val points get() = listOf(0.0 to 0.0, 0.008 to 0.0, 0.0 to 0.009, -0.008 to -0.009).mapIndexed { i, (dy, dx) ->
        Triple(if (i == 0) name else "$name${i}号上车点", lat + dy, lng + dx)
    }
}

internal object Ref {
    /** Service radius of an area, in km. */
    const val RADIUS_KM = 5.0

    val areas = listOf(
        Area("1001", "虹桥枢纽", "310100", "上海市", "S", 31.1946, 121.3204),
        Area("1002", "人民广场", "310100", "上海市", "S", 31.2304, 121.4737),
        Area("2001", "杭州东站", "330100", "杭州市", "H", 30.2905, 120.2126),
        Area("2002", "西湖文化广场", "330100", "杭州市", "H", 30.2775, 120.1650),
        Area("3001", "宁波站", "330200", "宁波市", "N", 29.8640, 121.5430),
        Area("3002", "天一广场", "330200", "宁波市", "N", 29.8716, 121.5526),
        Area("4001", "绍兴北站", "330600", "绍兴市", "S", 30.0640, 120.5790),
        Area("4002", "柯桥万达", "330600", "绍兴市", "S", 30.0880, 120.4930)
    )

    fun area(id: String): Area? = areas.firstOrNull { it.id == id || it.name == id }
    fun nearest(p: Pt): Area = areas.minByOrNull { it.pt.km(p) }!!
    fun city(code: String): Area? = areas.firstOrNull { it.cityCode == code }

    /** Hitch-ride fare bands: from km, to km, price with carpooling, price alone (flat for the first band, else per km). */
    val liftBands = listOf(Band(0, 10, 12.0, 16.0, flat = true), Band(10, 50, 1.0, 1.4), Band(50, 100000, 0.8, 1.2))

    class Band(val from: Int, val to: Int, val joint: Double, val alone: Double, val flat: Boolean = false)

    /** Hitch-ride fare for [km] for [persons], carpooling or not. */
    fun liftFare(km: Double, joint: Boolean, persons: Int): Double {
        var fare = 0.0
        for (b in liftBands) {
            if (km <= b.from && !b.flat) break
            val rate = if (joint) b.joint else b.alone
            fare += if (b.flat) rate else (minOf(km, b.to.toDouble()) - b.from) * rate
        }
        return money(fare * riders(persons))
    }

    /** What [persons] riders pay against one: each past the first adds half. */
    fun riders(persons: Int) = 1.0 + 0.5 * (persons - 1).coerceAtLeast(0)

    /** Intercity seat price per km, and carpool price per km per person (small car, business car). */
    const val SEAT_PER_KM = 0.45
    val carpoolPerKm = doubleArrayOf(0.35, 0.5)

    fun dict(type: Int): List<JsonObject> {
        fun group(vararg labels: Pair<Int, String>) = shape("DictBean", "label" to labels.map { (c, v) ->
            shape("LabelBean", "labelCode" to c, "labelValue" to v, "labelName" to v)
        })
        return when (type) {
            2 -> listOf(group(1 to "有行李", 2 to "携带宠物", 3 to "有老人小孩", 4 to "不抽烟"),
                group(1 to "过路费乘客承担", 2 to "过路费车主承担", 3 to "过路费平摊"))
            3 -> listOf(group(15 to "15分钟", 30 to "30分钟", 60 to "1小时", 120 to "2小时"))
            4 -> listOf(group(1 to "行程有变", 2 to "车主联系不上", 3 to "车主要求取消", 4 to "等待时间太久", 5 to "个人原因"))
            5 -> listOf(group(1 to "行程有变", 2 to "乘客联系不上", 3 to "乘客要求取消", 4 to "乘客迟到", 5 to "个人原因"))
            17 -> listOf(group(1 to "有行李", 2 to "不抽烟", 3 to "安静出行", 4 to "有老人小孩"))
            else -> emptyList()
        }
    }

    fun agreement(id: String) = shape("FeeAgreement", "id" to (id.toLongOrNull() ?: 0L), "title" to when (id) {
        "21224000000003" -> "顺风车费用说明"
        "21224000000006" -> "顺风车计价规则"
        "21362000000005" -> "拼团车费用说明"
        else -> "服务协议"
    }, "content" to "<p>费用按行程里程计算，里程为起终点之间的距离。</p>", "createTime" to "2023-01-01 00:00:00",
        "updateTime" to "2023-01-01 00:00:00", "operationBy" to "system", "operationTime" to "2023-01-01 00:00:00")

    fun feedbackLabels(roleType: Int) = listOf("功能建议", "行程问题", "费用问题", "其他").mapIndexed { i, name ->
        shape("FeedBackLabelBean", "id" to (i + 1L), "name" to name, "roleType" to roleType, "sort" to i + 1,
            "typeCode" to "suggest", "typeName" to "意见反馈")
    }

    private val bankRows = listOf(
        arrayOf("ICBC", "中国工商银行", "工商银行", "102", "622202,621226,620200"),
        arrayOf("ABC", "中国农业银行", "农业银行", "103", "622848,622845,623052"),
        arrayOf("BOC", "中国银行", "中国银行", "104", "621661,621790,456351"),
        arrayOf("CCB", "中国建设银行", "建设银行", "105", "621700,622700,436742"),
        arrayOf("CMB", "招商银行", "招商银行", "308", "622588,621483,622580"))
    val banks = bankRows.mapIndexed { i, (code, name, short, no) ->
        shape("SupportBankBean", "id" to "${i + 1}", "bankName" to name, "shortName" to short, "bankCode" to code, "bankNo" to no,
            "createTime" to "2023-01-01 00:00:00", "updateTime" to "2023-01-01 00:00:00")
    }

    /** The bank of a card number, by its first six digits. */
    fun bankOf(cardNo: String): JsonObject? =
        bankRows.indexOfFirst { r -> r[4].split(',').any { cardNo.startsWith(it) } }.takeIf { it >= 0 }?.let { banks[it] }

    fun quickPhrases(type: Int): List<String> = when (type) {
        1, 3 -> listOf("我已到上车点", "请问您到哪里了？", "我马上就到", "好的，谢谢")
        else -> listOf("我已出发，请准时到上车点", "我到了，请尽快上车", "路上有点堵，稍等一下", "好的，谢谢")
    }

    fun commentLabels(): JsonObject {
        fun eva(type: Int, name: String, vararg labels: String) = shape("EvaBean", "type" to type, "labelName" to name,
            "label" to labels.mapIndexed { i, v -> shape("LabelBean", "labelCode" to type * 10 + i + 1, "labelValue" to v, "labelName" to v) })
        return shape("EvaLabelBean", "good" to listOf(eva(5, "非常满意", "准时守约", "礼貌热情", "车内整洁")),
            "general" to listOf(eva(3, "一般", "沟通一般", "等待较久")),
            "notGood" to listOf(eva(1, "不满意", "迟到", "态度差", "路线不熟")))
    }
}

internal fun Routes.referenceApi(b: Backend) {
    on("order/dict", auth = false) { Ref.dict(int("type")) }
    on("customer/getAgreementOne", auth = false) { Ref.agreement(str("id")) }
    on("customer/label/list") { Ref.feedbackLabels(int("roleType", 1)) }
    on("yop/allBanks") { Ref.banks }
    on("ws/listTpMsg") { Ref.quickPhrases(int("type")) }
    on("order/commentLabel") { Ref.commentLabels() }
    on("appupversion/checkIsUpVersion", auth = false) {
        // the newest release published for the client, if newer than the version sent; else that version is the newest
        fun key(v: String) = v.split('.').joinToString(".") { it.padStart(6, '0') }
        b.releases.filter { it.int("clientType") == int("clientType", 1) && key(it.text("version")) > key(str("version")) }
            .maxByOrNull { key(it.text("version")) }
            ?: shape("VersionBean", "id" to 1L, "clientType" to int("clientType", 1), "version" to str("version"), "upType" to 0,
                "createTime" to fmt(now()), "updateTime" to fmt(now()))
    }
    // the ads published for a place (none unless a test published one), grouped in the AdBean list of their slot
    fun adsOf(ads: List<Backend.Ad>) = shape("AdBean", *ads.groupBy { it.slot }.map { (slot, l) -> slot to l.map { it.info } }.toTypedArray())
    on("activity/list/location", auth = false) { adsOf(b.ads.filter { it.info.text("location") == str("location") }) }
    on("activity/list/getInfo", auth = false) { adsOf(b.ads.filter { it.info.text("id") == str("id") }) }
    on("activity/cjcxIcon", auth = false) { shape("NetCarOptionBean", "cjcxIcon" to 1) }
    on("calcud/getCaculateDatails", auth = false) {
        // the bands' prices for the number of riders sent (numberPeople, as the fare-rules page sends it)
        val k = Ref.riders(int("numberPeople", 1))
        shape("FreeRuleBean", "dayOfWeek" to str("dayOfWeek"), "ruleStatus" to 1, "rules" to Ref.liftBands.map {
            shape("RulesDetail", "isStartingMileage" to if (it.flat) 1 else 0, "startMileage" to it.from, "endMileage" to it.to,
                "jointMileagePrice" to money(it.joint * k), "noJointMileagePrice" to money(it.alone * k), "mileagePrice" to money(it.alone * k),
                "sameCity" to 1)
        })
    }
    on("map/searchPlace", auth = false) {
        val word = any("keyword", "keyWord", "query", "name", "address")
        Ref.areas.filter { word.isEmpty() || it.name.contains(word) || it.cityName.contains(word) }.map {
            shape("SearchPlaceBean", "adCode" to it.cityCode, "address" to it.cityName + it.name, "area" to it.cityName,
                "city" to it.cityName, "location" to Pt(it.lat, it.lng).json(), "name" to it.name, "uid" to it.id,
                "childrens" to it.points.drop(1).map { (n, lat, lng) ->
                    shape("PlaceChild", "location" to Pt(lat, lng).json(), "name" to n, "showName" to n)
                })
        }
    }

    // ---- carpool service map
    on("group/selectOperationCityCode", auth = false) {
        Ref.areas.distinctBy { it.cityCode }.map { shape("TravelCity", "cityCode" to it.cityCode, "cityName" to it.cityName) }
    }
    on("group/selectLetter", auth = false) { Ref.areas.map { it.letter }.distinct().sorted() }
    on("group/selectByLetter", auth = false) {
        // with a start area, only the other cities can be reached
        val start = Ref.area(str("startOid"))
        Ref.areas.filter { (str("letter").isEmpty() || it.letter == str("letter")) && it.cityCode != start?.cityCode }
            .groupBy { it.cityName }.map { (city, list) ->
                shape("CarpoolCityStation", "name" to city, "operationAreaVOList" to list.map {
                    shape("StationArea", "oid" to it.id, "name" to it.name, "centerLat" to it.lat, "centerLng" to it.lng,
                        "cityCode" to it.cityCode, "cityName" to it.cityName)
                })
            }
    }
    on("group/insideFenceList", auth = false) {
        val a = Ref.area(str("oid")) ?: fail("区域不存在")
        val d = Ref.RADIUS_KM / 111.0
        shape("CarpoolFenceBean", "fenceList" to listOf(listOf(-d to -d, -d to d, d to d, d to -d).map { (y, x) ->
            Pt(a.lat + y, a.lng + x).json()
        }))
    }
    on("group/isInsideFence", auth = false) {
        val a = Ref.area(str("oid")) ?: fail("区域不存在")
        if (a.pt.km(Pt(dbl("lat"), dbl("lng"))) > Ref.RADIUS_KM) fail("该地点不在服务范围内，请重新选择")
        true
    }
    on("group/nearbyRange") {
        val a = Ref.area(str("oid")) ?: fail("区域不存在")
        a.pt.km(Pt(dbl("lat"), dbl("lng"))) <= Ref.RADIUS_KM
    }
    on("group/getPickUpPoint", auth = false) {
        val here = Pt(dbl("lat"), dbl("lng"))
        val a = Ref.area(str("oid")) ?: Ref.nearest(here)
        a.points.map { (n, lat, lng) ->
            shape("CarpoolPoint", "pickUpAddress" to n, "belongArea" to a.name, "cityName" to a.cityName, "cityCode" to a.cityCode,
                "distance" to money(here.km(Pt(lat, lng))), "pickUpLng" to lng, "pickUpLat" to lat)
        }.sortedBy { it.num("distance") }
    }

    // ---- intercity stations
    on("bookingCar/getLetterFirstList", auth = false) { Ref.areas.map { it.letter }.distinct().sorted() }
    on("bookingCar/getCityStation", auth = false) {
        val startCity = Ref.area(str("startAddress"))?.cityCode
        Ref.areas.filter { (str("first").isEmpty() || it.letter == str("first")) && it.cityCode != startCity }
            .groupBy { it.cityCode }.map { (code, list) ->
                shape("NCCityStationBean", "id" to code, "cityName" to list[0].cityName, "cityId" to code, "letter" to list[0].letter,
                    "sort" to code, "stationList" to list.map {
                        shape("NetCarAddress", "id" to it.id, "stationName" to it.name, "letter" to it.letter, "sort" to it.id,
                            "stationLng" to it.lng, "stationLat" to it.lat)
                    })
            }
    }
}
