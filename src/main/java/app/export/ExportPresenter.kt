/*
 * Runs an export of a work and reports the outcome to the view. startExport cancels any job still
 * running and launches a PollTaskResultTask on the presenter's main-thread scope. pollAndExport
 * queries ExportFileApi on the IO dispatcher in a loop. A JSON reply either keeps polling while
 * the status is "processing", hands a download url to view.onDownload, or passes the raw JSON to
 * view.onItemAction. A non-JSON success body is passed to ResponseLoader on IO, and failed
 * responses report their error text.
 */
package app.export

import app.api4.SessionShareApi
import app.api4.ExportFileApi
import app.presenter.Presenter
import okhttp3.ResponseBody
import com.google.gson.Gson
import com.qualeria.aippt.model.AgentExportResultModel
import com.qualeria.aippt.model.AgentExportTaskModel
import app.dispatch.ServiceLocator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.works.WorksActionCallback

class ExportPresenter(view: WorksActionCallback) : Presenter(view) {


    /**
     * One Gson instance serves both parse attempts on each JSON poll reply.
     */
    private val gson: Gson = Gson()

    @JvmField
    val view = view

    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, and Main.immediate
     * starts launched work on the main thread without an extra dispatch when the caller is already
     * there.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Holds the latest launched export so that a new startExport call can cancel it first.
     */
    @JvmField
    var job: Job? = null

    // Polls the export task every 3 seconds while it is still processing, then either
    // reports the download urls, reports an error, or saves the returned file.
    suspend fun pollAndExport(
        taskId: String,
        format: String,
        fileName: String,
        onStart: () -> Boolean,
        onProgress: () -> Unit,
        onSuccess: (Int) -> Unit,
        onFailure: (String) -> Unit
    ) {
        while (true) {
            delay(3000L)
            // Only the network call moves to the IO dispatcher; the code after it resumes on the
            // caller's context.
            val response = withContext(Dispatchers.IO) {
                ServiceLocator.get(ExportFileApi::class.java).queryExportFile(taskId)
            }
            val code = response.code()
            val body = response.body() as ResponseBody?
            val errorBody = response.errorBody() as ResponseBody?
            if (code == 200) {
                val contentType = response.headers()["Content-Type"]
                // The response header is checked first, then the body's media type, then the error
                // body's.
                val resolvedContentType = contentType
                    ?: body?.contentType()?.toString()
                    ?: errorBody?.contentType()?.toString()
                if (resolvedContentType != null && resolvedContentType.contains("application/json", true)) {
                    val content = body?.use { it.string() } ?: ""
                    val taskModel = runCatching {
                        gson.fromJson(content, AgentExportTaskModel::class.java)
                    }.getOrNull()
                    // A reply that fails to parse gives a null model, so it falls through to the
                    // result parse instead of polling again.
                    if (taskModel?.status == "processing") {
                        continue
                    }
                    val resultModel = runCatching {
                        gson.fromJson(content, AgentExportResultModel::class.java)
                    }.getOrNull()
                    val downloadUrl = resultModel?.url
                    val url = if (resultModel == null || downloadUrl == null || !resultModel.isSuccess || downloadUrl.isBlank()) null else downloadUrl
                    if (url != null) {
                        val list = arrayListOf(url)
                        // Maps the requested format to the file type that is served. For example,
                        // "PPT" is lowercased to "ppt" and becomes "pptx", "png" becomes "zip",
                        // and "pdf" stays "pdf".
                        val resultFormat = when (format.lowercase(Locale.ROOT)) {
                            "ppt" -> "pptx"
                            "png" -> "zip"
                            else -> format.lowercase(Locale.ROOT)
                        }
                        view.onDownload(resultFormat, list)
                    } else {
                        // Any JSON reply that is not both successful and carrying a non-blank url
                        // is given to the view as raw text.
                        view.onItemAction(null, content)
                    }
                    return
                }

            }
            // Reached by non-200 codes and by 200 replies that are not JSON. Any other successful
            // reply with a body goes on to be saved as a file.
            if (!response.isSuccessful || body == null) {
                // The unused body is closed before the error body is read.
                body?.close()
                val errorText = errorBody?.use { it.string() }
                view.onItemAction(null, errorText ?: "")
                return
            }
            onProgress()
            val filePath = withContext(Dispatchers.IO,
                ResponseLoader(body, fileName, onStart, onSuccess, null) as suspend CoroutineScope.() -> Any?
            ) as String?
            if (filePath != null && !onStart()) {
                onFailure(filePath)
            } else if (!onStart()) {
                view.onItemAction(null, "Service error")
            }
            return
        }
    }

    fun startExport(
        workId: String,
        format: String,
        fileName: String,
        onStart: () -> Boolean,
        onProgress: () -> Unit,
        onSuccess: (Int) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // A blank id reports an error and leaves any running job untouched.
        if (workId.isBlank()) {
            view.onItemAction(null, "Service error")
            return
        }
        val currentJob = job
        if (currentJob != null) {
            currentJob.cancel()
        }
        job = scope.launch {
            PollTaskResultTask(this@ExportPresenter, format, fileName, onStart, onProgress, onSuccess, onFailure, workId).run()
        }
    }
}
