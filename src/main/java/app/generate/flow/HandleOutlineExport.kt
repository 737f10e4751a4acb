/*
 * Saves the current outline to a file on the IO dispatcher, reports the outcome to analytics, then
 * closes the dialog and shows a toast. The string the exporter returns is used in two ways: as the
 * saved path, or, when it lacks the Documents directory name, as the failure cause.
 * HandleOutlineExport wraps this as a suspend lambda bound to one activity.
 */
package app.generate.flow

import android.os.Environment
import app.analytics.AppGlobals
import app.analytics.AnalyticsTracker
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun GenerateActivity.handleOutlineExport(
    curOutline: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    title: String
) {
    showMessage(getString(R.string.app_83))
    // The cast expects the exporter to return a String, either a file path or error text.
    val path = withContext(Dispatchers.IO, GenerateMarkdownExporter(curOutline, title, null) as suspend CoroutineScope.() -> Any?) as String
    AnalyticsTracker.track(
        "Generate_OutlineDownloadResult",
        mapOf(
            "create_outline_type" to if (taskConfig.baseParams.type != 2 && taskConfig.baseParams.type != 1) {
                "import"
            } else {
                "generate"
            },
            "is_success" to path.contains(Environment.DIRECTORY_DOCUMENTS, ignoreCase = false),
            "failed_cause" to if (path.contains(Environment.DIRECTORY_DOCUMENTS, ignoreCase = false)) {
                ""
            } else {
                path
            },
        )
    )
    // This is the same substring test as is_success, so a path under Documents leads to the
    // downloaded toast.
    if (path.contains(Environment.DIRECTORY_DOCUMENTS, ignoreCase = false)) {
        // The one-second pause happens only on success, before the dialog closes.
        delay(1000)
        dismissDialog()
        showToast(
            String.format(getString(R.string.toast_downloaded_to_path), path)
        )
    } else {
        dismissDialog()
        showToast(getString(R.string.file_saved_failed))
    }
}

/**
 * The outline export as a coroutine body that GenerateContentTask launches on the main dispatcher
 * (see handleOutlineExport). The completion argument is unused.
 */
class HandleOutlineExport(
    private val activity: GenerateActivity,
    private val curOutline: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.handleOutlineExport(curOutline, title)
    }
}
