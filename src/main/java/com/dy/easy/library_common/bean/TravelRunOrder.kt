package com.dy.easy.library_common.bean

/**
 * 进行中的行程（GET order/queryDrHaveRunOrder）：是否录音、是否上报轨迹坐标。
 */
data class TravelRunOrder(
    val canRecording: Boolean = false,// 是否可以录音
    val uploadableCoordinates: Boolean = false// 是否上报坐标
)
