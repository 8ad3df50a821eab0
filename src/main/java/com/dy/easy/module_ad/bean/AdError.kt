package com.dy.easy.module_ad.bean

/**
 * 广告请求失败的错误码和提示
 */
data class AdError(val errCode: Int, val msg: String)
