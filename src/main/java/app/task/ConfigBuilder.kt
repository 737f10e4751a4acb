package app.task

import app.agent.CreateTaskCallback
import app.agent.GenerateTaskPresenter
import app.agent.ResultCallback
import app.analytics.AnalyticsTracker
import app.api3.ChatApi
import app.dispatch.ServiceLocator
import app.login2.AppRouter
import com.qualeria.aippt.R
import com.qualeria.aippt.model.MemberVipParams
import com.qualeria.aippt.model.OssFileModel
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import net.zallario.UploadListener

/**
 * The next step of a GenerateTaskPresenter flow; kind decides what the four slots hold.
 * - 7: (presenter, baseParams: CreateTaskParams, config: GenerateTaskConfig, memberVipParams) —
 *   checkText's answer on the title: the task is created and the generate screen opens with its id;
 *   failures go to the view with memberVipParams.
 * - 8: (presenter, config: GenerateTaskConfig, nameAndSize: Pair<String, Long>, fileExt) — the
 *   upload of a mind-map/markdown file: the uploaded file is recognised and generation starts.
 */
class ConfigBuilder(
    private val presenter: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : ResultCallback, UploadListener {

    override fun onSuccess(data: Any?) {
        // kind 7: the title passed the text check.
        val presenter = presenter as GenerateTaskPresenter
        val baseParams = first as CreateTaskParams
        val config = second as GenerateTaskConfig
        val memberVipParams = third as MemberVipParams?
        presenter.generate(baseParams, false, object : ResultCallback {
            override fun onSuccess(data: Any?) {
                presenter.aPresenter.onRetry()
                // A success without a task id is shown as a failure.
                val taskId = data as Int?
                if (taskId == null) {
                    presenter.aPresenter.onItemAction(memberVipParams, "Service error")
                    return
                }
                AppRouter.instance.startGenerate(config.copy(taskId = taskId))
            }

            override fun onFailure(message: String?) {
                presenter.aPresenter.onRetry()
                presenter.aPresenter.onItemAction(memberVipParams, message ?: "Service error")
            }
        })
    }

    override fun onProgress(progress: Int, id: Long) {}

    override fun onSuccess(fileModel: OssFileModel) {
        // kind 8: the file is uploaded; its text is recognised from the uploaded url.
        val presenter = presenter as GenerateTaskPresenter
        val config = first as GenerateTaskConfig
        val nameAndSize = second as Pair<*, *>
        val fileExt = third as String
        val fileUrl = fileModel.fullUrl
        val importConfig = config.copy(
            baseParams = config.baseParams.copy(title = nameAndSize.first as String),
            importParams = ImportFileParams(fileUrl = fileUrl, fileExt = fileExt)
        )
        presenter.aPresenter.setPageIndex(R.string.identifying)
        val chatApi = ServiceLocator.get(ChatApi::class.java) as ChatApi
        chatApi.generateFile("file", fileUrl)
            .observe(presenter.aPresenter, CreateTaskCallback(presenter, importConfig, fileUrl, fileExt))
    }

    override fun onFailure(message: String?) {
        val presenter = presenter as GenerateTaskPresenter
        when (kind) {
            7 -> {
                // The text check failed.
                presenter.aPresenter.onRetry()
                presenter.aPresenter.onItemAction(third as MemberVipParams?, message ?: "Service error")
            }
            else -> {
                // The upload failed.
                presenter.aPresenter.onRetry()
                presenter.aPresenter.showError(message)
                AnalyticsTracker.trackImportFileResult(3, null, null, third as String?, message)
            }
        }
    }
}
