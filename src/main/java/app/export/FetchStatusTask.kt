/*
 * Deletes one agent session and reports the outcome to the owner's view. Success removes the item
 * by its id. Failures go to onItemAction with a server message or "Service error". Unauthorized
 * cases go to ErrorHandler, as in the list task.
 */
package app.export

import app.api4.AgentSessionApi
import app.dispatch.CashierHelper
import app.dispatch.ErrorHandler
import app.net.download.NetworkClients
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * 删除会话
 * 完成后更新 UI
 */
class FetchStatusTask(
    private val owner: ErrorPresenter,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = owner.view
        view.setPageIndex(null)

        try {
            val api = NetworkClients.create(AgentSessionApi::class.java)
            val response = api.deleteAgentSession(id)

            // This runs as soon as the delete call returns and before any status check, so every
            // path that receives a response runs it, including the 401 return. The catch blocks
            // call it for calls that throw.
            view.onRetry()

            // 检查 HTTP 响应码
            if (response.code() == 401) {
                ErrorHandler.handleUnauthorized()
                return
            }

            if (response.isSuccessful) {
                view.onWorkDeleted(id)
            } else {
                val errorBody = response.errorBody()?.use { it.string() }

                CashierHelper.logAgentError(errorBody)

                val errorCode = CashierHelper.extractErrorCode(errorBody)
                if (errorCode != null && errorCode.equals("UNAUTHORIZED", ignoreCase = true)) {
                    ErrorHandler.handleUnauthorized()
                    return
                }

                // A non-JSON error body, or one that fails to parse, falls back to "Service
                // error".
                val serverMessage = errorBody?.let { b ->
                    runCatching { ErrorPresenter.parseErrorMessage(owner, JSONObject(b)) }.getOrNull()
                }
                view.onItemAction(null, serverMessage ?: "Service error")
            }
        } catch (e: CancellationException) {
            // Unlike the list task, cancellation still calls onRetry before it is rethrown.
            view.onRetry()
            throw e
        } catch (e: Exception) {
            view.onRetry()
            view.onItemAction(null, e.message ?: "Service error")
        }
    }
}
