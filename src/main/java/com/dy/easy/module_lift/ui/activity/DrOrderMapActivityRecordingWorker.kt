/*
 * Starts an Opus recording on the IO dispatcher, with the file name built from the user's id. run
 * suspends until startRecord returns.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.libraryRecord.OpusObj
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.utils.FileUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DrOrderMapActivityRecordingWorker(private val userInfo: User?) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val recordName = FileUtil.getRecordName(
                userInfo?.userId.toString(), BaseApplication.mInstance
            )
            OpusObj.startRecord(recordName)
        }
    }
}
