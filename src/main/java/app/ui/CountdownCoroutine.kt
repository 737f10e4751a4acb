package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts the shared value down to zero, one step per second.
internal suspend fun CoroutineScope.countdownCoroutine(outer: SharedStateHolder) {
    // A starting value of zero or less returns at once, without waiting.
    while (outer.target.b() > 0) {
        delay(1000L)
        outer.target.c(outer.target.b() - 1)
    }
}
