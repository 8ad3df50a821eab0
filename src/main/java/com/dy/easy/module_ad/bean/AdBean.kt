/*
 * Holds the ads the API returns, with one list for each placement, such as carousel or floating.
 */
package com.dy.easy.module_ad.bean

data class AdBean(
    val popUpAdr: List<AdInfo>,
    val carousel: List<AdInfo>,
    val notice: List<AdInfo>,
    val floating: List<AdInfo>,
    val backgroundImage: List<AdInfo>,
    val WxCarousel: List<AdInfo>,
    val scrollPopupAdr: List<AdInfo>,
    val activityAdr: List<AdInfo>
)
