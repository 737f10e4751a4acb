package app.generate.flow

import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun GenerateActivity.promptIfEligible(errorMsg: String) {
    // beginGenerating runs on the main dispatcher first; errorMsg then always reaches the parser.
    val eligible = withContext(Dispatchers.Main) { beginGenerating(); true }
    if (eligible) {
        app.stream2.GenerateStreamParser.shared.onData(errorMsg, false)
        // Drops any pending uiHandler message with timeoutMessageWhat from the queue.
        uiHandler.removeMessages(timeoutMessageWhat)
        // Only reported on the Google channel
        if ("yingyongbao".equals("google", ignoreCase = false)) {
            app.analytics.AnalyticsTracker.trackOutlineGenerateResult(
                taskConfig.baseParams.title,
                taskConfig.baseParams.content, false, 28, null
            )
        }
    }
}

/**
 * promptIfEligible as a coroutine body that GenerateActivity.dispatchThinkData launches in its
 * scope. The completion argument is unused.
 */
class PromptIfEligible(
    private val errorMsg: String,
    private val activity: GenerateActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.promptIfEligible(errorMsg)
    }
}
