/*
 * Shows a sequence of loading text resources on a BaseView from a coroutine in the activity's
 * scope, pausing intervalMs between them and leaving the last one shown; stop() cancels that job
 * and hides the loading view.
 */
package com.qualeria.aippt.utils

import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 管理 loading 文案轮播：支持单条显示，也支持切换到多条文字并在最后一条停留直到被手动停止。
 */
class LoadingTextRotator {
    private var loadingJob: Job? = null

    fun start(
        activity: BaseActivity<*, *>,
        view: BaseView,
        textResIds: List<Int>,
        intervalMs: Long = 4000L
    ) {
        // Cancels any earlier rotation so two jobs never overwrite each other's text.
        loadingJob?.cancel()
        loadingJob = activity.scope.launch {
            // With an empty list the job ends without calling startLoading.
            textResIds.forEachIndexed { index, resId ->
                view.startLoading(resId)
                if (index == textResIds.lastIndex) {
                    // 最后一条文案保持显示，直到外部调用 stop()
                    return@launch
                }
                // For three ids at 4000 ms, the second appears at 4 s and the third at 8 s.
                delay(intervalMs)
            }
        }
    }

    fun stop(view: BaseView) {
        loadingJob?.cancel()
        loadingJob = null
        view.stopLoading()
    }
}
