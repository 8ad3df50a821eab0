// Stand-in for the Aliyun OSS upload of trip recordings: the OSS SDK and its bucket cannot be had
// here, so a finished recording is not sent anywhere. It is listed locally instead, one line per
// file in {filesDir}/oss/pending_uploads.txt ("userId<TAB>time millis<TAB>absolute path"), for an
// uploader to pick up.
package com.dy.easy.libraryRecord

import android.content.Context
import java.io.File

/**
 * 录音文件上传（OSS）：init(userId) 记下上传者，initOSS(context) 准备上传，录音结束后由 OpusObj 提交文件
 */
object OSSUtils {

    private var userId: String = ""

    private var listFile: File? = null

    /**
     * 记下上传者的用户 id，返回自身以便接着调用 initOSS
     */
    @Synchronized
    fun init(userId: String): OSSUtils {
        this.userId = userId
        return this
    }

    /**
     * 准备上传：待上传清单放在应用的 files 目录下
     */
    @Synchronized
    fun initOSS(context: Context) {
        val dir = File(context.applicationContext.filesDir, "oss")
        dir.mkdirs()
        listFile = File(dir, "pending_uploads.txt")
    }

    /**
     * 提交一个待上传文件；initOSS 未调用过时不记录
     */
    @Synchronized
    internal fun upload(file: File) {
        val list = listFile ?: return
        list.appendText("$userId\t${System.currentTimeMillis()}\t${file.absolutePath}\n")
    }
}
