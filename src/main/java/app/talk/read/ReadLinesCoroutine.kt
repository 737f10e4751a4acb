/*
 * Streams a response body line by line and hands each line to sendTalkData on the main thread with
 * the presenter and limit.
 */
package app.talk.read

import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun readLines(source: ResponseBody, errorHandler: MiroRaPresenter, limit: Long) {
    try {
        try {
            BufferedReader(InputStreamReader(source.byteStream())).use { reader ->
                var line: String? = null
                // readLine returns null at the end of the stream, and each line's dispatch
                // finishes before the next line is read.
                while (reader.readLine().also { line = it } != null) {
                    withContext(Dispatchers.Main) {
                        sendTalkData(line!!, errorHandler, limit)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading or dispatching calls resetTalk on the main thread with the
            // same presenter and limit.
            withContext(Dispatchers.Main) {
                resetTalk(errorHandler, limit)
            }
        }
    } finally {
        // The body is closed whether reading finishes or fails.
        source.close()
    }
}
