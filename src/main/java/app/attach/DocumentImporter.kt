/*
 * Checks a list of picked document URIs and uploads the ones that pass, in limited batches. The
 * coroutine builds a FileModel for each URI, rejects files with the wrong extension or a size over
 * 10 MB, and reports each rejection to the host fragment. It then passes the accepted files to
 * importBatch. importBatch takes files from the front of the queue and starts uploads until at
 * most 5 files are chosen, uploading or done. Each upload gets a ResultCollector that shares the
 * same counter, result list and remaining queue.
 */
package app.attach

import android.net.Uri
import android.text.TextUtils
import app.agent.GenerateTaskPresenter
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.R
import com.qualeria.aippt.model.FileModel
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zallario.FileUploader

class DocumentImporter(
    val initialUris: List<Uri>?,
    val hostFragment: BasePickerFragment<*, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val validFiles = ArrayList<Pair<Uri, FileModel>>()
        // initialUris must not be null; the !! throws NullPointerException otherwise.
        for (uri in initialUris!!) {
            try {
                val fileInfo = FileUtils.getFileInfo(hostFragment.requireContext(), uri)
                // The same createTime is kept in the model and later passed to the upload call.
                val createTime = System.currentTimeMillis()
                val fileModel = FileModel(
                    name = FileUtils.getFileNameNoExt(fileInfo.first),
                    type = FileUtils.getFileExt(fileInfo.first) ?: "",
                    createTime = createTime,
                    formatSize = FileUtils.formatFileSize(fileInfo.second)
                )
                // The display name is resolved on the IO dispatcher, and the result is cast to a
                // nullable String.
                val fileName = withContext(Dispatchers.IO) {
                    LoadFileNameCoroutine.resolve(hostFragment, uri)
                } as String?
                // Only txt, doc, docx and pdf files up to 10 MB are accepted
                if (TextUtils.isEmpty(fileName) || !Pattern.matches(
                        "txt|doc|docx|pdf",
                        FileUtils.getFileExt(fileName!!.lowercase(Locale.getDefault())) ?: ""
                    )
                ) {
                    // A rejected file shows a message and is skipped, and the loop moves on to the
                    // next URI.
                    hostFragment.updateProgress(R.string.common_only_support_type)
                    continue
                }
                // A name that does not exist as a file has its size read through the content
                // resolver; an unknown size stays at -1, which passes the size check below.
                val file = File(fileName.lowercase(Locale.getDefault()))
                var fileSize = -1L
                if (file.exists() && file.isFile) {
                    fileSize = file.length()
                } else {
                    fileSize = hostFragment.requireContext().contentResolver
                        .openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
                }
                // 10485760 is 10 × 1024 × 1024 bytes. A 12 MB file (12582912 bytes) is rejected
                // here, and an unknown size of -1 passes.
                if (fileSize > 10485760) {
                    // A single picked file gets the size-only message, formatted with 10. Several
                    // picked files get the message formatted with the count 5 and the size 10.
                    val pluralSize = if (initialUris.size == 1) {
                        String.format(hostFragment.getString(R.string.common_support_file_max_size_count), 10)
                    } else {
                        String.format(hostFragment.getString(R.string.common_support_file_max_count), 5, 10)
                    }
                    hostFragment.showError(pluralSize)
                    continue
                }
                validFiles.add(Pair(uri, fileModel))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                hostFragment.updateProgress(R.string.common_file_error)
            }
        }
        // If nothing passed, the fragment is just refreshed. Otherwise the batch starts with a new
        // counter at 0 and an empty result list.
        if (validFiles.isEmpty()) {
            hostFragment.refreshData()
        } else {
            val resultList = ArrayList<Pair<Uri, FileModel>>()
            val counter = Ref.IntRef()
            importBatch(counter, hostFragment, resultList, validFiles)
        }
    }

}

fun importBatch(
    counter: Ref.IntRef,
    fragment: BasePickerFragment<*, *>,
    results: ArrayList<Pair<Uri, FileModel>>,
    files: MutableList<Pair<Uri, FileModel>>
) {
    // Starts uploads while fewer than 5 files are chosen, uploading or done
    var currentCount = fragment.getDefaultSubType() + counter.element
    // Example: getDefaultSubType() returns 2, the counter is 0, there are no results and 4 files
    // are queued. Uploads start while 2 + counter < 5, so three start, and the fourth file is left
    // for the check below.
    while (currentCount + results.size < 5 && files.isNotEmpty()) {
        val pair = files.removeAt(0)
        val uri = pair.first
        val fileModel = pair.second
        // The counter is raised before the upload starts, so the limit check counts this file at
        // once.
        counter.element++
        val collector = ResultCollector(counter, fragment, results, files)
        fragment.showToastMessage(fragment.getString(R.string.common_server_file_resolving), null)
        val presenter = fragment.basePresenter as GenerateTaskPresenter?
        if (presenter != null) {
            val createTime = fileModel.createTime
            // The listener gets the collector, which holds the same counter, results and queue
            // objects as this call.
            val worker = DocumentUploadListener(fileModel, fragment, collector)
            FileUploader.uploadFile(
              presenter.fileLoader,
              uri,
              worker,
              createTime, 2
            )
        }
        // Recomputed after each start so the loop condition sees the raised counter.
        currentCount = fragment.getDefaultSubType() + counter.element
    }
    // Once the limit is reached, any files still queued are dropped and the maximum-count message
    // is shown.
    if (currentCount + results.size >= 5 && files.isNotEmpty()) {
        files.clear()
        fragment.showError(
            String.format(
                fragment.getString(R.string.common_support_file_max_count),
                5, 10
            )
        )
    }
    // The counter is shared across calls. Zero means no upload has been started through it, so the
    // fragment is refreshed.
    if (counter.element == 0) {
        fragment.refreshData()
    }
}
