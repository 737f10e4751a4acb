package app.ui.dialog

import app.adapter.TaskDispatcher

internal suspend fun collectGuideState(owner: GuideWorkDialog) {
    // Throws ClassCastException if target is not a TaskDispatcher.
    val dispatcher = owner.guideState.target as TaskDispatcher
    // Suspends until the flow completes. Each value reaches onGuideStateChanged in emission order.
    dispatcher.target.collect {
        owner.onGuideStateChanged(it)
    }
}
