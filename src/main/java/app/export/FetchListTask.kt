/*
 * Loads one page of agent sessions for a workspace and sends the result to the owner's view. The
 * view gets either a loaded page or a load-more error tagged with the requested cursor. The task
 * is itself a suspending function of a CoroutineScope, so callers can launch it directly.
 * Unauthorized results are sent to ErrorHandler and the view is not called. These cases are HTTP
 * 401, an UNAUTHORIZED error code, and body code 14006.
 */
package app.export

import app.api4.AgentSessionApi
import app.dispatch.CashierHelper
import app.dispatch.ErrorHandler
import app.net.download.NetworkClients
import com.qualeria.aippt.model.WorkspaceSessionListModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * 获取工作空间页面数据
 * 完成后把数据发送给View更新
 */
class FetchListTask(
    private val owner: ErrorPresenter,
    private val wsId: String?,
    private val currentCursor: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = owner.view
        try {
            val api = NetworkClients.create(AgentSessionApi::class.java)
            val response = api.listAgentSessions(wsId, 20, false)

            if (response.code() == 401) {
                ErrorHandler.handleUnauthorized()
                return
            }

            val body: String? = if (response.isSuccessful) {
                // use closes the body after it is read once. A null body gives null, which the
                // blank check below reports as "Service error".
                response.body()?.use { it.string() }
            } else {
                val errorBody = response.errorBody()?.use { it.string() }

                CashierHelper.logAgentError(errorBody)

                val errorCode = CashierHelper.extractErrorCode(errorBody)
                if (errorCode != null && errorCode.equals("UNAUTHORIZED", ignoreCase = true)) {
                    ErrorHandler.handleUnauthorized()
                    return
                }

                // Any parsing failure is swallowed here, including a non-JSON error body, so the
                // fallback text is shown instead.
                val serverMessage = errorBody?.let { b ->
                    runCatching { ErrorPresenter.parseErrorMessage(owner, JSONObject(b)) }.getOrNull()
                }
                view.onLoadMoreError(currentCursor, serverMessage ?: "Service error")
                return
            }

            if (body.isNullOrBlank()) {
                view.onLoadMoreError(currentCursor, "Service error")
                return
            }

            // Check for error JSON first
            val errorCheck = runCatching { JSONObject(body) }.getOrNull()
            // A successful HTTP response can still carry an error payload. Any JSON object with a
            // code field is treated as an error, whatever its value, and is not parsed as a list.
            if (errorCheck != null && errorCheck.has("code")) {
                val code = errorCheck.optInt("code")

                if (code == 14006) {
                    ErrorHandler.handleUnauthorized()
                    return
                }

                // If parseErrorMessage throws here, the outer catch reports the exception message
                // instead.
                val error = ErrorPresenter.parseErrorMessage(owner, errorCheck) ?: "Service error"
                view.onLoadMoreError(currentCursor, error)
                return
            }

            // Parse as WorkspaceSessionListModel
            val result = runCatching { owner.gson.fromJson(body, WorkspaceSessionListModel::class.java) }
            val listModel = result.getOrNull()

            if (listModel == null) {
                view.onLoadMoreError(currentCursor, "Service error")
                return
            }

            // A missing list becomes empty, so the view still gets a page callback with zero
            // items.
            val tTasks = listModel.list ?: emptyList()
            val nextCursor = listModel.nextCursor
            val hasMore = listModel.hasMore

            view.onPageLoaded(wsId, nextCursor, currentCursor, hasMore, tTasks)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled. Without this, the
            // generic catch below would report it as a load error.
            throw e
        } catch (e: Exception) {
            view.onLoadMoreError(currentCursor, e.message ?: "Service error")
        }
    }
}
