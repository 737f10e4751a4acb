package com.qualeria.aippt.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.content.FileProvider
import com.qualeria.aippt.App
import com.qualeria.basemodule.log.LogUtils
import com.qualeria.basemodule.tools.FileUtil
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale

/**
 * Files the user picks (name, size, type, a readable copy) and the app's small object cache
 * ("<cache dir>/0/<key>.cache", where screens hand large parameters to the next one).
 */
class FileUtils private constructor() {

    /** The cache folder: the app's external cache when storage is mounted, else the internal one. */
    private val cacheDir: String? by lazy {
        val context = App.context
        val dir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
        dir?.absolutePath
    }

    /** Writes obj under key; a failure is logged and nothing is written. */
    fun writeCache(key: String, obj: Serializable?) {
        val dir = cacheDir ?: return
        try {
            val folder = File("$dir/0")
            if (!folder.exists()) folder.mkdirs()
            File(folder, "$key.cache").outputStream().use { ObjectOutputStream(it).writeObject(obj) }
        } catch (e: Exception) {
            LogUtils.e("写入文件发生错误-->" + e.message)
        }
    }

    /** What writeCache stored under key, null when nothing (readable) is there. */
    fun readCache(key: String): Any? {
        val dir = cacheDir ?: return null
        return try {
            val file = File("$dir/0/$key.cache")
            if (!file.exists()) null else file.inputStream().use { ObjectInputStream(it).readObject() }
        } catch (e: Exception) {
            LogUtils.e("读取文件发生错误-->" + e.message)
            null
        }
    }

    companion object {
        private val sharedInstance by lazy { FileUtils() }

        private val DOCUMENT_EXTS = setOf("doc", "docx", "pdf", "txt")
        private val OUTLINE_EXTS = setOf("md", "xmind", "mm")

        @JvmStatic
        fun getInstance(): FileUtils = sharedInstance

        /** The display name and size in bytes of a picked document (size 0 when unknown). */
        @JvmStatic
        fun getFileInfo(context: Context, uri: Uri): Pair<String, Long> {
            var name = uri.lastPathSegment ?: ""
            var size = 0L
            try {
                context.contentResolver.query(
                    uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null
                )?.use {
                    if (it.moveToFirst()) {
                        if (!it.isNull(0)) name = it.getString(0)
                        if (!it.isNull(1)) size = it.getLong(1)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("getFileInfo: " + e.message)
            }
            if (size == 0L && "file" == uri.scheme) {
                size = File(uri.path ?: "").length()
            }
            return Pair(name, size)
        }

        /** "pdf" of "a.pdf"; empty without a dot, null for no name. */
        @JvmStatic
        fun getFileExt(fileName: String?): String? {
            if (fileName == null) return null
            val dot = fileName.lastIndexOf('.')
            return if (dot < 0) "" else fileName.substring(dot + 1)
        }

        /** "a" of "a.pdf". */
        @JvmStatic
        fun getFileNameNoExt(fileName: String?): String {
            if (fileName == null) return ""
            val dot = fileName.lastIndexOf('.')
            return if (dot < 0) fileName else fileName.substring(0, dot)
        }

        /** A size such as "512B", "1.2KB", "3.4MB", "1.1GB". */
        @JvmStatic
        fun formatFileSize(size: Long): String {
            val kb = 1024.0
            return when {
                size < kb -> "${size}B"
                size < kb * kb -> String.format(Locale.US, "%.1fKB", size / kb)
                size < kb * kb * kb -> String.format(Locale.US, "%.1fMB", size / (kb * kb))
                else -> String.format(Locale.US, "%.1fGB", size / (kb * kb * kb))
            }
        }

        /** A readable path of a picked uri (content is copied into the cache folder). */
        @JvmStatic
        fun getPath(context: Context, uri: Uri?): String? = FileUtil.getFileAbsolutePath(context, uri)

        @JvmStatic
        fun isISJDocumentExt(ext: String?): Boolean = ext != null && ext.lowercase() in DOCUMENT_EXTS

        @JvmStatic
        fun isISJOutlineExt(ext: String?): Boolean = ext != null && ext.lowercase() in OUTLINE_EXTS

        /** doc, docx, pdf or txt. */
        @JvmStatic
        fun isISJDocumentFile(path: String?): Boolean = isISJDocumentExt(getFileExt(path))

        /** md, xmind or mm. */
        @JvmStatic
        fun isISJOutlineFile(path: String?): Boolean = isISJOutlineExt(getFileExt(path))

        @JvmStatic
        fun streamToBase64(inputStream: InputStream): String {
            return inputStream.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        }

        /** A FileProvider uri of a fresh picture file for the camera to fill. */
        @JvmStatic
        fun getTempImageAvatar(context: Context): Uri {
            val dir = context.externalCacheDir ?: context.cacheDir
            val file = File(dir, "avatar_${System.currentTimeMillis()}.png")
            return FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        }
    }
}
