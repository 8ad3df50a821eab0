/*
 * Helpers for the IM module that read a file into Base64 text, hash a string into an uppercase MD5
 * hex string, and vibrate the device for 500 ms. They share no state. The two converters never
 * throw: on failure they print the stack trace and return null or an empty string.
 */
package com.dy.easy.module_im.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.util.Base64

import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

object IMUtils {
    fun imageToBase64(path: String): String?{
        if (path.isEmpty()){
            return null
        }
        // Declared outside the try so that finally can close the stream whether reading worked or
        // not. A close error is only printed and leaves the result as it was.
        var `is`: FileInputStream? = null
        var data: ByteArray? = null
        var result: String? = null

        try {
            `is` = FileInputStream(path)
            // The buffer is sized from available() and then filled by a single read call.
            data = ByteArray(`is`!!.available())
            `is`.read(data)
            result = Base64.encodeToString(data,Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun strToMD5(str: String): String {
        // Empty input returns the same empty string as the failure path, so callers cannot tell
        // the two apart.
        if (str.isEmpty()) {
            return ""
        }
        var digest_inst: MessageDigest?
        try {
            digest_inst = MessageDigest.getInstance("MD5")
            // the text is encoded as UTF-8 before hashing
            var bb = str.toByteArray(Charsets.UTF_8)
            var md5Bytes = digest_inst.digest(bb)
            var hexValue = StringBuffer()
            md5Bytes.forEach {
                // Masking maps each signed byte to 0..255, and values under 16 get a leading zero.
                // For example, byte 0x0A gives i=10, which becomes "0a". Every byte therefore
                // yields two digits and the hash yields 32 characters.
                var i = it.toInt() and 0xFF
                if(i<16) {
                    hexValue.append("0")
                }
                hexValue.append(Integer.toHexString(i))
            }
            return hexValue.toString().uppercase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun vibrate(activity: Activity) {
        val vibrator: Vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 500 ms, and only when the hardware reports that it has a vibrator.
        if (vibrator.hasVibrator()) vibrator.vibrate(500)
    }
}
