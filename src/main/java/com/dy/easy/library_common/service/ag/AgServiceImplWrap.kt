/*
 * Forwards trip save, read and removal calls to an AgService provider; the first access to the
 * object runs init, whose inject call fills agService before any forwarding method runs.
 */
package com.dy.easy.library_common.service.ag

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Description : AgService包装类 ，便于 直接使用 如 AgServiceImplWrap.xxx
 */
object AgServiceImplWrap {

    lateinit var agService: AgService

    init {
        ARouter.getInstance().inject(this)
    }

    fun saveAgPaTrip(json: String) {
        agService.saveAgPaTrip(json)
    }

    fun getAgPaTrip(): String {
        return agService.getAgPaTrip()
    }

    fun removeAgPaTrip() {
        agService.removeAgPaTrip()
    }
}
