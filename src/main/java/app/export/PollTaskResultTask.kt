/*
 * Submits an export for a file on the IO dispatcher. If the server accepts it with HTTP 202 and a
 * non-blank task ID, the ID and all callbacks are passed to the presenter's pollAndExport. Every
 * other outcome is reported through the view's onItemAction.
 */
package app.export

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交导出请求并轮询任务结果
 */
class PollTaskResultTask(
    private val presenter: ExportPresenter,
    private val fileType: String,
    private val fileName: String,
    private val onStart: () -> Boolean,
    private val onFinish: () -> Unit,
    private val onSuccess: (Int) -> Unit,
    private val onFailure: (String) -> Unit,
    private val fileId: String
) {
    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                ConvertFileTypeTask(presenter, fileId, fileType).run()
            }

            when {
                // Only 202 starts polling. Any other code, including other 2xx codes, is handled
                // by the else branch.
                response.code() == 202 -> {
                    // 已受理，获取任务ID，轮询处理
                    val taskId = response.body()?.taskId?.takeIf { !it.isBlank() }
                    if (taskId == null) {
                        presenter.view.onItemAction(null, "Service error")
                        return
                    }

                    // 开始轮询
                    presenter.pollAndExport(taskId, fileType, fileName, onStart, onFinish, onSuccess, onFailure)
                }
                else -> {
                    // 处理其他错误响应
                    val errorBody = response.errorBody()?.use { it.string() }
                    // The raw error body text is shown as is, or an empty string when there is
                    // none.
                    presenter.view.onItemAction(null, errorBody ?: "")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions thrown by pollAndExport also end up here.
            presenter.view.onItemAction(null, e.message ?: "")
        }
    }
}
