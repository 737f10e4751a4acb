/*
 * Writes images, Markdown text and downloaded bytes into shared storage, through MediaStore
 * inserts on Android Q and above and through direct files in public directories below that.
 * downloadFile fetches a URL with NetTask's shared OkHttp client and hands the response stream to
 * saveFileToDocuments on OkHttp's background thread. It then posts the outcome to the main-looper
 * handler, so ICallback methods run on the UI thread. Each save method reports failure through its
 * return value, false or null, and does not throw.
 */
package com.qualeria.aippt.anew.net

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.qualeria.aippt.App
import com.qualeria.basemodule.tools.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class DownloadManager private constructor() {
    /**
     * Bound to the main looper; downloadFile posts both success and failure through it so callers
     * get UI-thread callbacks.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        // Created on first access; lazy's default synchronized mode gives one shared instance
        // across threads.
        val INSTANCE: DownloadManager by lazy { DownloadManager() }
    }

    /**
     * Receives the outcome of downloadFile: onSuccess gets the directory path from
     * saveFileToDocuments, and onFailure gets an error text.
     */
    interface ICallback {
        fun onFailure(error: String)
        fun onSuccess(result: String)
    }

    /**
     * 保存图片到相册 Pictures/AiPPT
     */
    fun saveImageToGallery(bitmap: Bitmap, fileName: String): Boolean {
        // The millisecond suffix keeps repeated saves with the same base name apart, so "cover"
        // becomes "cover_<millis>.jpg".
        val name = "${fileName}_${System.currentTimeMillis()}.jpg"
        var outputStream: OutputStream? = null
        try {
            // From Q on, MediaStore places the image under Pictures/AiPPT via RELATIVE_PATH, with
            // no File path involved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "AiPPT")
                }
                val uri = App.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null insert result leaves outputStream null, which makes the method return
                // false below.
                outputStream = if (uri != null) App.context.contentResolver.openOutputStream(uri) else null
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "AiPPT"
                val dirFile = File(dir)
                // If the folder cannot be created, FileOutputStream throws and the catch leads to
                // the false return.
                if (!dirFile.exists()) dirFile.mkdirs()
                val imageFile = File(dirFile, name)
                outputStream = FileOutputStream(imageFile)
            }
            if (outputStream == null) return false
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs for the success, early-return and exception paths alike; a failing close is
            // only logged and does not change the returned value.
            try { outputStream?.close() } catch (e: Exception) { e.printStackTrace() }
        }
        return false
    }

    /**
     * 保存大纲 Markdown 到 Documents/AiPPT
     * 返回保存目录路径
     */
    fun saveOutlineToDownloads(content: String, filename: String): String? {
        try {
            val outputStream: OutputStream?
            val path: String
            // Both branches assign outputStream and path. On Q and above the returned path is the
            // relative Documents/AiPPT, while below Q it is the absolute Documents directory with
            // no AiPPT subfolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "text/markdown")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT")
                }
                val uri = App.context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                outputStream = if (uri != null) App.context.contentResolver.openOutputStream(uri) else null
                path = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT"
            } else {
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                val file = File(downloadDir, filename)
                outputStream = FileOutputStream(file)
                path = downloadDir.absolutePath
            }
            if (outputStream == null) return null
            // use closes the stream even when write throws, and the content is encoded as UTF-8
            // before writing.
            outputStream.use { os -> os.write(content.toByteArray(Charsets.UTF_8)); os.flush() }
            return path
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 保存 InputStream 到 Documents/AiPPT
     * 返回保存目录路径
     */
    fun saveFileToDocuments(inputStream: InputStream, filename: String): String? {
        try {
            val outputStream: OutputStream?
            val path: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    // The MIME subtype is whatever FileUtil.getFileSuffix returns for filename,
                    // prefixed with "application/".
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/" + FileUtil.getFileSuffix(filename))
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT")
                }
                val contentResolver: ContentResolver = App.context.contentResolver
                val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                outputStream = if (uri != null) App.context.contentResolver.openOutputStream(uri) else null
                path = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT"
                // The same ContentValues is reused, so the update sends only IS_PENDING set to 0.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                if (uri != null) contentResolver.update(uri, values, null, null)
            } else {
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                val file = File(downloadDir, filename)
                outputStream = FileOutputStream(file)
                path = downloadDir.absolutePath
            }
            if (outputStream == null) return null
            // readBytes pulls the whole input into memory before a single write; inputStream
            // itself is not closed here.
            outputStream.use { os -> os.write(inputStream.readBytes()); os.flush() }
            return path
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun downloadFile(fileUrl: String, filename: String, callback: ICallback) {
        val request = Request.Builder().url(fileUrl).build()
        NetTask.getInstance.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp invokes this off the main thread; the fallback text covers exceptions
                // with no message.
                handler.post { callback.onFailure(e.message ?: "download error") }
            }
            override fun onResponse(call: Call, response: Response) {
                // Unsuccessful HTTP status codes are closed and reported without touching storage.
                if (!response.isSuccessful) {
                    response.close()
                    handler.post { callback.onFailure("download error") }
                    return
                }
                // A missing body and a failed save both produce null, and both are reported as
                // failure.
                val path = response.body?.byteStream()
                    ?.let { saveFileToDocuments(it, filename) }
                if (path == null) {
                    handler.post { callback.onFailure("download error") }
                } else {
                    handler.post { callback.onSuccess(path) }
                }
            }
        })
    }
}
