// Stands in for the app's server, which can't be had: the passenger wallet (balance, details, withdrawal accounts,
// withdrawals), the car owner's merchant account (bank cards, fund details, withdrawals) and the payment channels.
// Money moves only where a call says so: a withdrawal takes the amount asked for, a payment takes its amount (less the
// coupon and ride credit it puts towards the fare, which are then used up) only once a test marks it paid
// (BackendServer.payments), a refund of a paid trip goes back to the wallet.
package com.dy.easy.stub.backend

import com.google.gson.JsonObject

internal fun Routes.walletApi(b: Backend) {
    // ---- wallet
    on("user/queryUserWallet") {
        shape("WalletBean", "totalBalance" to user.balance, "availableBalance" to user.balance,
            "coupons" to page(user.list("coupons"), int("current", 1), int("size", 10)))
    }
    on("user/queryUserBalance") { shape("WalletBalanceBean", "availableBalance" to user.balance) }
    on("user/queryWalletDetail") {
        val all = user.list("walletDetail")
        val size = int("size", 10)
        shape("BalanceDetail", "current" to int("current", 1), "orders" to emptyList<Any>(), "pages" to (all.size + size - 1) / size,
            "records" to page(all, int("current", 1), size), "searchCount" to true, "size" to size, "total" to all.size)
    }
    on("riding/gold/getRidingGoldAmount") { b.rideGold(user) }
    on("riding/gold/selectGoldChangeRecord") {
        // type 0 obtained, 1 used (the uses are the records of itemIndex 1), 2 expired
        val all = user.list("rideGold").filter {
            if (int("type") == 1) it.int("itemIndex") == 1 else it.int("itemIndex") != 1 && (it.text("expirationTime") < fmt(now())) == (int("type") == 2)
        }
        val records = shape("UsedRecord", "records" to page(all, int("current", 1), int("size", 20)))
        shape("GoldRecordBean", "ridingGoldAmount" to b.rideGold(user), "acquireRecord" to records, "usedRecord" to records)
    }
    on("activity/getNotUseReceiveList") {
        shape("CouponsBean", "current" to int("current", 1), "orders" to emptyList<Any>(), "size" to int("size", 10), "searchCount" to true)
    }

    // ---- withdrawal accounts (Alipay by phone, WeChat by the sign-in code)
    on("user/fetchWalletAccounts") { user.list("walletAccounts") }
    on("user/bindAccount") {
        val channel = str("channel").ifEmpty { fail("请选择账户类型") }
        val accountId = str("accountId").ifEmpty { fail("账户信息不完整") }
        val list = user.list("walletAccounts")
        list.removeAll { it.text("channel") == channel }
        val account = if (channel == "WECHAT") {
            val openId = "o" + md5(accountId.toByteArray()).take(27)
            shape("WalletAccountBean", "channel" to channel, "accountId" to openId, "openId" to openId, "nickname" to user.nickname)
        } else {
            shape("WalletAccountBean", "channel" to channel, "accountId" to accountId, "aliPayMobile" to str("aliPayMobile"))
        }
        list.add(account.put("id" to nextId()))
        shape("BindingAccountBean", "walletId" to account.long("id"), "aliPayMobile" to str("aliPayMobile"), "bankUserName" to accountId,
            "channel" to channel, "accountId" to account.text("accountId"))
    }
    on("user/unbindAccount") {
        if (!user.list("walletAccounts").removeAll { it.text("channel") == str("channel") && it.text("accountId") == str("accountId") }) {
            fail("账户不存在")
        }
        true
    }
    on("user/withdrawal/cashOutConfirm") {
        val amount = withdrawal(user)
        shape("CashOutConfirm", "tips" to "预计2小时内到账，请注意查收", "details" to listOf(
            shape("CashTipDetail", "name" to "提现金额", "type" to "amount", "value" to "%.2f".format(amount)),
            shape("CashTipDetail", "name" to "到账账户", "type" to "account", "value" to accountName(user, str("channel"))),
            shape("CashTipDetail", "name" to "提现后余额", "type" to "balance", "value" to "%.2f".format(money(user.balance - amount)))))
    }
    on("user/withdrawal/cashOut") {
        val amount = withdrawal(user)
        b.walletMove(user, -amount, "提现", str("channel"))
        "success"
    }

    // ---- car owner merchant account
    on("yop/queryAccount") {
        val merchant = user.saved["merchant"]
        shape("OwnerAccountBean", "userId" to user.userId.toString(), "requestNo" to (merchant?.text("requestNo") ?: ""),
            "microMerchantNo" to (merchant?.text("merchantNo") ?: ""), "balance" to user.ownerFund, "fundBalance" to user.ownerFund,
            "applicationStatus" to if (merchant == null) 0 else 5, "state" to if (merchant == null) -1 else 1,
            "accountNo" to (merchant?.text("accountNo") ?: ""), "bankCards" to user.list("bankCards").size,
            "createTime" to (merchant?.text("createTime") ?: ""), "updateTime" to fmt(now()))
    }
    on("yop/checkCardNo") { checkCard(str("cardNo")) }
    on("yop/verifyCode") {
        if (!str("mobile").matches(Regex("1\\d{10}"))) fail("手机号不正确")
        b.sendSms(str("mobile"), "card:${str("cardNo")}")
        "success"
    }
    on("yop/microMerchantInNet") {
        bindCard(b, this)
        if (user.saved["merchant"] == null) {
            val no = "MM" + nextId()
            user.saved["merchant"] = jsonOf("requestNo" to "REQ" + nextId(), "merchantNo" to no, "accountNo" to "AC$no", "createTime" to fmt(now()))
        }
        5
    }
    on("yop/bankCardBind") { bindCard(b, this); true }
    on("yop/bankCardUnbind") {
        if (b.codes.remove("card:${str("cardNo")}") != str("verifyCode")) fail("验证码错误")
        if (!user.list("bankCards").removeAll { it.text("cardNo") == str("cardNo") }) fail("银行卡不存在")
        true
    }
    on("yop/bankCards") { user.list("bankCards") }
    on("yop/withdraw") {
        val amount = str("amount").toDoubleOrNull()?.takeIf { it > 0 } ?: fail("请输入提现金额")
        if (user.list("bankCards").none { it.text("cardNo") == str("bankCardNo") }) fail("请选择提现银行卡")
        if (amount > user.ownerFund) fail("余额不足")
        b.ownerMove(user, -amount, "提现", fee = 1.0)
        "success"
    }
    on("yop/queryAccountFundDetail") {
        val month = "%s-%02d".format(str("year"), int("month"))
        user.list("ownerFund").filter { it.text("time").startsWith(month) }
    }

    // ---- payment channels: a payment order is made and stays unpaid until a test marks it paid
    on("order/createPay") { b.payIntent(user, str("bizId"), b.lift.charge(this), str("channelCode")) }
    on("group/order/trade/createPay") { b.payIntent(user, str("orderId"), b.carpool.charge(this), str("channelCode")) }
    on("bookingCar/confirmPayChannel") { b.payIntent(user, str("orderId"), b.netCar.due(user, str("orderId")), str("channelCode")) }
}

/** The amount of a withdrawal request, checked against the balance. */
private fun Req.withdrawal(user: Account): Double {
    val amount = str("amount").toDoubleOrNull()?.takeIf { it > 0 } ?: fail("请输入提现金额")
    if (user.list("walletAccounts").none { it.text("channel") == str("channel") }) fail("请先绑定提现账户")
    if (amount > user.balance) throw Fail(-1, "可提现余额不足")
    return amount
}

/** The user's withdrawal account on [channel] as the app names it: WeChat and the nickname, or Alipay, the name and the
 *  phone with its middle digits hidden. */
private fun accountName(user: Account, channel: String): String {
    val a = user.list("walletAccounts").first { it.text("channel") == channel }
    return if (channel == "WECHAT") "微信 ${a.text("nickname")}"
    else "支付宝 ${a.text("accountId")} ${a.text("aliPayMobile").let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }}"
}

private fun bindCard(b: Backend, r: Req) {
    val cardNo = r.str("cardNo")
    if (b.codes.remove("card:$cardNo") != r.str("verifyCode")) fail("验证码错误")
    val check = checkCard(cardNo)
    if (!check.get("validated").asBoolean) fail(check.text("message"))
    val list = r.user.list("bankCards")
    if (list.any { it.text("cardNo") == cardNo }) fail("该银行卡已绑定")
    val bank = Ref.bankOf(cardNo)!!
    list.add(shape("OwnerBankCardBean", "id" to nextId().toString(), "userId" to r.user.userId.toString(),
        "requestNo" to "REQ" + nextId(), "microMerchantNo" to (r.user.saved["merchant"]?.text("merchantNo") ?: ""),
        "accountNo" to cardNo, "accountName" to (r.user.saved["idCard"]?.text("name") ?: r.user.nickname),
        "bankName" to bank.text("bankName"), "shortName" to bank.text("shortName"), "bankCode" to bank.text("bankCode"),
        "cardType" to "DC", "cardNo" to cardNo, "state" to 1, "logo" to bank.text("logo"), "miniLogo" to bank.text("miniLogo"),
        "background" to bank.text("background"), "startRgb" to "#3B79D1", "endRgb" to "#0B4993", "remark" to r.str("mobile"),
        "createTime" to fmt(now()), "updateTime" to fmt(now())))
}

/** Card number check: digits, Luhn checksum, and a bank known by the first digits. */
private fun checkCard(cardNo: String): JsonObject {
    val digits = cardNo.filter { it.isDigit() }
    val luhn = digits.length in 15..19 && digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
    val bank = Ref.bankOf(digits)
    val ok = luhn && bank != null && digits == cardNo
    return shape("CheckCardNoBean", "cardNo" to cardNo, "validated" to ok,
        "message" to when { ok -> "校验通过"; !luhn -> "银行卡号有误"; else -> "暂不支持该银行" },
        "cardType" to "DC", "bank" to (bank?.text("bankName") ?: ""), "bankCode" to (bank?.text("bankCode") ?: ""),
        "logo" to (bank?.text("logo") ?: ""))
}

/** A payment order for [amount] on [channel]; the wallet channel needs the balance and takes it once paid. */
internal fun Backend.payIntent(user: Account, bizId: String, amount: Double, channel: String): Any? {
    if (bizId.isEmpty()) fail("订单不存在")
    if (amount <= 0.0) fail("订单已支付")
    val tradeNo = nextId()
    return when {
        channel == "WALLET" -> {
            if (amount > user.balance) fail("余额不足")
            walletIntents[bizId] = user.userId to amount
            "待支付"
        }
        else -> {
            // one answer for both channel beans: the Alipay pay link and the WeChat pay request
            val p = shape("WxParams", "appid" to "wx-stand-in", "noncestr" to md5("$tradeNo".toByteArray()).take(16),
                "package" to "Sign=WXPay", "partnerid" to "stand-in", "prepayid" to "wx$tradeNo", "timestamp" to (now() / 1000).toString())
            p.addProperty("sign", md5(p.toString().toByteArray()).uppercase())
            shape("WxPayInfo", "channelCode" to channel, "payRequest" to p, "prePay" to p, "tradeNo" to tradeNo)
                .put("prePayTn" to "${baseUrl}pay/$tradeNo?bizId=$bizId&amount=${"%.2f".format(amount)}")
        }
    }
}
