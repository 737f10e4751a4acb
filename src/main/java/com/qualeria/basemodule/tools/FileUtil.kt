/*
 * Extracts plain text from user documents, choosing a reader by file suffix in dispatchReadFile.
 * Text and markdown are read after charset detection, Word doc and docx through POI, PDF page by
 * page through iText, and FreeMind and XMind through their own parsers. On the failures they
 * catch, the readers log and return empty or partial text instead of throwing. Other helpers turn
 * a picked Uri into a readable file, locate the shared Download folder, split names and suffixes,
 * write bytes, and read and format media durations.
 */
package com.qualeria.basemodule.tools

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.freemind.FreeMindParser
import com.qualeria.parse.XmindParse
import com.qualeria.parse.XmindParseUtils
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.mozilla.universalchardet.UniversalDetector

/**
 * 文件读取
 */

object FileUtil {
    private const val TAG = "FileUtil"

    //读取文档内容
    fun readFile(filePath: String?): String {
        val result = StringBuilder()
        try {
            // Detection runs first over a separate stream; a null result falls back to UTF-8.
            val encoding = detectEncoding(filePath)
            ISJLog.d(TAG, "读取文件编码格式： $encoding")
            BufferedReader(
                InputStreamReader(
                    FileInputStream(filePath), encoding ?: "UTF-8"
                )
            ).use { red ->
                var line: String?
                while (red.readLine().also { line = it } != null) {
                    // readLine strips line endings, so "\n" is added back: CRLF files come back
                    // with LF, and the last line always ends with a newline.
                    result.append(line + "\n")
                }
            }
        } catch (e: IOException) {
            // After an I/O error, whatever was read so far is returned, possibly "".
            e.printStackTrace()
        }
        return result.toString()
    }

    //检测编码格式，无法识别时返回null
    fun detectEncoding(filePath: String?): String? {
        val buf = ByteArray(4096)

        var encoding: String? = null
        try {
            FileInputStream(filePath).use { fis ->
                val detector = UniversalDetector(null)
                var nread: Int
                // Reads 4 KB at a time and stops at end of file or as soon as the detector is
                // sure, so a large file need not be read in full.
                while ((fis.read(buf).also { nread = it }) > 0 && !detector.isDone()) {
                    detector.handleData(buf, 0, nread)
                }
                // Lets the detector decide from the data seen so far; getDetectedCharset is null
                // when it cannot.
                detector.dataEnd()

                encoding = detector.getDetectedCharset()

                detector.reset()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return encoding
    }

    //读取word 2003 doc
    fun readDoc(path: String?): String {
        try {
            val fs = FileInputStream(path)
            val document = POIFSFileSystem(fs)
            // HWPF reads only the older OLE2 .doc format.
            return HWPFDocument(document).text.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure retries the file as docx, which covers a docx saved with a .doc name; a
            // docx failure then gives "".
            return readDocx(path)
        }
    }

    //读取word 2007 docx
    fun readDocx(path: String?): String {
        var text: String
        try {
            text = FileInputStream(path).use { inputStream: InputStream ->
                val document = XWPFDocument(inputStream)
                val extractor = XWPFWordExtractor(document)
                extractor.text
            }
        } catch (e: Exception) {
            e.printStackTrace()
            text = ""
        }
        return text
    }

    //读取pdf
    fun readPdf(path: String?): String {
        var str = ""
        try {
            val reader = PdfReader(path)
            try {
                val n = reader.numberOfPages
                // iText numbers pages from 1, so the range runs 1..n inclusive.
                for (i in 1..n) {
                    // Page texts are joined with no separator between them.
                    str += PdfTextExtractor.getTextFromPage(reader, i)
                }
            } finally {
                // Closes the reader even when extraction of a page fails.
                reader.close()
            }
        } catch (e: IOException) {
            // An IOException returns the pages extracted so far.
            e.printStackTrace()
        }


        return str
    }

    fun dispatchReadFile(path: String?): String {
        // The lower-cased copy is only used to match the suffix; the readers get the path
        // unchanged, so "A.PDF" is matched as ".pdf" but opened as "A.PDF".
        val filePath = path?.lowercase(Locale.ROOT)
        filePath?.run {
            return when {
                filePath.endsWith(".txt") -> readFile(path)

                filePath.endsWith(".doc") -> readDoc(path)

                filePath.endsWith(".docx") -> readDocx(path)

                filePath.endsWith(".pdf") -> readPdf(path)

                filePath.endsWith(".md") -> readFile(path)

                filePath.endsWith(".mm") -> readMMFile(path)

                // path is non-null here because filePath was derived from it.
                filePath.endsWith(".xmind") -> readXmind(path!!)

                else -> ""
            }
        }

        // A null path gives "".
        return ""
    }

    private fun readXmind(filePath: String): String {
        val result = java.lang.StringBuilder()
        // Everything before the last '/', e.g. "/sdcard/a" for "/sdcard/a/b.xmind", is passed to
        // the parser as its options.
        val options = filePath.substring(0, filePath.lastIndexOf("/"))
        try {
            val puu = XmindParse()
            val stringBuffer = XmindParseUtils.parseXmindFile(options, filePath, puu)
            result.append(stringBuffer)
        } catch (e: Exception) {
            // The exception is logged without its detail, and "" is returned.
            ISJLog.e(TAG, "xmind 文件解析异常")
        }
        return result.toString()
    }

    //读取freemind文件
    fun readMMFile(filePath: String?): String {
        var result = ""
        try {
            result = FreeMindParser.parseFreeMind(filePath)
        } catch (e: java.lang.Exception) {
            ISJLog.e(TAG, "读取freemind文件失败：" + e.message + " ")
        }
        return result
    }

    //获取文件大小
    fun getFileSize(filePath: String?): Long {
        val file = File(filePath)
        // -1 marks a missing path or a directory, apart from 0 for an empty file.
        if (file.exists() && file.isFile) {
            return file.length()
        }
        return -1
    }

    /** The shared Download folder, made when missing; shown to the user as where files are saved. */
    fun getDefaultDownloadPath(): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /** A file of that name in the download folder. */
    fun getFilePath(name: String): String {
        return File(getDefaultDownloadPath(), name).absolutePath
    }

    /** "b.pdf" of "a/b.pdf". */
    fun getFileNameWithSuffix(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        // With no '/', lastIndexOf gives -1, so the whole string is returned.
        return path.substring(path.lastIndexOf('/') + 1)
    }

    /** "pdf" of "a/b.pdf"; empty without a suffix. */
    fun getFileSuffix(path: String?): String {
        // The suffix is taken from the name only, so dots in folder names are ignored:
        // "dir.v1/readme" gives "".
        val name = getFileNameWithSuffix(path)
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot + 1)
    }

    fun writeFile(bytes: ByteArray, path: String): Boolean {
        return try {
            val file = File(path)
            // Creates any missing parent folders; writeBytes replaces an existing file.
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            true
        } catch (e: IOException) {
            ISJLog.e(TAG, "写文件失败：" + e.message)
            false
        }
    }

    /**
     * A picked uri as a readable path: a file uri's own path, a content uri copied into the cache
     * folder under its display name. Null when it can't be read.
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        return try {
            // Timestamp name used when the provider gives no display name.
            var name = "file_" + System.currentTimeMillis()
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                // Only the last path segment of the display name is kept.
                if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name
            }
            // A cached file with the same name is overwritten.
            val out = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { input.copyTo(it) }
            } ?: return null
            out.absolutePath
        } catch (e: Exception) {
            ISJLog.e(TAG, "读取文件失败：" + e.message)
            null
        }
    }

    /** The duration of a video or audio file in ms (0 when it can't be read). */
    fun getVideoOrAudioDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Missing or non-numeric duration metadata gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            ISJLog.e(TAG, "读取时长失败：" + e.message)
            0L
        } finally {
            try {
                // Release errors are ignored so they cannot replace the result.
                retriever.release()
            } catch (ignored: Exception) {
            }
        }
    }

    /** A duration in ms as "mm:ss", or "hh:mm:ss" from an hour on. */
    fun generateTime(time: Long): String {
        // Milliseconds are truncated: 3725000 gives 3725 s, which is 1 h 2 min 5 s and prints
        // "01:02:05", while 65000 prints "01:05".
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
