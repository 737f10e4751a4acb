package app.dialog2

import kotlinx.coroutines.delay

/**
 * 调用 showToast() 后等待 300ms，再重新加载页面
 */
suspend fun MemberWebFragment.delayedCloseContinuation() {
    showLoading(null)
    // Suspends for 300 ms so the toast can show before the page reloads.
    delay(300L)
    loadUrl()
}
