/*
 * Suspends for two seconds, then resumes the scan screen's remote view, which the scan-result
 * handler pauses; the completion argument is ignored.
 */
package app.bridge

import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ScanResumeCoroutine(
    private val activity: ScanCodeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        activity.remoteView.onResume()
    }
}
