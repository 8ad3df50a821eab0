/*
 * ARouter-registered provider that exposes AgPaTripManage through the AgService interface. init
 * does nothing.
 */
package com.dy.easy.module_main.service

import android.content.Context
import com.dy.easy.library_common.service.ag.AgService
import com.dy.easy.module_main.manager.AgPaTripManage
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_main/ag_service")
class AgServiceImpl : AgService {
    override fun saveAgPaTrip(json: String) {
        AgPaTripManage.saveAgPaTrip(json)
    }

    override fun getAgPaTrip(): String {
        // A never-saved key gives null from MMKV, which toString turns into the text "null". A
        // removed value comes back as "".
        return AgPaTripManage.getAgPaTrip().toString()
    }

    override fun removeAgPaTrip() {
        AgPaTripManage.removeAgPaTrip()
    }

    override fun init(context: Context?) {

    }
}
