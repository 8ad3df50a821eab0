/*
 * Top-level helpers for validating and masking phone, ID and bank card numbers, turning date
 * strings and millisecond times into relative Chinese day labels, doing money and distance
 * arithmetic with BigDecimal, and small Android tasks such as dialing, checking GPS, reading the
 * app version and looking up a contact's number. Most date helpers are built on dateToLongMills
 * and longTimeFormatter, and getWeek supplies the weekday names. A parse failure becomes 0 rather
 * than an exception, so callers then get output for epoch time. There is no shared state, and each
 * call creates its own SimpleDateFormat.
 */
package com.dy.easy.library_common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * One day in milliseconds (86,400,000), used for every day-offset calculation below.
 */
const val DAY = 24 * 60 * 60 * 1000L

/**
 * 手机号
 */
fun regexPhone(phone: String) = Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$").matcher(phone).matches()
/**
 * Lets the extension and the top-level function share a name without clashing in JVM signatures.
 */
@JvmName("regexPhoneOf")
fun String.regexPhone() = regexPhone(this)

/**
 * 判断是否是yyyymmdd格式的时间
 */
fun timeIsLegal(time: String): Boolean = Pattern.compile("^\\d{8}$").matcher(time).matches()

/**
 *   时间格式化
 */
fun timeFormatter(date: Date, matter: String = "yyyy-MM-dd") = SimpleDateFormat(matter).format(date)

/**
 * Accepts epoch milliseconds directly, because SimpleDateFormat.format takes a Number as well as a
 * Date.
 */
fun longTimeFormatter(time: Long, matter: String = "yyyy-MM-dd") = SimpleDateFormat(matter).format(time)

/**
 * Parses with the same pattern it formats with, so unparseable input is formatted as epoch 0.
 */
fun timeFormatter(time: String, matter: String = "yyy-MM-dd") = SimpleDateFormat(matter).format(Date(dateToLongMills(time, matter)))


/**
 * 文本时间转为时间戳 秒
 */
fun dateToLong(time: String) = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).run {
    // Takes the first ten digits of the millisecond count, which equals seconds for 13-digit
    // values; a failed parse gives "0" and so 0.
    try {
        this.parse(time)!!.time
    } catch (e: ParseException) {
        e.printStackTrace()
        0L
    }
}).toString().take(10).toLong()

/**
 * 文本时间转为时间戳 毫秒
 */
fun dateToLongMills(time: String, matter: String = "yyyy-MM-dd HH:mm:ss") = (SimpleDateFormat(matter, Locale.getDefault()).run {
    // Returns 0L on a ParseException, so callers cannot tell a bad string from epoch 0.
    try {
        this.parse(time)!!.time
    } catch (e: ParseException) {
        e.printStackTrace()
        0L
    }
})

/**
 *    获取当前时间的时间戳 秒
 */
fun getSecondTimestamp(): String {
    val currentTime = System.currentTimeMillis()
    // Integer division truncates, so the fraction of the current second is dropped.
    val currentTimeStamp = Date(currentTime).time / 1000
    return currentTimeStamp.toString()
}


/**
 * 身份证
 */
fun regexCardId(cardId: String) = Pattern.compile("^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$").matcher(cardId).matches()

/**
 * 处理身份证号
 */
fun dealIdCardNumber(idCardNumber: String): String {
    return if (idCardNumber.isEmpty()) {
        ""
    } else {
        // Indices 10 to 13 are the month and day digits under the regexCardId layout; input
        // shorter than 14 characters makes replaceRange throw.
        idCardNumber.replaceRange(10, 14, "****")
    }
}

/**
 * 处理手机号
 */
fun dealPhoneNumber(phone: String): String {
    return if (phone.isEmpty()) {
        ""
    } else {
        // For example "12345678901" becomes "123****8901"; input needs at least 7 characters.
        phone.replaceRange(3, 7, "****")
    }
}

/**
 * 处理银行卡号
 */
fun dealBankCardNumber(cardNo: String): String {
    return if (cardNo.isEmpty()) {
        ""
    } else {
        // Keeps the first and last four characters, so "1234567890123456" becomes "1234 **** ****
        // 3456"; input needs at least 8 characters.
        cardNo.replaceRange(4, cardNo.length - 4, " **** **** ")
    }
}

/**
 * 获取传入时间的周是几
 */
fun getDayWeek(time: String): String {
    // Expects "yyyy-MM-dd HH:mm:ss"; both dates are then reduced to midnight by formatting and
    // reparsing, so only the calendar-day difference counts.
    val longTime = dateToLongMills(time)
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    var curTime = sdf.format(Date(System.currentTimeMillis()))
    var debTime = sdf.format(Date(longTime))

    var aDay = DAY
    // Positive means the given date is in the past: one DAY earlier gives "昨天" and one DAY later
    // gives "明天".
    var days = sdf.parse(curTime).time - sdf.parse(debTime).time
    return when {
        days == 0L -> "今天"
        days == aDay -> "昨天"
        days == -aDay -> "明天"
        else -> {
            calendar.time = Date(longTime)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches
            // getWeek.
            getWeek(calendar.get(Calendar.DAY_OF_WEEK))
        }
    }
}

/**
 * 拨打电话
 */
fun callMobile(mobile: String, act: Activity) {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$mobile")
    intent.setData(data)
    act.startActivity(intent)
}

/**
 * 即时通信时间转换
 */
fun formatImTime(time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(time)
    // Produces a weekday plus clock time, such as "周三 14:05", with no date part.
    return "${getWeek(calendar.get(Calendar.DAY_OF_WEEK))} ${longTimeFormatter(time, "HH:mm")}"
}

/**
 * 判断字符串是否为数字
 */
fun strIsNumber(str: String): Boolean {
    // The star also matches the empty string, so "" counts as a number.
    val pattern = Pattern.compile("[0-9]*")
    val isNum = pattern.matcher(str)
    return isNum.matches()
}

/**
 *   星期转换为文本，结果如: 周日
 */

fun getWeek(week: Int) = when (week) {
    // Indexed to match Calendar.DAY_OF_WEEK; any value outside 1 to 7 gives an empty string.
    1 -> "周日"
    2 -> "周一"
    3 -> "周二"
    4 -> "周三"
    5 -> "周四"
    6 -> "周五"
    7 -> "周六"
    else -> ""
}

/**
 * Positions 0 to 5 get circled numerals one to six; every other value, negatives included, gets
 * the seventh label.
 */
fun setPassengerNumberText(position: Int) = when (position) {
    0 -> "乘车人①："
    1 -> "乘车人②："
    2 -> "乘车人③："
    3 -> "乘车人④："
    4 -> "乘车人⑤："
    5 -> "乘车人⑥："
    else -> "乘车人⑦："
}

/**
 * 判断GPS是否开启
 *
 * @param context
 * @return true 表示开启
 */
fun isLocServiceEnable(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so network-based location does not count as enabled.
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    return gps
}

// 获取应用版本名
fun getVersionName(context: Context): String {
    return try {
        // A missing package is logged and gives an empty string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

// 获取应用版本号
fun getAppVersionCode(context: Context): Long {
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // From API 28 the long code is used and may include the major part in its high bits; the
    // NameNotFoundException is not caught here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
}

/**
 * 四舍五入保留2为小数
 */
fun formatDecimal(decimals: String): String = BigDecimal(decimals).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

/**
 * For example 5 becomes "5.00".
 */
fun formatDecimal(decimals: Int): String = BigDecimal(decimals).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

/**
 * BigDecimal(Double) takes the exact binary value of the double before rounding half up, whereas
 * the String overload rounds the decimal text, so "1.005" becomes "1.01".
 */
fun formatDecimal(decimals: Double): String = BigDecimal(decimals).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

// 除法
fun twoDoubleDivide(str1: Double, str2: Double): Double = BigDecimal(str1).divide(BigDecimal(str2), 2, RoundingMode.HALF_UP).toDouble()

// 乘法
fun twoDoubleMultiply(str1: Double, str2: Double): Double = BigDecimal(str1).multiply(BigDecimal(str2)).toDouble()

// 加法
fun twoStringAdd(str1: String, str2: String): Double = BigDecimal(str1).add(BigDecimal(str2)).toDouble()

/**
 * Fen are hundredths of a yuan, so 1234.0 gives 12.34.
 */
fun fenToYuan(fen: Double): Double = twoDoubleDivide(fen, 100.0)

/**
 * For example 850.0 gives "850.0M" and 1500.0 gives "1.5KM", because the rounded quotient goes
 * back through a Double.
 */
fun distanceConversion(distance: Double) = if (distance < 1000) {
    "${distance}M"
} else {
    "${twoDoubleDivide(distance, 1000.00)}KM"
}

/**
 * 判断字符串是为数字
 */
fun isNumeric(str: String): Boolean {
    // Behaves the same as strIsNumber, including accepting "".
    return Pattern.compile("[0-9]*").matcher(str).matches()
}

/**
 * 分钟转换成时间
 */
fun minusToTime(minus: Int) = when {
    // For example 45 gives "45分钟", 125 gives "2小时5分钟" and 1500 gives "1天1小时0分钟".
    minus < 60 -> {
        //分
        "${minus}分钟"
    }
    minus < 1440 -> {
        //小时
        val hour = minus / 60
        val mill = minus % 60
        "${hour}小时${mill}分钟"
    }
    else -> {
        //天
        val hour = minus / 1440
        // The minutes left after whole days are split again into hours and minutes.
        val mill = minus % 1440
        val mints = mill / 60
        val mill2 = mill % 60
        "${hour}天${mints}小时${mill2}分钟"
    }
}


/**
 * 获取两个日期中间的日期
 */
fun getPerDays(startDate: String, endDate: String): MutableList<String> {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var dateList = ArrayList<String>()
    try {
        val afterDate = simpleDateFormat.parse(startDate)
        val dateDate = simpleDateFormat.parse(endDate)
        // Both bounds are midnights, so stepping back one calendar day at a time lands exactly on
        // the start date.
        var perMillSec = afterDate.time
        var afterMillSec = dateDate.time
        //当开始时间大于结束时间时，返回空列表
        if (perMillSec > afterMillSec) {
            return ArrayList()
        }
        val calendar = Calendar.getInstance()
        calendar.time = dateDate
        var cd = Calendar.DATE
        // Walks backward from the end date, so the list is newest first and includes both ends; a
        // three-day range gives three entries, latest first.
        while (afterMillSec >= perMillSec) {
            //获得日期
            dateList.add(simpleDateFormat.format(calendar.time))
            //是Calendar减去一天
            calendar.add(cd, -1)
            //获取前一天的日期
            afterMillSec = calendar.timeInMillis
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        // An unparseable bound gives an empty list rather than a partial one.
        return ArrayList()
    }

    return dateList
}

/**
 * 获取传入时间的周几
 */
fun getDayOfWeek(time: String): String {
    // Works like getDayWeek, but other days get a "MM月dd日" date in front of the weekday name.
    val longTime = dateToLongMills(time)
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    var curTime = sdf.format(Date(System.currentTimeMillis()))
    var debTime = sdf.format(Date(longTime))

    var aDay = DAY
    var days = sdf.parse(curTime).time - sdf.parse(debTime).time
    return when {
        days == 0L -> "今天"
        days == aDay -> "昨天"
        days == -aDay -> "明天"
        else -> {
            calendar.time = Date(longTime)
            longTimeFormatter(longTime, "MM月dd日") + getWeek(calendar.get(Calendar.DAY_OF_WEEK))
        }
    }
}

/**
 * 获取传入时间的日期文本
 */
fun getDayTime(time: Long): String {
    // Same relative-day logic for epoch milliseconds, but other days show only "MM月dd日" and no
    // weekday.
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    var curTime = sdf.format(Date(System.currentTimeMillis()))
    var debTime = sdf.format(Date(time))

    var aDay = DAY
    var days = sdf.parse(curTime).time - sdf.parse(debTime).time
    return when {
        days == 0L -> "今天"
        days == aDay -> "昨天"
        days == -aDay -> "明天"
        else -> {
            calendar.time = Date(time)
            longTimeFormatter(time, "MM月dd日")
        }
    }
}


/**
 * 获取一个时间的后几天
 */
fun getNextDay(index: Int): String {
    // Int times Long is computed as Long, so large offsets do not overflow; negative offsets give
    // past days.
    return longTimeFormatter(System.currentTimeMillis() + (index * DAY))
}

/**
 * 获取一个时间的前一天
 */
fun getLastDay(dayDate: String): String {
    // The input has only a date, so midnight minus one DAY formats as the previous calendar day.
    return longTimeFormatter(dateToLongMills(dayDate, "yyyy-MM-dd") - DAY)
}

/**
 * 获取日期文本
 */
fun getDayIntro(time: String): String {

    var todate = dateToLongMills(time, "yyy-MM-dd")
    // Both values are midnights, so the difference is a whole number of days; future dates are
    // positive.
    var toDateTtemp = todate - dateToLongMills(longTimeFormatter(System.currentTimeMillis()), "yyy-MM-dd")
    return if (toDateTtemp.toInt() != 0) {
        // Days 1 to 3 ahead get fixed labels, while past dates and dates more than three days
        // ahead get a weekday name.
        when ((toDateTtemp / DAY).toInt()) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            3 -> "大后天"
            else -> {
                val calendar = Calendar.getInstance()
                calendar.time = Date(todate)
                getWeek(calendar.get(Calendar.DAY_OF_WEEK))
            }
        }
    } else {
        "今天"
    }
}

/**
 * 获取日期文本
 */
fun getDayTimeWeek(time: String): String {

    var todate = dateToLongMills(time, "yyy-MM-dd")
    var toDateTtemp = todate - dateToLongMills(longTimeFormatter(System.currentTimeMillis()), "yyy-MM-dd")
    return if (toDateTtemp.toInt() != 0) {
        // Same as getDayIntro, but fixed labels stop at two days ahead and other dates show the
        // date plus the weekday.
        when ((toDateTtemp / DAY).toInt()) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> {
                val calendar = Calendar.getInstance()
                calendar.time = Date(todate)

                longTimeFormatter(todate, "MM月dd日") + getWeek(calendar.get(Calendar.DAY_OF_WEEK))
            }
        }
    } else {
        "今天"
    }
}

/**
 * 周几  开始时间到结束时间
 */
fun timeToDayWeek(earTime: String, lastTime: String): String {
    var weekEarTime = getDayOfWeek(earTime)
    var weekLastTime = getDayOfWeek(lastTime)
    // When both times share a day label, that label is written once, as in "今天 09:00-11:00"; both
    // inputs need the "yyyy-MM-dd HH:mm:ss" form.
    return if (weekEarTime == weekLastTime) {
        "$weekEarTime ${longTimeFormatter(dateToLongMills(earTime), "HH:mm")}" +
                "-" + longTimeFormatter(dateToLongMills(lastTime), "HH:mm")
    } else {
        "$weekEarTime ${longTimeFormatter(dateToLongMills(earTime), "HH:mm")}" +
                " - $weekLastTime ${longTimeFormatter(dateToLongMills(lastTime), "HH:mm")}"
    }

}

/**
 * 周几  开始时间到结束时间
 */
fun timeToDay(earTime: String, lastTime: String): String {
    var weekEarTime = getDayTime(dateToLongMills(earTime, "yyy-MM-dd HH:mm:ss"))
    var weekLastTime = getDayTime(dateToLongMills(lastTime, "yyy-MM-dd HH:mm:ss"))
    // Same layout as timeToDayWeek, using date-only labels from getDayTime; in the two-day form
    // there is no space between the second label and its time.
    return if (weekEarTime == weekLastTime) {
        "$weekEarTime ${longTimeFormatter(dateToLongMills(earTime), "HH:mm")}" +
                "-" + longTimeFormatter(dateToLongMills(lastTime), "HH:mm")
    } else {
        "$weekEarTime ${longTimeFormatter(dateToLongMills(earTime), "HH:mm")}" +
                " - $weekLastTime${longTimeFormatter(dateToLongMills(lastTime), "HH:mm")}"
    }
}

/**
 * 获取联系人
 */
fun getPhoneContacts(context: Context, uri: Uri): String {

    val cr = context.getContentResolver()
    // The uri is expected to point at a contact row that has display name and _ID columns.
    val cursor = cr.query(uri, null, null, null, null)

    cursor?.use {
        // An empty result, like a null cursor, gives "".
        if (!cursor.moveToFirst()) {
            return ""
        }
        val contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        //取得电话号码(可能存在多个号码)
        val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        // A contact may have several numbers, and only the first row returned is used.
        val phones = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(contactId),
                null)

        var phoneNumber = ""
        phones?.use {
            if (phones.moveToFirst()) {
                phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
        }

        // Spaces are removed so formatted numbers such as "138 0000 0000" become plain digits.
        return phoneNumber.replace(" ", "")
    }
    return ""
}

/**
 * 判断时间是否已完毕
 *  curTime 当前时间，   tgTime 对比时间
 */
fun compareToTime(curTime: Long, tgTime: Long): Boolean {
    // Returns true when curTime is at or before tgTime, and false once it is later.
    return curTime - tgTime <= 0
}
