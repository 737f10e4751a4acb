/*
 * Adds picked documents to the reading screen's upload list inside the activity's coroutine scope.
 * Each URI is described as a FileModel, resolved to a path off the main thread, then filtered by
 * extension and size. Accepted files are added to uploadFileController and handed to FileUploader
 * with a ReadUploadListener. After the loop, the list is scrolled to its last entry and shown, and
 * the dialog is dismissed.
 */
package app.talk.read

import android.net.Uri
import net.zallario.FileUploader
import talkcallbacks.TalkRunnable
import app.view.setVisible
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.R
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.modules.talk.read.MiroRaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

fun MiroRaActivity.addUploadFiles(uriList: List<Uri>) = scope.launch {
    // At most 50 files in total, counting the ones already added
    var maxFile = 50 - (uploadFileController?.getFileCount() ?: 0)
    for (uri in uriList) {
        // maxFile drops only for accepted files, so skipped types use no slot; with 48 already
        // added, the third accepted URI reaches the else branch and ends the loop.
        if (maxFile > 0) {
            // Name and size come from the Uri before any checks, so a FileModel is built even for
            // files that are later skipped.
            val fileNameAndSize = FileUtils.getFileInfo(
                this@addUploadFiles,
                uri
            )
            val createTime = System.currentTimeMillis()
            val fileInfo = FileModel(
                name = FileUtils.getFileNameNoExt(fileNameAndSize.first),
                type = FileUtils.getFileExt(fileNameAndSize.first) ?: "",
                createTime = createTime,
                formatSize = FileUtils.formatFileSize(fileNameAndSize.second)
            )
            // Resolving on Dispatchers.IO keeps readUriText's work off the main thread; when the
            // Uri has a path, it is used in absolute form without reading the content.
            val path = withContext(Dispatchers.IO) {
                val path = uri.path
                if (path == null) {
                    readUriText(this@addUploadFiles, uri)
                } else {
                    File(path).absolutePath
                }
            }
            // The whole lowercased extension must be exactly txt, doc, docx or pdf. Any other file
            // is skipped with a message, and the loop moves on to the next URI.
            val file = if (!path.isNullOrEmpty() && Pattern.matches(
                    "txt|doc|docx|pdf",
                    FileUtils.getFileExt(path.lowercase(Locale.getDefault())) ?: ""
                )
            ) {
                path
            } else {
                showToast(getString(R.string.orbital_select_default_result_no_files_are_supported))
                continue
            }
            // Size in bytes, or -1 when the path is not an existing file
            val fileSize = File(file).let { if (it.exists() && it.isFile) it.length() else -1L }
            // A size of -1 passes this check. Over 100 MB (104,857,600 bytes), the message differs
            // for a single pick versus a batch, and break drops this and every later URI.
            if (fileSize > 100 * 1024 * 1024) {
                if (uriList.size == 1) {
                    showToast(
                        String.format(
                            getString(R.string.file_alert_file_size),
                            100
                        )
                    )
                } else {
                    showToast(
                        String.format(
                            getString(R.string.file_alert_file_size_rise),
                            50,
                            100
                        )
                    )
                }
                break
            }
            maxFile -= 1
            // The entry is added before the upload starts, and the same fileInfo and createTime go
            // to the listener and the uploader.
            uploadFileController?.addFile(fileInfo)
            contentList?.post(TalkRunnable(this@addUploadFiles, 1))
            // With no presenter, no upload starts, though the entry is already in the list.
            presenter?.let {
                FileUploader.uploadFile(
                    it.queue.value as FileUploader,
                    uri,
                    ReadUploadListener(this@addUploadFiles, fileInfo),
                    fileInfo.createTime,
                    2
                )
            }
        } else {
            // Reached once the 50-file total is used up, so the remaining URIs are not looked at.
            showToast(
                String.format(
                    getString(R.string.file_alert_file_size_rise),
                    50,
                    100
                )
            )
            break
        }
    }
    // With a null controller the fallback count of 1 gives position 0; a controller holding no
    // files leaves the list as it is.
    if (uploadFileController == null || uploadFileController?.getFileCount() != 0) {
        binding.recyclerView.scrollToPosition((uploadFileController?.getFileCount() ?: 1) - 1)
        binding.recyclerView.setVisible()
    }
    // Runs after every way out of the loop, including break.
    dismissDialog()
}
