package app.talk.read

import android.content.Context
import android.net.Uri
import app.convert.resolveFilePath

/**
 * The local path of an uploaded file's Uri (see resolveFilePath); never null: an unreadable Uri
 * or any error gives "".
 */
fun readUriText(context: Context, uri: Uri): String {
    return try {
        resolveFilePath(context, uri) ?: ""
    } catch (e: Exception) {
        ""
    }
}
