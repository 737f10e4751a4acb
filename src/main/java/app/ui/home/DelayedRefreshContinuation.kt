package app.ui.home

import kotlinx.coroutines.delay

// Waits a second, then resubmits the last configuration if the fragment is still attached
suspend fun ClassicHomeFragment.delayedRefresh() {
    delay(1000L)
    val lastConfig = lastCallConfig
    // The config is read after the delay, and isAdded stops a submit to a detached fragment.
    if (lastConfig != null && isAdded) {
        basePresenter.startGenerate(ClassicHomeFragment.buildTaskConfig(lastConfig, taskId))
    }
}
