package app.convert

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * A local file path for a picked Uri: a file:// Uri gives its own path; a content:// Uri is
 * copied into the app's cache under its display name and that copy's path is returned. Null when
 * the content can not be read.
 */
fun resolveFilePath(context: Context, uri: Uri): String? {
    if (uri.scheme == null || uri.scheme == "file") {
        return uri.path
    }
    val resolver = context.contentResolver
    var name: String? = null
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            name = cursor.getString(0)
        }
    }
    val fileName = File(name ?: uri.lastPathSegment ?: "file").name
    val target = File(File(context.cacheDir, "picked"), fileName)
    target.parentFile?.mkdirs()
    val input = (try { resolver.openInputStream(uri) } catch (e: FileNotFoundException) { null }) ?: return null
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    return target.absolutePath
}
