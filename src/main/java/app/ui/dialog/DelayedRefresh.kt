/*
 * Waits one second, then calls generateText only while the fragment is still added.
 */
package app.ui.dialog

import kotlinx.coroutines.delay

suspend fun delayedRefresh(fragment: FreeTextFragment) {
    // 延迟1s刷新
    delay(1000L)
    if (fragment.isAdded) {
        fragment.generateText()
    }
}
