/*
 * Saves bitmaps, markdown text and downloaded bytes into shared storage and reports the outcome.
 * On Android Q and later, files are inserted through MediaStore under an AiPPT folder in Documents
 * or Pictures. Earlier versions write straight into the public directories with java.io.
 * downloadFile enqueues an OkHttp call, sends URLs ending in .png to the gallery saver and
 * everything else to the documents saver, then posts the result to ICallback through the
 * main-looper handler. Every save method catches exceptions, prints the stack trace and signals
 * failure with null or false.
 */
package com.qualeria.aippt.net

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.qualeria.aippt.App
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import kotlin.text.Charsets

class DownloadManager private constructor() {

    /**
     * Bound to the main looper so results from OkHttp's background threads reach ICallback on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        // The constructor is private, so this lazily created instance is the only way to get a
        // DownloadManager.
        val INSTANCE: DownloadManager by lazy {
            DownloadManager()
        }
    }

    fun saveImageToGallery(bitmap: Bitmap, fileName: String): Boolean {
        val timeStamp = System.currentTimeMillis()
        // The millisecond suffix keeps repeated saves apart, e.g. "slide" becomes
        // "slide_<millis>.jpg".
        val displayName = "${fileName}_${timeStamp}.jpg"
        
        val outputStream = ByteArrayOutputStream()
        return try {
            // The whole image is encoded at quality 100 and held in memory before it is written
            // out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val inputStream = outputStream.toByteArray().inputStream()
            // saveFileToGallery closes this stream itself, and a non-null path means success.
            saveFileToGallery(inputStream, displayName) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the directory written to: on Q the relative path Documents/AiPPT, otherwise the
     * absolute public Documents path with no AiPPT subfolder.
     */
    fun saveOutlineToDownloads(content: String, filename: String): String? {
        return try {
            // Returns the target directory, not the full file path
            val path: String
            val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT"
                val values = ContentValues().apply {
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, filename)
                    put(MediaStore.Files.FileColumns.MIME_TYPE, "text/markdown")
                    put(MediaStore.Files.FileColumns.RELATIVE_PATH, path)
                }
                // insert can return null, which skips openOutputStream and leaves outputStream
                // null.
                val uri = App.context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                uri?.let { App.context.contentResolver.openOutputStream(it) }
            } else {
                val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                path = documentsDir.absolutePath
                // The mkdirs result is not checked; if the folder is still missing, outputStream()
                // throws and the catch returns null.
                if (!documentsDir.exists()) documentsDir.mkdirs()
                val file = File(documentsDir, filename)
                file.outputStream()
            }

            // If no stream was obtained, nothing is written and null is returned.
            outputStream?.use { stream ->
                stream.write(content.toByteArray(Charsets.UTF_8))
                stream.flush()
            } ?: return null
            
            path
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure returns null.
            null
        }
    }

    /**
     * Works like saveOutlineToDownloads, but copies any stream and guesses the MIME type from the
     * file name's extension.
     */
    fun saveFileToDocuments(inputStream: InputStream, filename: String): String? {
        return try {
            // Returns the target directory, not the full file path
            val path: String
            val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = Environment.DIRECTORY_DOCUMENTS + File.separator + "AiPPT"
                val values = ContentValues().apply {
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, filename)
                    // For an unknown extension the guess is null, and null is stored as the MIME
                    // type.
                    put(MediaStore.Files.FileColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(filename))
                    put(MediaStore.Files.FileColumns.RELATIVE_PATH, path)
                }
                val uri = App.context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                val stream = uri?.let { App.context.contentResolver.openOutputStream(it) }
                // The same ContentValues is reused to set IS_PENDING to 0 after the stream is
                // opened and before any bytes are written.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                uri?.let { App.context.contentResolver.update(it, values, null, null) }
                stream
            } else {
                val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                path = documentsDir.absolutePath
                if (!documentsDir.exists()) documentsDir.mkdirs()
                val file = File(documentsDir, filename)
                file.outputStream()
            }

            // 数据写入
            outputStream?.use { stream ->
                stream.write(inputStream.readBytes())
                stream.flush()
            } ?: return null
            
            path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs asynchronously and posts exactly one onSuccess or onFailure to the main thread for each
     * call.
     */
    fun downloadFile(fileUrl: String, filename: String, callback: ICallback) {
        val request = Request.Builder().url(fileUrl).build()
        NetTask.getInstance.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post {
                    callback.onFailure(e.message ?: "download error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // For a non-2xx status the body is not read; failure is reported and the response
                // is closed.
                if (!response.isSuccessful) {
                    handler.post {
                        callback.onFailure("download error")
                    }
                    response.close()
                    return
                }
                
                response.body?.byteStream()?.let { inputStream ->
                    val resultPath = when {
                        // The match ignores case but needs the URL to end in .png: "a.PNG" goes to
                        // the gallery, while "a.png?x=1" or "a.pdf" goes to Documents.
                        fileUrl.lowercase().endsWith(".png") -> saveFileToGallery(inputStream, filename)
                        else -> saveFileToDocuments(inputStream, filename)
                    }
                    
                    if (resultPath != null) {
                        handler.post {
                            callback.onSuccess(resultPath)
                        }
                    } else {
                        handler.post {
                            callback.onFailure("save error")
                        }
                    }
                } ?: handler.post {
                    callback.onFailure("download error")
                }
                // Closing after the synchronous save releases the connection and the body stream.
                response.close()
            }
        })
    }

    /**
     * Unlike saveFileToDocuments, this closes the input stream in finally on every path, including
     * the early null returns.
     */
    private fun saveFileToGallery(inputStream: InputStream, filename: String): String? {
        return try {
            val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                    put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(filename) ?: "image/*")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "AiPPT")
                    // IS_PENDING is set to 0 at insert time, so the entry is visible at once.
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                }
                // A failed insert returns null here, and finally still closes inputStream.
                val uri = App.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null

                App.context.contentResolver.openOutputStream(uri)
            } else {
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val albumDir = File(picturesDir, "AiPPT")
                if (!albumDir.exists()) albumDir.mkdirs()
                val file = File(albumDir, filename)
                file.outputStream()
            }

            // 数据写入
            outputStream?.use { stream ->
                stream.write(inputStream.readBytes())
            } ?: return null

            // On Q the returned path is built from the Pictures directory plus AiPPT/filename, not
            // read back from MediaStore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/AiPPT/" + filename
            } else {
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val albumDir = File(picturesDir, "AiPPT")
                val path = File(albumDir, filename).absolutePath
                // Before Q, the scan lets the gallery index the new file; it runs asynchronously
                // and its completion is ignored.
                MediaScannerConnection.scanFile(App.context, arrayOf(path), arrayOf("image/*")) { _, _ -> }
                path
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            inputStream.close()
        }
    }

    /**
     * The annotation's companion holds string constants for the ppt, pdf and png file kinds.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FileType {
        companion object {
            const val PPT = "ppt"
            const val PDF = "pdf"
            const val PNG = "png"
        }
    }

    /**
     * For downloads, onSuccess receives the Documents directory, or the full image path when the
     * file was saved to the gallery.
     */
    interface ICallback {
        fun onSuccess(result: String)
        fun onFailure(error: String)
    }
}
