/*
 * Checks the size of a picked file against a 20 MB or 100 MB limit and, when it passes, starts an
 * upload through the presenter's uploader. The content URI is resolved to a path on the IO
 * dispatcher. A null path, or one that is missing or not a regular file, gives a size of -1, which
 * passes either limit. On rejection the dialog is dismissed and a toast names the limit; otherwise
 * a waiting message is shown and the upload reports to a ConvertUploadListener.
 */
package app.convert

import android.net.Uri
import app.convert3.ConvertPresenter
import net.zallario.FileUploader
import com.qualeria.aippt.modules.convert.ConvertActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import com.qualeria.aippt.R

suspend fun ConvertActivity.ConvertSizeCheckTask(uri: Uri, useSmallLimit: Boolean) {
    val contentCall = withContext(Dispatchers.IO) {
        resolveFilePath(this@ConvertSizeCheckTask, uri)
    }
    if (useSmallLimit) {
        val file = contentCall?.let { File(it) }
        val fileSize = if (file != null && file.exists() && file.isFile) {
            file.length()
        } else {
            -1L
        }
        // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, so a file of exactly that size still
        // passes.
        if (fileSize > 20 * 1024 * 1024) { // File size exceeds 20MB
            dismissDialog()
            showToast(getString(R.string.file_must_be_under, 20))
            return
        }
    }else{
        val file = contentCall?.let { File(it) }
        val fileSize = if (file != null && file.exists() && file.isFile) {
            file.length()
        } else {
            -1L
        }
        if (fileSize > 100 * 1024 * 1024) { // File size exceeds 100MB
            dismissDialog()
            showToast(getString(R.string.file_must_be_under, 100))
            return
        }
    }
    showMessage(getString(R.string.file_uploading_please_wait))
    val presenter = this.presenter as ConvertPresenter?
    if (presenter != null) {
        // The listener gets the same URI that was uploaded.
        FileUploader.uploadFile(presenter.uploader.value as FileUploader, uri, ConvertUploadListener(this, uri), 0L, 8)
    }
}
