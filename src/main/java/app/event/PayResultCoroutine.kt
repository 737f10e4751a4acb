package app.event

import app.dialog2.MemberWebFragment
import app.dialog2.WebViewScripts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the payment off the main thread and forwards the reported status to the page script.
internal suspend fun MemberWebFragment.payResultCoroutine(payParam: String) {
    val resultMap = withContext(Dispatchers.IO) {
        com.alipay.sdk.app.PayTask(requireActivity()).payV2(payParam, true)
    } as Map<String, String>
    // A result with no resultStatus entry ends here, so the page script is never called.
    val status = resultMap["resultStatus"] ?: return
    WebViewScripts.evaluateScript(webView, 8, "payResult", status)
}
