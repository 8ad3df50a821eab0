/*
 * Top-level helpers that reformat compact digit date strings and parse JSON objects into string
 * maps with Gson.
 */
package com.dy.easy.module_home.utils

import com.dy.easy.library_common.utils.isNumeric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun dateFormat(str: String): String {
    return if (str.isEmpty()) {
        ""
    } else if (isNumeric(str) && str.length == 8) {
        "${str.substring(0, 4)}-${str.substring(4, 6)}-${str.substring(6, str.length)}"
    } else str
}

fun jsonToMap(json: String): Map<String, String> {
    return Gson().fromJson<Map<String, String>>(
        json,
        object : TypeToken<Map<String, String>>() {}.type
    )
}
