package app.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun LinkGenerationFragment.submitTaskAfterDelay() {
    // Waits one second, and cancelling the coroutine ends it here.
    delay(1000)
    // Skips the submit if the fragment was detached during the wait.
    if (isAdded) {
        submitTask()
    }
}

/**
 * The delayed submit as LinkGenerationFragment launches it in its lifecycle scope.
 */
class UpdateTabsContinuation(private val fragment: LinkGenerationFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.submitTaskAfterDelay()
    }
}
