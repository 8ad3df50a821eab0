/*
 * Keeps a single record-status boolean in a dedicated MMKV store; any caller reads and writes the
 * same singleton value.
 */
package com.dy.easy.module_home.manager

import com.tencent.mmkv.MMKV

object RecordManage {

    private const val RECORD_STATUS = "record_status"

    private val mmkv = MMKV.mmkvWithID("record_store")

    fun saveRecordStatus(isRecord: Boolean) {
        mmkv.encode(RECORD_STATUS, isRecord)
    }


    fun isRecord(): Boolean {
        // Returns false until saveRecordStatus has written a value.
        return mmkv.decodeBool(RECORD_STATUS, false)
    }
}
