/*
 * Reports and clears the app's internal cache directory and, when external storage is mounted, its
 * external cache directory too. getTotalCacheSize adds up both trees with the recursive folderSize
 * and turns the byte count into a unit string through formatSize and scale. clearAllCache empties
 * the same two directories with deleteContents and leaves the directories themselves in place.
 */
package com.dy.easy.module_main.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存工具类：应用内部缓存目录与外部缓存目录
 */
object CacheUtils {

    /**
     * 缓存总大小，如 "0K"、"12.50K"、"3.20M"
     */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

    /**
     * 清除全部缓存（目录本身保留）
     */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // A directory whose listing returns null counts as 0, and each child is walked
        // recursively, so nested folders add in.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(bytes: Double): String {
        // Example: 1,572,864 bytes is 1536 KB and then 1.5 MB; gb is below 1, so the result is
        // "1.50M". Anything under 1024 bytes reports "0K".
        val kb = bytes / 1024
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return "${scale(kb)}K"
        val gb = mb / 1024
        if (gb < 1) return "${scale(mb)}M"
        val tb = gb / 1024
        if (tb < 1) return "${scale(gb)}G"
        return "${scale(tb)}T"
    }

    private fun scale(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
