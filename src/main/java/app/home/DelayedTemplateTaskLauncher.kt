/*
 * After half a second, starts generation with the chosen template for the fragment's input type,
 * unless the fragment is detached or its activity is finishing or destroyed. Users who are not
 * logged in get a payment dialog instead, except for FREE_INPUT_CASE.
 */
package app.home

import app.agent.SubTypePresenter
import app.login2.AppRouter
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.params.ChannelSpecificParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import kotlinx.coroutines.delay

/**
 * 延迟触发模版生成任务。
 *
 * 负责在延迟后触发实际的生成任务，
 * 根据输入类型分发到对应的生成方法（模版/文本/灵感/导入）。
 */
internal class DelayedTemplateTaskLauncher(
    private val fragment: EditorFragment,
    private val sceneConfig: PaymentSceneConfig,
    private val templateModel: TemplateModel
) {

    suspend fun launch() {
        delay(500)
        if (!fragment.isAdded || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
            // Activity/Fragment 已销毁，直接返回
        } else {
            // 检查是否已登录
            if (!EditorFragment.isLoggedIn() && fragment.inputType != GenerationType.FREE_INPUT_CASE) {
                AppRouter.showPaymentDialog(sceneConfig, 0, null, null, 62)
                return
            }
            when (fragment.inputType) {
                GenerationType.TEXT_IMPORT_CASE, GenerationType.URL_IMPORT_CASE -> {
                    // With no import info, nothing is generated and no dialog is shown.
                    fragment.importTaskInfo?.let { importTaskInfo ->
                        val newTaskConfig = GenerateTaskConfig(
                            baseParams = CreateTaskParams(
                                title = importTaskInfo.title,
                                content = importTaskInfo.rawText,
                                subType = fragment.generationMode,
                            ),
                            importParams = ImportFileParams(
                                fileUrl = importTaskInfo.url,
                                fileExt = importTaskInfo.ext
                            ),
                            channelParams = ChannelSpecificParams(
                                isWeWatch = importTaskInfo.isWeWatch
                            ),
                            template = templateModel
                        )
                        val subTypePresenter = SubTypePresenter(fragment)
                        subTypePresenter.startGenerate(config = newTaskConfig)
                    }
                }
                GenerationType.FREE_INPUT_CASE -> {
                    // Free input goes straight to the fragment's template generation with the
                    // current generation mode, while FREE_INPUT_TEXT_CASE below uses
                    // generateFromSubJson.
                    fragment.generateFromTemplate(templateModel, fragment.generationMode)
                }
                GenerationType.FREE_INPUT_TEXT_CASE -> {
                    fragment.generateFromSubJson(templateModel, fragment.generationMode)
                }
                else -> {}
            }
        }
    }
}
