package app.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Started by GuideWorkDialog.initData in the dialog's lifecycle scope: passes each countdown value
// on to the dialog until the scope ends.
class GuideWorkStartCoroutine(
    private val owner: GuideWorkDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectGuideState(owner)
    }
}
