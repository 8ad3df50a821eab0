/*
 * Detects which known map apps are installed and opens them with a route from a start point to an
 * end point through their URI schemes. paks holds the package names that getAppInfoByPak looks for
 * in the installed package list, and getMapApps turns the found entries into Chinese display
 * labels. bdToGaoDe converts a Baidu (bd09) coordinate to GCJ02 for use with the Gaode route, and
 * rounds the result through dataDigit.
 */
package com.telrotro.li.commons.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.math.BigDecimal

object MapAppUtil {
    private val paks = mutableListOf("com.autonavi.minimap", "com.baidu.BaiduMap","com.tencent.map")


    /**
     * Scans the whole installed package list on each call and returns packageName on a match, or
     * an empty string.
     */
    fun getAppInfoByPak(context: Context, packageName: String): String {
        val pkgs = context.packageManager.getInstalledPackages(0)
        for (p in pkgs) {
            if (packageName == p.packageName) {
                return packageName
            }
        }
        return ""
    }

    fun getMapApps(context: Context):List<String>{
        val list=ArrayList<String>()
        for (s in paks) {
            val pack= getAppInfoByPak(context,s)
            // The list follows the order of paks, so Gaode comes before Baidu when both are
            // installed.
            if (pack.isNotEmpty()){
                when(pack){
                    paks[0]->{
                        list.add("高德地图")
                    }
                    paks[1]->{
                        list.add("百度地图")
                    }
                }
            }
        }
        return list
    }

    fun goToBaiduMap(
        context: Context,
        sName: String,
        sLat: String,
        sLng: String,
        eName: String,
        eLat: String,
        eLng: String,
        modeType:String="riding"

    ){
        val intent = Intent(Intent.ACTION_VIEW)
        // Names and coordinates are joined without URI encoding, so they must not contain '&' or
        // '|', which separate the fields here.
        val loc="baidumap://map/direction?origin=name:" + sName +
                "|latlng:" + sLat+ "," + sLng +
                "&destination=name:" + eName +
                "|latlng:" + eLat + "," + eLng +
                "&mode=$modeType" +
                "&sy=0&index=0&target=0"


        intent.setData(Uri.parse(loc))


        // startActivity throws ActivityNotFoundException when no app handles the baidumap scheme,
        // so the Baidu app must be installed before this is called.
        context.startActivity(intent)
    }

    /**
     * 高德地图路线规划跳转
     */
    fun goToGaoDeMap(
        context: Context,
        sName: String,
        sLat: String,
        sLng: String,
        eName: String,
        eLat: String,
        eLng: String,
        appName: String,
        modeType:Int=3
    ) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.setData(
            Uri.parse("amapuri://route/plan/?" +
                    "sourceApplication=" + appName +
                    "&sid=" + "" +

                    "&slat=" + sLat +
                    "&slon=" + sLng +
                    "&sname=" + sName +

                    "&did=" + "" +

                    "&dlat=" + eLat +
                    "&dlon=" + eLng +
                    "&dname=" + eName +
                    "&dev=1" +
                    "&t=" + modeType)
        )
        // The intent is limited to the first package in paks, so the Gaode app must be installed.
        intent.setPackage(paks[0])
        context.startActivity(intent)
    }


    //百度地图坐标系(bd09)转换为国测局坐标系(GCJ02))
    fun bdToGaoDe(bd_lat: Double, bd_lon: Double): DoubleArray {
        val gg_lat: Double
        val gg_lon: Double
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi)
        val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi)
        gg_lon = z * Math.cos(theta)
        gg_lat = z * Math.sin(theta)
        val values = DoubleArray(2)
        // The result holds longitude first and latitude second, which is the reverse of the
        // parameter order.
        values[0] = dataDigit(6, gg_lon)
        values[1] = dataDigit(6, gg_lat)
        return values
    }



    private const val x_pi = 52.35987755982988

    //保留 n 位小数（四舍五入）
    private fun dataDigit(digit: Int, input: Double): Double {
        var f=0.0
        // BigDecimal.valueOf uses the double's shortest decimal string, so 1.2345675 rounds
        // half-up to 1.234568 at six digits.
        var bigDecimal = BigDecimal.valueOf(input)
        bigDecimal = bigDecimal.setScale(digit, BigDecimal.ROUND_HALF_UP)//保留 n 位小数
        f = bigDecimal.toDouble()
        return f
    }

}
