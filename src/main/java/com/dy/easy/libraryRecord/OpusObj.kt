/*
 * Keeps at most one MediaRecorder for the whole process, and every method runs under the object's
 * lock. startRecord configures and starts a recorder and stores it only once start succeeds.
 * stopRecord clears the state, then stops and releases the recorder. A completed file goes to
 * OSSUtils.upload, which appends it to its list only after initOSS has been called; an incomplete
 * file is deleted.
 */
package com.dy.easy.libraryRecord

import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.io.IOException

/**
 * 行程录音：用 MediaRecorder 从麦克风录到给定文件。
 * Android 10 及以上录成 Ogg/Opus（与 .opus 文件名一致），更早的系统录成 AAC（ADTS）。
 * 设备没有麦克风、麦克风被占用或没有录音权限时不录音，isRecord() 保持 false
 */
object OpusObj {

    private var recorder: MediaRecorder? = null

    /** 正在录制的文件 */
    private var recordFile: File? = null

    @Synchronized
    fun isRecord(): Boolean = recorder != null

    /**
     * 开始录音到 fileName（完整路径）；已在录音时不做任何事。
     * 同名旧文件会被覆盖
     */
    @Synchronized
    fun startRecord(fileName: String) {
        if (recorder != null) return
        val file = File(fileName)
        file.parentFile?.mkdirs()
        @Suppress("DEPRECATION")
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The output format has to be set before the encoder, and every setting before
                // prepare. Otherwise MediaRecorder throws IllegalStateException, which the
                // RuntimeException branch below catches.
                r.setOutputFormat(MediaRecorder.OutputFormat.OGG)
                r.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
            } else {
                r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            r.setAudioChannels(1)
            r.setAudioSamplingRate(16000)
            r.setAudioEncodingBitRate(32000)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
        } catch (e: IOException) {
            r.release()
            return
        } catch (e: RuntimeException) {
            // 没有麦克风、麦克风被占用或没有录音权限
            r.release()
            return
        }
        recorder = r
        recordFile = file
    }

    /**
     * 停止录音并把录好的文件交给 OSSUtils 上传；未在录音时不做任何事
     */
    @Synchronized
    fun stopRecord() {
        val r = recorder ?: return
        val file = recordFile
        // State is cleared before stop, so the object is ready for a new startRecord even when
        // stop throws.
        recorder = null
        recordFile = null
        var completed = true
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // 刚开始就停止时没有录到有效数据，文件不可用
            completed = false
        } finally {
            r.release()
        }
        if (completed && file != null) {
            OSSUtils.upload(file)
        } else {
            file?.delete()
        }
    }
}
