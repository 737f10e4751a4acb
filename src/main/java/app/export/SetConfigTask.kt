/*
 * Turns sharing on or off for one session by sending a JSON body through the session share API.
 * WorksSharePresenter.parseResponse then sorts the response into success, failure, or
 * PayChannel.DEFAULT, which is handled as unauthorized. Each of these outcomes, and every
 * non-cancellation exception, calls the share view's onRetry before its own handling.
 */
package app.export

import app.api4.SessionShareApi
import app.dispatch.ErrorHandler
import app.net.download.NetworkClients
import app.export.PayChannel
import app.export.SuccessResult
import app.export.FailureResult
import app.json.GsonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置分享配置任务
 * 完成后通知 View
 */
class SetConfigTask(
    private val presenter: WorksSharePresenter,
    private val id: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = presenter.shareView

        try {
            val api = NetworkClients.create(SessionShareApi::class.java)

            // 构建请求体
            val params = hashMapOf(
                "enabled" to enabled,
                "rotate" to false
            )

            // The serialized map carries enabled from the constructor, and rotate is always false
            // here.
            val body = GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            // 调用设置分享配置接口
            val response = api.updateSessionShare(id, body)

            // 处理响应
            when (val result = WorksSharePresenter.parseResponse(presenter, response)) {
                is SuccessResult -> {
                    // 请求成功，刷新数据
                    view.onRetry()
                    // The view receives the model returned by parseResponse, not the request
                    // parameters.
                    view.onLinkShared(result.model)
                }
                is FailureResult -> {
                    // 请求失败，显示错误
                    view.onRetry()
                    // showError receives the parsed failure message, which is routed through the
                    // presenter instead of the view.
                    WorksSharePresenter.showError(presenter, result.message)
                }
                // parseResponse's result is compared with this specific object, so only these
                // three shapes get handling.
                PayChannel.DEFAULT -> {
                    // 鉴权失败，隐藏加载指示器后交由 ErrorHandler 处理
                    view.onRetry()
                    view.onRetry()
                    ErrorHandler.handleUnauthorized()
                }
            }
        } catch (e: CancellationException) {
            throw e  // MUST re-throw cancellation
        } catch (e: Exception) {
            // The exception message, which may be null, goes straight to showError.
            view.onRetry()
            WorksSharePresenter.showError(presenter, e.message)
        }
    }
}
