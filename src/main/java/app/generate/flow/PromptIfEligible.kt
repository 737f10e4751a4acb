package app.generate.flow

import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GenerateActivity.promptIfEligible(errorMsg: String) {
    // checkOutline runs on the main dispatcher, and its result decides whether errorMsg reaches
    // the parser.
    val eligible = withContext(Dispatchers.Main) { app.share.share.checkOutline() }
    if (eligible) {
        app.stream2.GenerateStreamParser.defaultParser.onData(errorMsg, shouldSave = false)
        // Drops any pending uiHandler message with timeoutMessageWhat from the queue.
        uiHandler.removeMessages(timeoutMessageWhat)
        // Only reported on the Google channel
        if ("yingyongbao".equals("google", ignoreCase = false)) {
            app.analytics.AppGlobals.getAnalytics().trackOutlineGenerateResult(
                taskConfig.baseParams.title,
                taskConfig.baseParams.content
            )
        }
    }
}
