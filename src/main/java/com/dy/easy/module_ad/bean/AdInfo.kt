/*
 * Holds one ad entry: the image url the banner loads, the fields for where a tap leads, and show
 * times kept as strings. The wxAppId field may be left out.
 */
package com.dy.easy.module_ad.bean

data class AdInfo(
    val id: Long,
    val bannerId: Long,
    val jump: Int,
    val jumpType: Int,
    val content: String,//描述
    val url: String,
    val jumpUrl:String,
    val location: String,
    val sort: Int,
    val showStartTime: String,
    val showEndTime: String,
    val createTime: String,
    val deleted: Any,
    val type: Int,
    val wxAppId: String = ""
)
