package com.dy.easy.module_im.bean

import com.dy.easy.library_common.bean.Origin

/**
 * 变更的地址参数
 */
class ChangeAddress(
    var address: String,
    var cityName: String,
    var oName: String,
    val origin: Origin
)
