package app.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * After a HOME_INPUT payment FreeTextFragment waits a second (the payment page is closing), then
 * starts the generation the payment was for, unless the sheet was detached meanwhile — as
 * LinkGenerationFragment does with its submit (UpdateTabsContinuation).
 */
class GenerateTextContinuation(private val fragment: FreeTextFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        if (fragment.isAdded) {
            fragment.generateText()
        }
    }
}
