/*
 * Exposes the record flag through ARouter as a RecordService, delegating reads and writes to
 * RecordManage so other modules need not depend on this one.
 */
package com.dy.easy.module_home.service

import android.content.Context
import com.dy.easy.library_common.service.record.RecordService
import com.dy.easy.module_home.manager.RecordManage
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *处理记录状态
 */
@Route(path = "/module_home/record_service_path")
class RecordServiceImpl : RecordService {
    /**
     * No setup is needed; RecordManage holds the state.
     */
    override fun init(context: Context) {

    }

    override fun saveRecordStatus(isRecord: Boolean) {
        RecordManage.saveRecordStatus(isRecord)
    }

    override  fun isRecord(): Boolean {
        return RecordManage.isRecord()
    }
}
