/*
 * Starts liveness detection with the caller's token. It shows a loading dialog, copies the bundled
 * model out of assets, and hands both to the detection manager. The initialisation callback closes
 * the dialog. A successful final check posts true on the "face_verify" event bus. Any failure code
 * only shows the SDK's prompt as a toast, so listeners never hear of a failure.
 */
package com.dy.easy.module_face.manage

import android.content.Context
import com.dy.easy.library_base.loading.LoadingDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig
import com.megvii.lv5.sdk.manager.MegLiveDetectListener
import com.megvii.lv5.sdk.manager.MegLiveManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FaceManage {
    //启动人脸认证
    fun startFaceDetection(context: Context, token: String) {
        LoadingDialog(context).apply {
            showDialog(context)
            val faceConfig = MegLiveDetectConfig().apply {
                bizToken = token
                // the liveness licence server; the setting dy.megvii.host points it elsewhere (a test at its stand-in)
                host = System.getProperty("dy.megvii.host", "https://api.megvii.com")
                // Null when the copy fails, yet the config is still passed to startDetect.
                modelPath = saveAssets(context, "faceidmodel.bin", "assets")
            }
            MegLiveManager.getInstance()
                .startDetect(context, faceConfig, object : MegLiveDetectListener {
                    override fun onPreDetectFinish(code: Int, prompt: String?) {
                        //返回detect初始化结果回调，1000为成功
                        dismissDialog()
                        // dismissDialog runs before this check, so the dialog closes for every
                        // init code.
                        if (code != 1000) {
                            context.showToast(prompt.toString())
                        }
                    }

                    override fun onDetectFinish(
                        code: Int,
                        prompt: String?,
                        faceId: String?
                    ) {
                        //返回 detect 最终结果回调，1000为成功
                        if (code == 1000) {
                            // javaObjectType gives the boxed Boolean class, and observers must use
                            // the same key and type to receive it.
                            LiveEventBus.get("face_verify", Boolean::class.javaObjectType).post(true)
                        } else {
                            // A null prompt becomes the text "null".
                            context.showToast(prompt.toString())
                        }
                    }



                    // The liveness file path is ignored.
                    override fun onLivenessFileCallback(filePath: String?) {
                    }
                })
        }
    }

    /**
     * Copies the asset fileName into the app's external "megvii/<path>" folder, overwriting any
     * earlier copy. It returns the absolute path, or null on any failure. The asset is read from
     * the assets root, not from path.
     */
    private fun saveAssets(
        context: Context,
        fileName: String,
        path: String
    ): String? {
        val file: File = File(context.getExternalFilesDir("megvii"), path)
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null
            }
        }
        val modelFile: File = File(file, fileName)
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val buffer = ByteArray(1024)
            var read = -1
            // The output is opened before the asset, so a missing asset leaves an empty file
            // behind and returns null.
            fos = FileOutputStream(modelFile)
            inputStream = context.assets.open(fileName)
            // Each pass copies up to 1024 bytes, and read is -1 at end of stream.
            while ((inputStream.read(buffer).also { read = it }) != -1) {
                fos.write(buffer, 0, read)
            }
            return modelFile.absolutePath
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
                inputStream?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Reached only after an exception was caught.
        return null
    }
}
