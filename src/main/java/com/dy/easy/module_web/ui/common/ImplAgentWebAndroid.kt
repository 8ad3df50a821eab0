/*
 * Receives calls from page scripts and relays them as event bus posts, parsing JSON arguments
 * where fields are needed; the city and vehicle calls also close the screen named in the call.
 */
package com.dy.easy.module_web.ui.common

import android.webkit.JavascriptInterface
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.module_web.ui.activity.CarTypeActivity
import com.dy.easy.module_web.ui.activity.CityListActivity
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus

class ImplAgentWebAndroid {

    @JavascriptInterface
    fun invite(params: String) {
        // Blank input posts nothing; any other string is forwarded as is, without parsing.
        if (params.isNotBlank()) {
            LiveEventBus.get("invite", String::class.java).post(params)
        }
    }

    @JavascriptInterface
    fun withdrawal(params: String) {
        // The argument is ignored, and coupons posts the same true value on the same "wallet"
        // channel, so a listener cannot tell the two calls apart.
        LiveEventBus.get("wallet", Boolean::class.java).post(true)
    }

    @JavascriptInterface
    fun coupons(params: String) {
        LiveEventBus.get("wallet", Boolean::class.java).post(true)
    }

    @JavascriptInterface
    fun saveImg(url: String) {
        // The argument is a JSON object rather than a plain address, and only its url field is
        // posted.
        val obj = JsonParser.parseString(url).asJsonObject
        LiveEventBus.get("saveImg", String::class.java).post(obj["url"].asString)
    }

    @JavascriptInterface
    fun call(params: String) {
        if (params.isNotBlank()) {
            val obj = JsonParser.parseString(params).asJsonObject
            LiveEventBus.get("call", String::class.java).post(obj["phone"].asString)
        }
    }

    @JavascriptInterface
    fun city(params: String) {
        if (params.isNotBlank()) {
            val obj = JsonParser.parseString(params).asJsonObject
            // Posts a two-element list with the city code first and the city name second, then
            // finishes CityListActivity.
            LiveEventBus.get("h5_city_list", ArrayList::class.java)
                .post(arrayListOf(obj["cityCode"].asString, obj["cityName"].asString))
            ActivityManage.finish(CityListActivity::class.java)
        }
    }

    @JavascriptInterface
    fun vehicle(params: String) {
        if (params.isNotBlank()) {
            val obj = JsonParser.parseString(params).asJsonObject
            // For sname "A" and name "B", the posted label is "A · B".
            LiveEventBus.get("h5_car_type", String::class.java)
                .post("${obj["sname"].asString} · ${obj["name"].asString}")
            ActivityManage.finish(CarTypeActivity::class.java)
        }
    }

    @JavascriptInterface
    fun back(params: String) {
        // The argument is ignored; only a true flag goes to the "back" channel.
        LiveEventBus.get("back", Boolean::class.java).post(true)
    }
}
