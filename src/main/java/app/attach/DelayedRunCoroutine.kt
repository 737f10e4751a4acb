/*
 * Coroutine block that suspends for delayTime milliseconds, then runs the Runnable; cancellation
 * during the delay skips it.
 */
package app.attach

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRunCoroutine(
    val delayTime: Long,
    val runnable: Runnable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayTime)
        runnable.run()
    }

}
