package com.dy.easy.library_common.service.record

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  Description : 保存，获取录音状态
 */
interface RecordService : IProvider {

    /**
     * 保存录音状态
     */
    fun saveRecordStatus(isRecord: Boolean)

    /**
     * 获取录音状态
     */
    fun isRecord(): Boolean
}
