/*
 * Forwards each value emitted by the countdown dispatcher's target flow to the dialog's
 * onGuideStateChanged.
 */
package app.ui.dialog

import app.adapter.TaskDispatcher
import kotlinx.coroutines.flow.Flow

internal suspend fun collectGuideState(owner: GuideWorkDialog) {
    val dispatcher = owner.guideState.countdownTask as TaskDispatcher
    (dispatcher.target as Flow<*>).collect {
        owner.onGuideStateChanged(it)
    }
}
