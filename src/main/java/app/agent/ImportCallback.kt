/*
 * Handles two unrelated results in one observer, with behaviour chosen by level, which each
 * constructor fixes: 0 for loading agent modes, 1 for the text parsed from an uploaded file. The
 * shared fields hold different objects in each mode and are cast back in onError and onSuccess2,
 * so a field's type depends on level. In mode 0, BooleanRef flags shared with the caller record
 * failure or success, and a model updates the home fragment and queues a BridgeTask. In mode 1,
 * the parsed text either goes to the caller's ResultCallback as a CallModel or becomes a new
 * config for startGenerate.
 */
package app.agent

import com.qualeria.aippt.App
import app.bridge.BridgeTask
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.api3.ResultCallback
import app.executor.CacheExecutor
import app.listener.SimpleListener
import app.home.HomeAgentFragment
import app.livedata.ResultObserver
import app.presenter.Presenter
import com.qualeria.aippt.R
import com.qualeria.aippt.model.AgentModesModel
import com.qualeria.aippt.model.CallModel
import com.qualeria.aippt.model.OssFileModel
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import java.io.Serializable
import kotlin.jvm.internal.Ref.BooleanRef

class ImportCallback : ResultObserver {
    /**
     * 0 picks the agent-modes branch and 1 the file-parse branch; only the constructors set it.
     */
    val level: Int
    /**
     * Mode 0: the message passed to BridgeTask. Mode 1: the string used as CallModel.ext, in
     * ImportFileParams and in the error report.
     */
    val code: String
    /**
     * In mode 0, errorCode, errorMessage, target and extra are BooleanRef flags and data is the
     * SkillPresenter; in mode 1, they hold the callback, the presenter, the name/size pair, the
     * config and the OssFileModel.
     */
    val errorCode: Any?
    val errorMessage: Any?
    val target: Any?
    val data: Any?
    val extra: Serializable?

    // 用于加载智能体模式
    constructor(
        errorCode: BooleanRef,
        errorMessage: BooleanRef,
        target: BooleanRef,
        code: SkillPresenter,
        result: BooleanRef,
        message: String
    ) : super() {
        this.level = 0
        this.errorCode = errorCode
        this.errorMessage = errorMessage
        this.target = target
        this.data = code
        this.extra = result
        this.code = message
    }

    // 用于文件上传后解析文档文本
    constructor(
        observer: ResultCallback?,
        presenter: GenerateTaskPresenter,
        state: Pair<*, *>,
        config: GenerateTaskConfig,
        extraInfo: OssFileModel,
        message: String
    ) : super() {
        // In this mode, the pair's first element later serves as the task title and as the input
        // for the type code.
        this.level = 1
        this.errorCode = observer
        this.errorMessage = presenter
        this.target = state
        this.extra = config
        this.data = extraInfo
        this.code = message
    }

    override fun onError(s: String) {
        // Mode 0 raises only the errorCode flag, so the caller can see that loading failed.
        if (this.level == 0) {
            (this.errorCode as BooleanRef).element = true
            if ((this.errorMessage as BooleanRef).element && !(this.target as BooleanRef).element) {
                val listener = (this.data as Presenter).view as SimpleListener?
            }
        } else {
            // Mode 1 resets the page and reports code 1 with the uploaded file's URL and the
            // stored code string.
            val presenter = this.errorMessage as GenerateTaskPresenter
            presenter.aPresenter.updateProgress(R.string.importfile_parsing)
            presenter.aPresenter.onRetry()
            AnalyticsTracker.trackImportFileResult(
                1,
                null,
                (this.data as OssFileModel).fullUrl,
                this.code,
                App.instance.getString(R.string.importfile_parsing)
            )
        }
    }

    override fun onSuccess2(result: Any?) {
        if (this.level == 0) {
            val model = result as AgentModesModel?
            val fragment = this.data as SkillPresenter
            // A null model counts as a failure and raises the same flag as onError.
            if (model == null) {
                (this.errorCode as BooleanRef).element = true
                if ((this.errorMessage as BooleanRef).element && !(this.target as BooleanRef).element) {
                    val listener = (fragment as Presenter).view as SimpleListener?
                }
            } else {
                (this.extra as BooleanRef).element = true
                val task = BridgeTask(fragment, this.code, model, 4)
                CacheExecutor.getExecutor().execute(task)
                val listener = (fragment as Presenter).view as SimpleListener?
                if (listener != null) {
                    // A present view is cast to HomeAgentFragment and takes its prompt, skill text
                    // and mode list from the model before refreshModelSelection is called.
                    val home = listener as HomeAgentFragment
                    home.promptText = model.title
                    home.skillText = model.subtitle
                    home.modelList = model.modes
                    home.refreshModelSelection()
                }
            }
        } else {
            val data = result as BaseModel<RawTextModel?>?
            if (data != null) {
                val contentModel = data.data
                if (contentModel != null) {
                    val content = contentModel.rawText
                    if (content != null) {
                        val importInfo = this.target as Pair<*, *>
                        val params3 = this.extra as GenerateTaskConfig
                        val baseParams = params3.baseParams
                        val fileName = this.code
                        val callback = this.errorCode as ResultCallback?
                        val requestData = this.errorMessage as GenerateTaskPresenter
                        val fileModel = this.data as OssFileModel
                        // With a caller callback, the page is reset first, and the type code comes
                        // from the pair's first element, not from the config's title.
                        if (callback != null) {
                            requestData.aPresenter.onRetry()
                            val fileType = AiGeneratePresenter.getFileTypeCode(importInfo.first as String)
                            // This is the same 200,000-character rule as startGenerate: over the
                            // limit the error is shown, code 1 is reported and the callback is
                            // never called.
                            if ((9 == fileType || 4 == fileType || 10 == fileType || 11 == fileType || 16 == fileType)
                                && content.length > 200000
                            ) {
                                val format =
                                    String.format(
                                        App.instance
                                            .getString(R.string.course_input_limtip),
                                        if (!"yingyongbao".equals(
                                                "google",
                                                false
                                            )
                                        ) "20万" else "200,000"
                                    )
                                requestData.aPresenter.showError(format)
                                AnalyticsTracker.trackImportFileResult(
                                    1,
                                    null,
                                    fileModel.fullUrl,
                                    fileName,
                                    format
                                )
                            } else {
                                // Under the limit nothing is reported here; the callback gets the
                                // parsed text with the title, the upload URL and the config's
                                // template and subType.
                                val message = CallModel()
                                message.title = importInfo.first as String
                                message.ext = fileName
                                message.setTemplateModel(params3.template)
                                message.setSubType(baseParams.subType)
                                message.url = fileModel.fullUrl
                                message.rawText = content
                                callback.onSuccess(message)
                            }
                        } else {
                            // Without a callback, generation starts directly: title and content
                            // are replaced and importParams is rebuilt from the upload URL and
                            // code string, which startGenerate then reads for its reports.
                            val updatedBase = baseParams.copy(
                                title = importInfo.first as String,
                                content = content,
                            )
                            requestData.startGenerate(
                                params3.copy(
                                    baseParams = updatedBase,
                                    importParams = ImportFileParams(fileModel.fullUrl, fileName),
                                )
                            )
                        }
                    } else {
                        // A null raw text, inner model or whole result all end in the same mode 1
                        // error path.
                        this.onError("Service error")
                    }
                } else {
                    this.onError("Service error")
                }
            } else {
                this.onError("Service error")
            }
        }
    }
}
