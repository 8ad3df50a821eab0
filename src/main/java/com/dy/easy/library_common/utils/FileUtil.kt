/*
 * Builds absolute paths for image, compressed image, face and recording files under the app's
 * private files or cache directory. createFile makes the parent directory if it is absent and
 * returns the child path without creating the file, so callers create or write the file
 * themselves.
 */
package com.dy.easy.library_common.utils

import android.content.Context
import java.io.File

object FileUtil {

    private fun fileExists(file: File): Boolean {

        return file.exists()
    }

    private fun createFile(name: String, type: String, path: String): String {
        val dir = File(path, type)
        if (!fileExists(dir)) {
            dir.mkdirs()
        }
        return File(dir, name).absolutePath
    }

    //文件目录 {filesDir}/image/image
    fun getImgPath(name: String, mContext: Context): String {
        return createFile(
            name,
            "image",
            "${mContext.filesDir.absolutePath}${File.separator}image"
        )
    }

    fun getImgCompressPath(name: String, mContext: Context): String {
        return createFile(
            name,
            "compress",
            "${mContext.filesDir.absolutePath}${File.separator}image"
        )
    }

    fun getImgFacePath(name: String, mContext: Context): String {
        return createFile(name, "face", "${mContext.filesDir.absolutePath}${File.separator}image")
    }

    /**
     * Unlike the overload that takes a name, this returns the directory itself as a string ending
     * in "/", so callers append a file name directly.
     */
    fun getImgCompressPath(mContext: Context): String {
        val dirs = mContext.filesDir.toString() + "/" + "image" + "/" + "compress" + "/"
        val dir = File(dirs)
        dir.mkdirs()
        return dirs
    }

    /**
     * 根据名字获取文件路径
     * @param name 文件名字
     * @return 返回文件绝对路径
     */
    fun getRecordFilePath(name: String, mContext: Context): String {
        return createFile(name, "record", "${mContext.cacheDir.absolutePath}")
    }

    /**
     * The suffix is added after createFile, so name "a" yields {cacheDir}/record/a.opus.
     * getRecordFilePath returns the same path without the suffix.
     */
    fun getRecordName(name: String, mContext: Context): String {
        return createFile(
            name,
            "record",
            "${mContext.cacheDir.absolutePath}"
        ) + ".opus"
    }
}
