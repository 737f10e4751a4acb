/*
 * Builds the image-source settings for a generation task and stores them on the shared
 * GenerateTaskConfig, from which every other method reads them back. initialize must run first: it
 * installs a fresh ImageSourceConfig, fills the source list from a synchronous router query, then
 * fetches image models asynchronously and attaches the default one to the source with id 1.
 * showImageSourceDialog hands the current lists to a dialog opened through the router, and a pick
 * there updates the selection and the display text. bindImageSourceToTask sends the chosen model
 * name, source id and task id through GenerateImageFactory and calls onComplete afterwards,
 * whether the call succeeds or fails.
 */
package com.qualeria.aippt.modules.generate.manager

import com.qualeria.aippt.Postcard
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.GenerateImageModel
import com.qualeria.aippt.model.ImageSourceModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImageSourceConfig
import com.qualeria.aippt.modules.generate.GenerateImageFactory
import com.qualeria.aippt.modules.generate.mvp.contract.GenerateImageContract
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.router.RouterQuery
import com.qualeria.basemodule.log.Log

/**
 * 配图配置管理器
 *
 * 职责：
 * 1. 管理配图配置的初始化和状态
 * 2. 处理配图选择弹窗的显示和交互
 * 3. 配图源列表通过路由查询加载，模型列表从生图模型服务获取
 *
 * 使用示例：
 * ```
 * private val imageSourceManager by lazy {
 *     ImageSourceManager.create(this, config)
 * }
 *
 * // 初始化时
 * imageSourceManager.initialize(
 *     onUpdateDisplay = { displayText -> updateUI(displayText) }
 * )
 *
 * // 显示选择弹窗
 * imageSourceManager.showImageSourceDialog(
 *     onUpdateDisplay = { displayText -> updateUI(displayText) }
 * )
 *
 * // 保存任务时绑定配图
 * imageSourceManager.bindImageSourceToTask { /* 后续逻辑 */ }
 * ```
 */
class ImageSourceManager(
    private val activity: BaseActivity<*, *>,
    private val config: GenerateTaskConfig
) {

    /**
     * The logger is tagged with the class's simple name and created on first use.
     */
    internal val log: Log by lazy {
        Log(javaClass.simpleName)
    }

    companion object {
        /**
         * 创建配图配置管理器实例
         */
        fun create(
            activity: BaseActivity<*, *>,
            config: GenerateTaskConfig
        ): ImageSourceManager {
            return ImageSourceManager(activity, config)
        }
    }

    /**
     * 初始化配图配置
     * - 配图源列表通过路由查询加载
     * - 模型列表从生图模型服务获取
     *
     * @param onUpdateDisplay 更新UI显示的回调
     */
    fun initialize(onUpdateDisplay: (String) -> Unit) {
        // Each call replaces any earlier config, so an earlier selection is dropped.
        val imageConfig = ImageSourceConfig()
        config.imageSourceConfig = imageConfig

        // 查询配图源列表
        @Suppress("UNCHECKED_CAST")
        val imageSources = Postcard.query(RouterQuery.ImageSourceList) as List<ImageSourceModel>?
        imageSources?.let {
            (imageConfig.imageSources as MutableList<ImageSourceModel>).clear()
            (imageConfig.imageSources as MutableList<ImageSourceModel>).addAll(it)
            // The selection is the first source flagged isSelected, or null if none is flagged; if
            // the query returns null, the list and selection keep the new config's defaults.
            imageConfig.selectedImageSource = it.firstOrNull { source -> source.isSelected }
        }

        // 从生图模型服务获取模型列表
        val factory = GenerateImageFactory.getInstance(activity)
        // initialize does not call onUpdateDisplay itself; the display text is pushed only here,
        // after the models arrive.
        factory.queryGenerateImageModels(object : GenerateImageContract.Callback<List<GenerateImageModel>> {
            override fun onSuccess(data: List<GenerateImageModel>) {
                data?.let {
                    imageConfig.generateImageModels = it
                    // 更新 id 为 1 的配图源（AI配图）的generateImageModel
                    val aiImageSource = imageConfig.imageSources.find { source ->
                        source.id == 1
                    }
                    // Gets null when no model has isDefaultFlag.
                    aiImageSource?.generateImageModel = it.find { model -> model.isDefaultFlag }

                    // 如果当前选中的是AI配图，更新selectedImageSource
                    if (aiImageSource?.isSelected == true) {
                        // Reassigned so that the selection is the source that now carries the
                        // default model.
                        imageConfig.selectedImageSource = aiImageSource
                    }
                    onUpdateDisplay(getDisplayText())
                }
            }

            override fun onFailure(error: String) {
                // A failure is only logged; the models stay unset and the display is not updated.
                log.e("【ImageSource】获取模型列表失败: $error")
            }
        })
    }

    /**
     * 显示配图源选择弹窗
     *
     * @param onUpdateDisplay 更新UI显示的回调
     */
    fun showImageSourceDialog(onUpdateDisplay: (String) -> Unit) {
        // Without initialize there is nothing to show, so the dialog is skipped.
        val imageConfig = config.imageSourceConfig
        if (imageConfig == null) {
            log.w("【ImageSource】配图配置未初始化")
            return
        }

        // The dialog gets the current model list, sources and selection, and its pick is routed to
        // handleImageSourceSelected.
        Postcard.execute(
            RouterAction.ShowImageSourceDialog(
                activity.supportFragmentManager,
                imageConfig.generateImageModels,
                imageConfig.imageSources,
                imageConfig.selectedImageSource
            ) { imageSource ->
                handleImageSourceSelected(imageSource, onUpdateDisplay)
            }
        )
    }

    /**
     * 处理配图源选择
     */
    private fun handleImageSourceSelected(
        imageSource: ImageSourceModel,
        onUpdateDisplay: (String) -> Unit
    ) {
        val imageConfig = config.imageSourceConfig ?: return

        imageConfig.updateSelectedImageSource(imageSource)
        // The display text is rebuilt from the config after the selection changes.
        onUpdateDisplay(getDisplayText())
    }

    /**
     * 获取配图源显示文本
     */
    fun getDisplayText(): String {
        // Returns an empty string until initialize has installed a config.
        val imageConfig = config.imageSourceConfig ?: return ""
        return imageConfig.getDisplayText()
    }

    /**
     * 保存任务时绑定配图
     * 绑定选中的生图模型和配图源到任务
     * @param onComplete 完成后的回调（无论成功失败都回调）
     */
    fun bindImageSourceToTask(onComplete: () -> Unit) {
        val imageConfig = config.imageSourceConfig
        val selectedSource = imageConfig?.selectedImageSource

        // With no config or no selection, the bind call is skipped, but onComplete still runs so
        // the caller's flow continues.
        if (imageConfig == null || selectedSource == null) {
            log.w("【ImageSource】配图配置未初始化，直接完成")
            onComplete()
            return
        }

        // 获取选中的生图模型
        val generateModel = selectedSource.generateImageModel?.model ?: ""
        val sourceId = selectedSource.id
        val factory = GenerateImageFactory.getInstance(activity)
        factory.addGenerateImageModel(
            generateModel,
            sourceId,
            config.taskId,
            object : GenerateImageContract.Callback<Unit> {
                override fun onSuccess(data: Unit) {
                    log.d("【ImageSource】配图配置绑定成功: taskId=${config.taskId}, model=$generateModel, sourceId=$sourceId")
                    onComplete()
                }

                // A failure also completes the flow; it is only logged.
                override fun onFailure(error: String) {
                    log.e("【ImageSource】配图配置绑定失败: $error")
                    onComplete()
                }
            }
        )
    }

    /**
     * 检查配图配置是否已初始化
     */
    fun isInitialized(): Boolean {
        val imageConfig = config.imageSourceConfig
        // False when no config exists; otherwise the result comes from the config's own check.
        return imageConfig?.isInitialized() == true
    }
}
