/*
 * Forwards recording-state writes and reads to recordService, which inject fills when this object
 * is first accessed, so no separate setup call is needed.
 */
package com.dy.easy.library_common.service.record

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Description : RecordService包装类 ，便于 直接使用 如 RecordServiceImplWrap.xxx
 */
object RecordServiceImplWrap {
    lateinit var recordService: RecordService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 保存录音状态
     */
    fun saveRecordStatus(isRecord: Boolean) {
        recordService.saveRecordStatus(isRecord)
    }

    /**
     * 获取录音状态
     */
    fun isRecord(): Boolean {
        return recordService.isRecord()
    }

}
