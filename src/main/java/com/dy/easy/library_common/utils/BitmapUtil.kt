/*
 * Image helpers built on Android graphics and MediaStore APIs: turning NV21 camera frames into
 * Bitmaps through an in-memory JPEG, writing Bitmaps to a file or to PNG bytes, registering an
 * image file with the media library, and downloading an image over HTTP with a bundled fallback.
 * The methods are independent and share no state.
 */
package com.dy.easy.library_common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import com.dy.easy.library_common.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

object BitmapUtil {

    // 把字节数组转成Bitmap
    fun getBitmapFromByte(bytes:ByteArray, width: Int, height: Int): Bitmap? {
        var bitmap:Bitmap? = null
        val format = ImageFormat.NV21
        // Bytes must be NV21 with width and height matching the frame; BitmapFactory cannot read
        // raw YUV, so the frame is JPEG-encoded at quality 100 and then decoded.
        val image = YuvImage(bytes, format, width, height, null)
        ByteArrayOutputStream(bytes.size).use { opts ->
            image.compressToJpeg(Rect(0, 0, width, height), 100, opts)
            val temp = opts.toByteArray()
            bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.size)
        }
        // Null when the JPEG cannot be decoded.
        return bitmap

    }
    fun saveBitMap(bitmap: Bitmap, path: String): Boolean {
        // The file is created or overwritten, and use closes the stream even though compress
        // returns from inside the block.
        BufferedOutputStream(FileOutputStream(File(path))).use { stream ->
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
    }
    fun bmpToByteArray(bmp:Bitmap,needRecycle:Boolean):ByteArray{
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling comes after compress so the pixels are already written; callers must not use
        // bmp again when needRecycle is true.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close();
        } catch (e:Exception) {
            e.printStackTrace()
        }

        return result

    }
    // 将图片更新到媒体库，API Q以上保存在DCIM文件夹下
    fun updatePhotoAlbum(context: Context, file: File): Boolean {

        // From Android Q the file's bytes are copied into a new MediaStore entry under DCIM;
        // earlier versions only ask the scanner to index the existing path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, getMimeType(file))
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

            // 保存图片
            val resolver = context.contentResolver
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false

            val outputStream = resolver.openOutputStream(uri)
            outputStream.use { output ->
                FileInputStream(file).use { input ->
                    output?.let { FileUtils.copy(input, it) }
                }
            }
            return true
        } else {
            MediaScannerConnection.scanFile(
                context.applicationContext,
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg")
            ) { _, _ -> }
            // The scan runs asynchronously with an empty callback, so true only means it was
            // requested; the MIME type is always given as JPEG.
            return true
        }
    }

    private fun getMimeType(file: File): String {
        // Derived from the file name's extension only, not from the file contents.
        return URLConnection.getFileNameMap().getContentTypeFor(file.name)
    }

    /**
     * @Title: urlToBitmap
     * @Description: 将网络地址的资源转换位为Bitmap
     * @param url
     * @return 加载失败时返回默认图片
     */
    fun urlToBitmap(context: Context,url: String): Bitmap {
        var bm: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            val mUrl = URL(url)
            connection = mUrl.openConnection() as HttpURLConnection
            connection.connect()
            val length = connection.contentLength
            val `is` = connection.inputStream
            // 长度未知时使用默认缓冲区大小
            val bis = if (length > 0) BufferedInputStream(`is`, length) else BufferedInputStream(`is`)
            bm = BitmapFactory.decodeStream(bis)
            bis.close()
            `is`.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            runCatching { connection?.errorStream?.close() }
            connection?.disconnect()
        }
        // Any exception or undecodable body leaves bm null, so the bundled mipmap is returned
        // instead.
        if (bm == null) {
            bm = BitmapFactory.decodeResource(context.resources, R.mipmap.pt_ic_fangxiang)
        }
        return bm
    }

}
