// Stands in for the app's server, which can't be had: login, the user's profile and settings, and the lists the user
// keeps (emergency contacts, travel passengers, saved addresses, common routes, blacklist), real-name and car-owner
// documents, face checks (refused) and feedback.
package com.dy.easy.stub.backend

import com.google.gson.JsonObject
import java.security.MessageDigest

internal fun Routes.userApi(b: Backend) {
    // ---- login
    on("user/login/getVerificationCode", auth = false) {
        val mobile = str("mobile")
        if (!mobile.matches(Regex("1\\d{10}"))) fail("手机号不正确")
        b.sendSms(mobile, mobile)
        "success"
    }
    on("user/login/loginBySms", auth = false) {
        val mobile = str("mobile")
        if (b.codes[mobile] == null || b.codes[mobile] != str("verifCode")) fail("验证码错误")
        b.codes.remove(mobile)
        b.login(mobile)
    }
    on("user/login/loginBySy", auth = false) {
        // one-key login: the carrier token stands for the phone number; a number inside it is taken as is
        val syToken = str("syToken").ifEmpty { fail("一键登录失败") }
        val mobile = Regex("1\\d{10}").find(syToken)?.value
            ?: ("1" + (syToken.hashCode().toLong() and 0xffffffffL).toString().padStart(10, '0').takeLast(10))
        b.login(mobile)
    }
    on("user/logout") { b.logout(token!!); "success" }
    on("user/userCancelAccount") { b.remove(user); "success" }
    on("user/getUserInfo") { b.userInfo(user) }
    on("user/addUserLoginInfo") { user.saved["device"] = body; "success" }
    on("user/updateNickNameOrAvatar") {
        opt("nickName")?.takeIf { it.isNotEmpty() }?.let { user.nickname = it }
        opt("avatar")?.takeIf { it.isNotEmpty() }?.let { user.avatar = it }
        "success"
    }
    on("user/current") {
        shape("CreditScoreBean", "idAuthStatus" to user.idAuthStatus, "score" to b.creditScore(user), "updateTime" to fmt(now()))
    }

    // ---- change of mobile: the old number is confirmed first (type 1), then the new one (type 2)
    on("user/sendVerifyCodeOfChangeMobile") {
        val mobile = str("mobile")
        if (str("type") == "1" && mobile != user.mobile) fail("请输入当前绑定的手机号")
        if (str("type") == "2" && b.accountByPhone(mobile) != null) fail("该手机号已注册")
        b.sendSms(mobile, "change:$mobile")
        "success"
    }
    on("user/changeUserMobile") {
        val mobile = str("mobile")
        if (b.codes["change:$mobile"] != str("verifyCode")) fail("验证码错误")
        b.codes.remove("change:$mobile")
        if (str("type") == "1") {
            user.saved["changeMobile"] = jsonOf("confirmed" to mobile)
        } else {
            if (user.saved.remove("changeMobile") == null) fail("请先验证原手机号")
            b.changeMobile(user, mobile)
        }
        "success"
    }

    // ---- emergency contacts
    on("user/emergency/list") { user.list("contacts") }
    on("user/emergency/add/one") {
        val name = str("contactName").ifEmpty { fail("请添加联系人姓名") }
        val phone = str("contactPhone").ifEmpty { fail("请添加联系人电话") }
        if (user.list("contacts").size >= 5) fail("最多添加5位紧急联系人")
        user.list("contacts").add(shape("EmergencyContactBean", "contactName" to name, "contactPhone" to phone,
            "createTime" to fmt(now()), "id" to nextId(), "updateTime" to fmt(now()), "userId" to user.userId, "userType" to "1"))
        "success"
    }
    on("user/emergency/delete/one") { removeById(user.list("contacts"), str("id")); "success" }

    // ---- travel passengers (people the user books seats for)
    on("passenger/getPassengerList") { user.list("passengers") }
    on("passenger/addPassenger") {
        // a child rides under the accompanying adult's ID number: only the same ID with the same type is a repeat
        if (user.list("passengers").any { it.text("cardId") == str("cardId") && it.int("passengerType") == int("passengerType") }) fail("该乘车人已存在")
        user.list("passengers").add(passenger(this, nextId().toString(), fmt(now())))
        "success"
    }
    on("passenger/updatePassenger") {
        val list = user.list("passengers")
        val i = list.indexOfFirst { it.text("id") == str("id") }.takeIf { it >= 0 } ?: fail("乘车人不存在")
        list[i] = passenger(this, str("id"), list[i].text("createTime"))
        "success"
    }
    on("passenger/removePassenger") { removeById(user.list("passengers"), str("id")); "success" }

    // ---- saved addresses (home, company, collected)
    on("passenger/address/get") { user.list("addresses") }
    on("passenger/address/add") {
        val list = user.list("addresses")
        val type = str("type")
        // home and company are single places: a new one replaces the old
        if (type == "home" || type == "company") list.removeAll { it.text("type") == type }
        address(this, nextId(), fmt(now())).also { list.add(it) }
    }
    on("passenger/address/update") {
        val list = user.list("addresses")
        val i = list.indexOfFirst { it.text("id") == str("id") }.takeIf { it >= 0 } ?: fail("地址不存在")
        address(this, list[i].long("id"), list[i].text("createTime")).also { list[i] = it }
    }
    on("passenger/address/delete/one") { removeById(user.list("addresses"), str("id")); "success" }

    // ---- a driver's common routes
    on("driver/route/get/list") { user.list("routes") }
    on("driver/route/add") { route(this, nextId(), fmt(now())).also { user.list("routes").add(it) } }
    on("driver/route/update") {
        val list = user.list("routes")
        val i = list.indexOfFirst { it.text("id") == str("id") }.takeIf { it >= 0 } ?: fail("路线不存在")
        route(this, list[i].long("id"), list[i].text("createTime")).also { list[i] = it }
    }
    on("driver/route/delete/one") { removeById(user.list("routes"), str("id")); "success" }

    // ---- blacklist
    on("user/blacklist/add") {
        val other = b.account(long("blackUserId")) ?: fail("用户不存在")
        val list = user.list("blacklist")
        if (list.none { it.text("blackUserId") == other.userId.toString() }) {
            list.add(0, shape("Blacklist", "id" to nextId().toString(), "userId" to user.userId.toString(),
                "blackUserId" to other.userId.toString(), "registerTime" to fmt(other.created), "status" to 1,
                "createTime" to fmt(now()), "updateTime" to fmt(now()), "nickName" to other.nickname, "avatar" to other.avatar))
        }
        "success"
    }
    on("user/blacklist/page/list") {
        val all = user.list("blacklist")
        val size = int("size", 10)
        shape("BlacklistBean", "total" to all.size, "size" to size, "current" to int("current", 1), "orders" to emptyList<Any>(),
            "searchCount" to true, "pages" to (all.size + size - 1) / size, "records" to page(all, int("current", 1), size))
    }
    on("user/blacklist/delete/one") { removeById(user.list("blacklist"), str("id")); "success" }

    // ---- settings
    on("user/selectIsFollowWechat") {
        val push = user.saved["wxPush"]
        shape("FollowWeChatBean", "isFollow" to (user.saved["wxFollow"] != null), "isPushOfficial" to (push?.int("isPushOfficial") ?: 0), "isPushMini" to (push?.int("isPushMini") ?: 0))
    }
    on("user/updateWxPushManagement") {
        user.saved["wxPush"] = jsonOf("isPushOfficial" to int("isPushOfficial"), "isPushMini" to int("isPushMini"))
        "success"
    }
    on("user/get/safe") {
        shape("SafeCenterBean", "createTime" to fmt(user.created), "id" to user.userId, "idAuthStatus" to user.idAuthStatus,
            "isEmergency" to if (user.list("contacts").isEmpty()) 0 else 1, "updateTime" to fmt(now()),
            "userId" to user.userId, "userType" to if (user.carOwner) 2 else 1)
    }

    // ---- feedback
    on("customer/question/upload") {
        val (_, url) = b.upload(this)
        shape("UploadBean", "bucketName" to "feedback", "endpoint" to b.baseUrl, "objectName" to url.substringAfterLast('/'), "url" to url)
    }
    on("customer/question/order/save/suggest") {
        if (str("content").isEmpty()) fail("请输入反馈内容")
        user.list("feedback").add(jsonOf("id" to nextId(), "title" to str("title"), "content" to str("content"),
            "imageUrls" to arr("imageUrls"), "createTime" to fmt(now())))
        "success"
    }

    // ---- documents: an upload answers its address and the md5 of what was sent; the text on the card can't be read
    // from the picture here, so the recognised fields are what a test said the card shows (empty otherwise)
    on("user/idcard/ocr") {
        val (md5, url) = b.upload(this)
        shape("AuthIdCardFace", "md5" to md5, "url" to url, "ocrResult" to shape("OcrResult",
            (if (str("side") == "back") "backUrl" else "faceUrl") to url, (if (str("side") == "back") "backMd5" else "faceMd5") to md5, *card("idCard")))
    }
    on("driver/card/ocr") {
        val (md5, url) = b.upload(this)
        shape("AuthDriver", "md5" to md5, "url" to url, "ocrResult" to shape("OcrResultDriver", "userId" to user.userId,
            (if (str("side") == "back") "driverBackUrl" else "driverFaceUrl") to url, *card("driver")))
    }
    on("driving/card/ocr") {
        val (md5, url) = b.upload(this)
        shape("AuthDriving", "md5" to md5, "url" to url, "ocrResult" to shape("OcrResultDriving", "userId" to user.userId,
            (if (str("side") == "back") "drivingBackUrl" else "drivingFaceUrl") to url, *card("driving")))
    }
    on("user/car/ocr") {
        val (md5, url) = b.upload(this)
        shape("AuthCar", "md5" to md5, "url" to url, "ocrResult" to shape("OcrResultCar", "roi" to shape("Roi"), *card("car")))
    }
    on("user/real/name/save") {
        if (str("name").isEmpty() || str("idNumber").length != 18) fail("请填写正确的姓名和身份证号")
        user.saved["idCard"] = body
        user.idAuthStatus = 3
        "提交成功"
    }
    on("driver/add") { saveDoc(user, "driver", body); "提交成功" }
    on("driving/add") { saveDoc(user, "driving", body); "提交成功" }
    on("save/user/car") {
        if (user.doc("driving") == "no") fail("请先上传行驶证")
        saveDoc(user, "car", body); "提交成功"
    }
    on("get/user/idCard") {
        val d = user.saved["idCard"] ?: JsonObject()
        shape("OcrResult", "name" to d.text("name"), "address" to d.text("address"), "nationality" to d.text("nation"),
            "gender" to d.text("sex"), "birthDate" to d.text("birthday"), "issue" to d.text("government"),
            "startDate" to d.text("startDate"), "endDate" to d.text("endDate"), "iDNumber" to d.text("idNumber"),
            "faceUrl" to b.urlOf(d.text("faceHash")), "backUrl" to b.urlOf(d.text("backHash")),
            "faceMd5" to d.text("faceHash"), "backMd5" to d.text("backHash"))
    }
    on("get/user/driver/license") {
        val d = user.saved["driver"] ?: JsonObject()
        shape("OcrResultDriver", *copy(d, "address", "gender", "licenseNumber", "name", "vehicleType", "archiveNumber"),
            "endDate" to d.text("endDate"), "issueDate" to d.text("issueDate"), "startDate" to d.text("issueDate"),
            "id" to d.long("id"), "userId" to user.userId, "driverFaceUrl" to b.urlOf(d.text("faceHash")),
            "driverBackUrl" to b.urlOf(d.text("backHash")), "faceMd5" to d.text("faceHash"), "backMd5" to d.text("backHash"))
    }
    on("get/user/driving/license") {
        val d = user.saved["driving"] ?: JsonObject()
        shape("OcrResultDriving", *copy(d, "address", "engineNumber", "model", "owner", "plateNumber", "useCharacter",
            "vehicleType", "vin", "grossMass", "energyType", "fileNumber", "unladenMass", "overallDimension",
            "approvedPassengerCapacity", "inspectionRecord"), "issueDate" to d.text("issueDate"), "registerDate" to d.text("registerDate"),
            "id" to d.long("id"), "userId" to user.userId, "drivingFaceUrl" to b.urlOf(d.text("faceHash")),
            "drivingBackUrl" to b.urlOf(d.text("backHash")), "faceMd5" to d.text("faceHash"), "backMd5" to d.text("backHash"))
    }
    on("get/user/car") {
        val d = user.saved["car"] ?: JsonObject()
        shape("CarAuthInfo", *copy(d, "plateNumber", "plateType", "color", "brand"), "id" to d.long("id"), "userId" to user.userId,
            "carFaceUrl" to b.urlOf(d.text("faceHash")), "carBackUrl" to b.urlOf(d.text("backHash")),
            "faceMd5" to d.text("faceHash"), "backMd5" to d.text("backHash"))
    }
    on("car/owner/save") {
        if (user.idAuthStatus == 0 || listOf("driver", "driving", "car").any { user.doc(it) == "no" }) fail("请先上传全部证件")
        if (user.faceStatus == 0) fail("请先完成人脸认证")
        if (!user.carOwner) user.ownerStatus = "wait"
        "提交成功，请等待审核"
    }
    on("car/owner/get") { b.ownerAuth(user) }
    on("check/Certificate") {
        // each document by the end date sent with it: 0 valid, 1 ending within 30 days (with the days left), 2 ended
        fun left(kind: String) = user.saved[kind]?.text("endDate")?.takeIf { it.isNotEmpty() }
            ?.let { parseTime("${it.take(10)} 00:00:00") }?.let { ((it - now()) / 86_400_000).toInt() }
        fun st(days: Int?) = when { days == null || days > 30 -> 0; days < 0 -> 2; else -> 1 }
        val (id, driver, driving) = listOf(left("idCard"), left("driver"), left("driving"))
        shape("OwnerCertificateBean", "status" to if (listOf(id, driver, driving).any { st(it) != 0 }) 1 else 0,
            "idCardStatus" to st(id), "idCardExpireDays" to (id?.toString() ?: ""),
            "driverLicenseStatus" to st(driver), "driverLicenseExpireDays" to (driver?.toString() ?: ""),
            "drivingLicenseStatus" to st(driving), "drivingLicenseExpireDays" to (driving?.toString() ?: ""))
    }
    on("user/get/attestation") {
        val d = user.saved["idCard"] ?: fail("请先完成实名认证")
        shape("UserAuthBean", "idName" to d.text("name"), "idNumber" to d.text("idNumber"),
            "faceUrl" to b.urlOf(d.text("faceHash")), "backUrl" to b.urlOf(d.text("backHash")))
    }

    // ---- face checks: a biz token is handed out for the liveness SDK; no liveness check can pass here (the SDK's licence
    // is refused), so no token comes back with a passed check and every face check is refused
    on("ks/getBizToken") { md5("${user.userId}:${nextId()}".toByteArray()) }
    listOf("car/owner/face", "order/car/owner/face", "ks/ownerKsFace", "user/ubundlingCar").forEach { on(it) { fail("人脸认证失败") } }
}

/** What the photographed card shows (a test puts it there, see BackendServer.cards): its recognised fields. */
private fun Req.card(kind: String): Array<Pair<String, Any?>> =
    user.saved["card:$kind:${str("side", "face")}"]?.entrySet()?.map { (k, v) -> k to v.asString }?.toTypedArray() ?: emptyArray()

private fun removeById(list: MutableList<JsonObject>, id: String) {
    if (!list.removeAll { it.text("id") == id }) fail("记录不存在")
}

private fun copy(d: JsonObject, vararg keys: String): Array<Pair<String, Any?>> = keys.map { it to d.text(it) }.toTypedArray()

private fun saveDoc(user: Account, kind: String, body: JsonObject) {
    user.saved[kind] = body.deepCopy().put("id" to nextId())
    user.docs[kind] = "wait"
}

private fun passenger(r: Req, id: String, created: String) = shape("PassengerBean",
    "cardId" to r.str("cardId"), "cardType" to r.int("cardType"), "createTime" to created, "id" to id,
    "passengerPhone" to r.str("passengerPhone"), "passengerSex" to r.str("passengerSex"), "passengerType" to r.int("passengerType"),
    "type" to r.int("passengerType"), "updateTime" to fmt(now()), "userId" to r.user.userId, "userName" to r.str("userName"))

private fun address(r: Req, id: Long, created: String) = shape("AddressCallBean",
    "address" to r.any("address", "name"), "createTime" to created, "id" to id, "lat" to r.dbl("lat"), "lon" to r.dbl("lon"),
    "remark" to r.str("name"), "type" to r.str("type", "collect"), "updateTime" to fmt(now()), "userId" to r.user.userId,
    "adCode" to r.str("adCode"), "cityName" to r.str("cityName"))

private fun route(r: Req, id: Long, created: String) = shape("GetRouteBean",
    "createTime" to created, "endAddress" to r.str("endAddress"), "endLat" to r.str("endLat"), "endLon" to r.str("endLon"),
    "endTime" to r.str("endTime"), "id" to id, "label" to r.str("label"), "seatCount" to r.int("seatCount", 1),
    "startAddress" to r.str("startAddress"), "startLat" to r.str("startLat"), "startLon" to r.str("startLon"),
    "startTime" to r.str("startTime"), "type" to r.str("type"), "updateTime" to fmt(now()), "userId" to r.user.userId, "userType" to "2")

internal fun md5(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
