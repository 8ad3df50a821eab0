package com.dy.easy.library_common.service.ag

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  Description : 保存，获取 trip
 */
interface AgService : IProvider {
    /**
     * 保存trip
     */
    fun saveAgPaTrip(json: String)


    /**
     * 获取trip
     */
    fun getAgPaTrip(): String

    /**
     * 清除trip
     */
    fun removeAgPaTrip()
}
