package com.dy.easy.host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.jar.JarFile

/**
 * Host side of ARouter: it finds its generated route tables by scanning the APK's dex files, which Robolectric has
 * none of. This lists the classes of the asked package from the class path instead.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val dir = packageName.replace('.', '/')
            val names = mutableSetOf<String>()
            System.getProperty("java.class.path").split(File.pathSeparator).map(::File).forEach { entry ->
                if (entry.isDirectory) {
                    File(entry, dir).listFiles()?.forEach { names += className(packageName, it.name) ?: return@forEach }
                } else if (entry.isFile && entry.name.endsWith(".jar")) {
                    JarFile(entry).use { jar ->
                        jar.entries().asSequence().map { it.name }
                            .filter { it.startsWith("$dir/") && it.indexOf('/', dir.length + 1) < 0 }
                            .forEach { names += className(packageName, it.substringAfterLast('/')) ?: return@forEach }
                    }
                }
            }
            return names
        }

        private fun className(packageName: String, file: String) =
            if (file.endsWith(".class")) "$packageName.${file.removeSuffix(".class")}" else null
    }
}
