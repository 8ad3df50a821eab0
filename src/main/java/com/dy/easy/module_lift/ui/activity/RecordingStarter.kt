/*
 * Starts Opus recording on the IO dispatcher, naming the file from the user's id via FileUtil.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.libraryRecord.OpusObj
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.utils.FileUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordingStarter(private val userInfo: User?) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // With a null user, the template inserts "null" as the id.
            OpusObj.startRecord(FileUtil.getRecordName("${userInfo?.userId}", BaseApplication.mInstance))
        }
    }
}
