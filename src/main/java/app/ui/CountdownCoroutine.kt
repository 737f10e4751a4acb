package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// Counts the shared value down to zero, one step per second.
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.countdownCoroutine(outer: SharedStateHolder) {
    // A starting value of zero or less returns at once, without waiting.
    while ((outer.countdown as MutableStateFlow<Int>).value > 0) {
        delay(1000L)
        (outer.countdown as MutableStateFlow<Int>).value = (outer.countdown as MutableStateFlow<Int>).value - 1
    }
}

// Launched by GuideWorkDialog.initView: runs the countdown of the dialog's shared state.
class CountdownCoroutine(
    private val holder: SharedStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.countdownCoroutine(holder)
    }
}
