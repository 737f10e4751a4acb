/*
 * Streams a response body line by line, handing each line to DataSyncCoroutine on the main thread;
 * on any exception it prints the trace and runs StopCoroutine there, and the body is closed either
 * way.
 */
package app.chat

import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineReaderCoroutine(
    private val source: ResponseBody,
    private val lineCollector: ChatPresenter,
    private val id: Long,
) {
    suspend operator fun invoke() {
        try {
            BufferedReader(
                InputStreamReader(source.byteStream())
            ).use { reader ->
                val line = Ref.ObjectRef<String?>()
                val id = id
                // The same Ref holder is passed for every line; withContext suspends until
                // handling finishes, so the next readLine cannot overwrite it mid-use.
                while (reader.readLine().also { line.element = it } != null) {
                    withContext(Dispatchers.Main) {
                        DataSyncCoroutine(line, lineCollector, id, null).invoke(this, null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                StopCoroutine(lineCollector, id, null).invoke(this, null)
            }
        } finally {
            source.close()
        }
    }
}
