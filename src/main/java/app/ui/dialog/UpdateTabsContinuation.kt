package app.ui.dialog

import kotlinx.coroutines.delay

suspend fun LinkGenerationFragment.submitTaskAfterDelay() {
    // Waits one second, and cancelling the coroutine ends it here.
    delay(1000)
    // Skips the submit if the fragment was detached during the wait.
    if (isAdded) {
        submitTask()
    }
}
