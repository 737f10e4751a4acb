package app.bridge

import com.qualeria.aippt.modules.scancode.ScanCodeActivity
import kotlinx.coroutines.delay

class ScanResumeCoroutine(private val activity: ScanCodeActivity) {

    /**
     * Resumes the scanner view two seconds later; onResult pauses it after a read.
     */
    suspend operator fun invoke() {
        delay(2000)
        activity.remoteView.onResume()
    }
}
