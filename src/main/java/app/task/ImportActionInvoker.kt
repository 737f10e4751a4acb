package app.task

import app.agent.GenerateTaskPresenter
import app.api3.ResultCallback
import app.ui.dialog.WxMiniProgramFragment
import com.qualeria.aippt.model.CallModel
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams

/**
 * The answer of GenerateTaskPresenter.importFile for a file the WeChat mini program uploaded
 * (kind 2, the template sheet WxMiniProgramFragment): the sheet's loading hides and the parsed text
 * is generated with the sheet's template; a failure hides the loading and shows the message.
 */
class ImportActionInvoker(private val kind: Int, private val fragment: WxMiniProgramFragment) : ResultCallback {

    override fun onSuccess(result: CallModel) {
        fragment.dismissLater()
        val config = GenerateTaskConfig(
            baseParams = CreateTaskParams(title = result.title ?: "", content = result.rawText ?: ""),
            importParams = ImportFileParams(fileUrl = result.url ?: "", fileExt = result.ext ?: ""),
            channelParams = ChannelSpecificParams(isWeWatch = result.isWeWatch),
            template = result.templateModel ?: fragment.template
        )
        GenerateTaskPresenter(fragment).startGenerate(config)
    }

    override fun onFailure(message: String) {
        // Hides the loading and hands the message to the error handler.
        fragment.onItemAction(null, message)
    }
}
