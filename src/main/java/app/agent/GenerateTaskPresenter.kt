/*
 * Creates generation tasks from a typed title, from free-form input, or from an imported document
 * or mind-map file, and restores the cached model and advanced-option choices for the view. Each
 * task entry point checks login first; when logged out, it opens the login screen with a deferred
 * action built from the same arguments and stops. The file paths check extension and size, show an
 * uploading page and start FileUploader with a callback object, and the parsed text later returns
 * through startGenerate, which sets the type code, applies the length limit and calls generate.
 * aPresenter and fileLoader are fixed at construction and shared by all these paths.
 */
package app.agent

import com.qualeria.aippt.App
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.toLogin
import android.app.Activity
import android.net.Uri
import app.login2.AccountManager
import app.action2.DeferredUpdateAction
import app.activity2.ActivityStack
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.api3.ChatApi
import app.api3.ResultCallback
import app.attach.PickerView
import contract.ConfigPresenterHolder
import app.controller.UiActionSupplier
import app.core.TaskHolder
import app.dispatch.ServiceLocator
import com.qualeria.aippt.router.RouterFactory
import com.qualeria.aippt.router.RouterQuery
import app.listener.AiGenerateListener
import app.json.GsonUtils
import app.ppt.actions.ConfigRepository
import app.ui.ResourceHolder
import app.storage.KeyValueStore
import app.task.ConfigBuilder
import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.R
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.MemberVipParams
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import kotlin.jvm.internal.Ref.ObjectRef
import net.zallario.FileUploader
import java.util.Locale
import java.util.regex.Pattern

open class GenerateTaskPresenter(view: PickerView) : AiGeneratePresenter(view) {

    /**
     * Keeps the constructor's view under a concrete name so callbacks such as CreateTaskCallback
     * and ImportCallback can reset progress and show errors on it.
     */
    val aPresenter: PickerView = view

    /**
     * Built once around the same view and reused by every uploadFile call in this class.
     */
    val fileLoader = FileUploader(view)

    //=====================================================
    // 导入文档：解析文件文本
    //=====================================================
    fun importFile(config: GenerateTaskConfig, observer: ResultCallback?) {
        val response: ChatApi = ServiceLocator.get(ChatApi::class.java) as ChatApi
        val importParams = config.importParams
        val fileExt = importParams?.fileExt ?: ""
        // The second parseFile argument is the uploaded fileUrl; both arguments fall back to an
        // empty string when importParams or the field is null.
        val fileName = config.importParams?.fileUrl ?: ""
        val param3 = response.parseFile(fileExt, fileName)
        // The view is the observation owner, and GenerateCallback receives the caller's observer,
        // this presenter and the config.
        param3.observe(aPresenter, GenerateCallback(observer, this, config, 1))
    }

    //=====================================================
    // 未登录先登录，否则校验标题后生成
    //=====================================================
    fun checkMemberAndCreate(config: GenerateTaskConfig, memberVipParams: MemberVipParams?) {
        // A logged-out user gets the login screen with a DeferredUpdateAction holding this config
        // and the membership params; if no activity is on top, the call just returns.
        if (!AccountManager.isLoggedIn()) {
            ActivityStack.getTopActivity()?.let { activity ->
                activity.toLogin(
                    DeferredUpdateAction(this, config, memberVipParams, 1) as () -> Unit,
                    null,
                    "",
                    ""
                )
            }
            return
        }
        val baseParams = config.baseParams
        // Clears the page index, then validates the title as a "prompt" and hands checkText a
        // ConfigBuilder built from the base params, config and membership params.
        aPresenter.setPageIndex(null)
        checkText(baseParams.title, "prompt", ConfigBuilder(this, baseParams, config, memberVipParams, 7))
    }

    //=====================================================
    // 导入文档：上传 txt/doc/docx/pdf 文件
    //=====================================================
    fun handleFileUri(fileUri: Uri, config: GenerateTaskConfig, callback: ResultCallback?) {
        // The pair's first element is used as the file name for the extension, and its second as
        // the size checked against the byte limits below.
        val fileNameAndSize = FileUtils.getFileInfo(
            App.instance,
            fileUri
        )
        val fileExt = FileUtils.getFileExt(fileNameAndSize.first as String)
        // Login is checked before type and size, so a logged-out user is sent to login even with
        // an unsupported file; GenerateTaskRunnable is built from the same uri, config and
        // callback.
        if (!AccountManager.isLoggedIn()) {
            aPresenter.also {
                AnalyticsTracker.trackImportFileResult(
                    3,
                    null,
                    null,
                    fileExt,
                    "not login"
                )
                it.onRetry()
            }
            ActivityStack.getTopActivity()?.let { activity ->
                activity.toLogin(
                    GenerateTaskRunnable(
                        this,
                        fileUri,
                        config,
                        callback
                    ) as () -> Unit,
                    null,
                    "",
                    ""
                )
            }
            return
        }
        val lowerCase = fileExt!!.lowercase(Locale.ROOT)
        // Pattern.matches requires the whole string to match, so "docx" passes but "docm" or
        // "pdf.bak" do not; lowercasing with Locale.ROOT lets "PDF" pass too.
        val matches = Pattern.matches("txt|doc|docx|pdf", lowerCase)
        if (!matches) {
            aPresenter.also {
                it.updateProgress(R.string.unsupport_file_type)
                it.onRetry()
            }
            AnalyticsTracker.trackImportFileResult(
                3,
                null,
                null,
                fileExt,
                App.instance.getString(R.string.unsupport_file_type)
            )
            return
        }
        // PDFs may be up to 30 MiB: 30 * 1024 * 1024 = 31,457,280 bytes. One byte more shows the
        // size error with 30, resets the page and reports code 3.
        if (lowerCase == "pdf" && (fileNameAndSize.second as Number).toLong() > 30L * 1024 * 1024) {
            val format = String.format(
                App.instance.getString(R.string.importfile_size_exceed),
                30
            )
            aPresenter.also {
                it.showError(format)
                it.onRetry()
            }
            AnalyticsTracker.trackImportFileResult(
                3,
                null,
                null,
                fileExt,
                String.format(
                    App.instance.getString(R.string.importfile_size_exceed),
                    30
                )
            )
            return
        }
        // Text and Word files have a tighter cap of 10 * 1024 * 1024 = 10,485,760 bytes. pdf is
        // excluded from this pattern, so each file meets only one size rule.
        if (Pattern.matches(
                "txt|doc|docx",
                lowerCase
            ) && (fileNameAndSize.second as Number).toLong() > 10L * 1024 * 1024
        ) {
            val format = String.format(
                App.instance.getString(R.string.importfile_size_exceed),
                10
            )
            aPresenter.also {
                it.showError(format)
                it.onRetry()
            }
            AnalyticsTracker.trackImportFileResult(
                3,
                null,
                null,
                fileExt,
                String.format(
                    App.instance.getString(R.string.importfile_size_exceed),
                    10
                )
            )
            return
        }
        // The uploading label is shown before the upload starts; TaskHolder receives the
        // extension, callback, name/size pair and config to handle the upload result.
        aPresenter.setPageIndex(R.string.importfile_uploading)
        val uploadCallback =
            TaskHolder(
                this,
                fileExt,
                callback,
                fileNameAndSize,
                config
            )
        FileUploader.uploadFile(fileLoader, fileUri, uploadCallback, 0L, 10)
    }

    //=====================================================
    // 解析完成后：真正创建 PPT 任务
    //=====================================================
    fun startGenerate(config: GenerateTaskConfig) {
        // The type code comes from the title through getFileTypeCode and is written into a copy of
        // baseParams; the passed config itself is left unchanged.
        val reportType = AiGeneratePresenter.getFileTypeCode(config.baseParams.title)
        val updatedConfig = config.copy(
            baseParams = config.baseParams.copy(
                type = reportType,
            )
        )
        // 这些类型的内容有长度上限
        val isLimitedType = 9 == reportType
            || 4 == reportType
            || 10 == reportType
            || 11 == reportType
            || 16 == reportType
        // For these types, content over 200,000 characters is rejected, not truncated: the page is
        // reset, an error is shown and code 1 is reported. Exactly 200,000 still passes.
        if (isLimitedType && updatedConfig.baseParams.content.length > 200000) {
            aPresenter.onRetry()
            val format = String.format(
                App.instance.getString(R.string.course_input_limtip),
                if (!"yingyongbao".equals(
                        "google",
                        false
                    )
                ) "20万" else "200,000"
            )
            aPresenter.showError(format)
            AnalyticsTracker.trackImportFileResult(
                1,
                null,
                updatedConfig.importParams?.fileUrl ?: "",
                updatedConfig.importParams?.fileExt,
                format
            )
            return
        }
        // Code 9 is reported just before generation; the file URL falls back to an empty string
        // when importParams is null.
        AnalyticsTracker.trackImportFileResult(
            9,
            null,
            updatedConfig.importParams?.fileUrl ?: "",
            updatedConfig.importParams?.fileExt,
            null
        )
        // generate gets the typed base params, and the ResourceHolder is built from the updated
        // config, not the original, so both carry the derived type code.
        aPresenter.setPageIndex(null)
        generate(updatedConfig.baseParams, false, ResourceHolder(this, updatedConfig, reportType, 4))
    }

    //=====================================================
    // 导入思维导图/markdown 文件
    //=====================================================
    fun handleMindMapUri(
        uri: Uri,
        config: GenerateTaskConfig
    ) {
        // Follows the same steps as handleFileUri but for mind-map and markdown formats, with no
        // size limit; its branches use if/else instead of early returns.
        val fileNameAndSize = FileUtils.getFileInfo(App.instance, uri)
        val fileExt = FileUtils.getFileExt(fileNameAndSize.first as String)
        // When logged out, code 3 is reported and the page reset, then login opens with a
        // DeferredUpdateAction holding this uri and config.
        if (!AccountManager.isLoggedIn()) {
            aPresenter.also {
                AnalyticsTracker.trackImportFileResult(
                    3,
                    null,
                    null,
                    fileExt,
                    "not login"
                )
                it.onRetry()
            }
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                activity.toLogin(
                    DeferredUpdateAction(this, uri, config, 2) as () -> Unit,
                    null,
                    "",
                    ""
                )
            }
        } else {
            val lowerCase = fileExt!!.lowercase(Locale.ROOT)
            // Accepts exactly mm, xmind or md after lowercasing: "XMind" passes as "xmind", while
            // "markdown" fails and shows the format hint.
            val matches = Pattern.matches("mm|xmind|md", lowerCase)
            if (!matches) {
                aPresenter.also {
                    it.updateProgress(R.string.only_markdown_xmind_mindmanager)
                    it.onRetry()
                }
                AnalyticsTracker.trackImportFileResult(
                    3,
                    null,
                    null,
                    fileExt,
                    App.instance.getString(R.string.only_markdown_xmind_mindmanager)
                )
            } else {
                aPresenter.setPageIndex(R.string.importfile_uploading)
                // The upload callback here is a ConfigBuilder made from the config, name/size pair
                // and extension, and FileUploader starts with it.
                val uploadCallback =
                    ConfigBuilder(
                        this,
                        config,
                        fileNameAndSize,
                        fileExt,
                        8
                    )
                FileUploader.uploadFile(fileLoader, uri, uploadCallback, 0L, 10)
            }
        }
    }

    /**
     * 自由输入生成
     */
    fun validateAndGenerate(config: GenerateTaskConfig, memberVipParams: MemberVipParams?) {
        val source = config.baseParams
        // A logged-out type-11 input reports code 6 tagged "free_input" before login; the
        // UiActionSupplier keeps the config for use after login.
        if (!AccountManager.isLoggedIn()) {
            if (source.type == 11) {
                AnalyticsTracker.trackImportFileResult(
                    6,
                    "free_input",
                    null,
                    null,
                    "no login"
                )
            }
            ActivityStack.getTopActivity()?.let { activity ->
                activity.toLogin(
                    UiActionSupplier(this, 8, config) as () -> Unit,
                    null,
                    "",
                    ""
                )
            }
            return
        }

        // Only type 8 input is checked for markdown shape; isManualInputValid has already put the
        // hint on the view, so this returns without further action.
        if (source.type == 8 && !isManualInputValid(source)) return

        // Code 14 marks a logged-in type-11 submission that got past the checks.
        if (source.type == 11) {
            AnalyticsTracker.trackImportFileResult(
                14,
                "free_input",
                null,
                null,
                null
            )
        }

        // 内容超过 200000 字时截断
        val contentRef = ObjectRef<String>()
        val content = source.content
        // The ObjectRef is also handed to TaskHolder, so it holds the same possibly shortened text
        // that generate gets. For example, 250,000 characters become the first 200,000.
        contentRef.element = content
        if (content.length > 200000) {
            contentRef.element = contentRef.element.take(200000)
        }

        aPresenter.setPageIndex(null)
        generate(
            source.copy(
                content = contentRef.element,
            ),
            false,
            TaskHolder(this, memberVipParams, config, source, contentRef, 5)
        )
    }

    // 自由输入需为 markdown 格式：标题行占比≥0.3 或 markdown 结构行占比≥0.8 时通过
    private fun isManualInputValid(source: CreateTaskParams): Boolean {
        // isNullOrBlank covers empty and whitespace-only input; each failing path sets the same
        // hint on the view before returning false.
        val content = source.content
        if (content.isNullOrBlank()) {
            pickerView.updateProgress(R.string.text_need_use_right_mode)
            return false
        }

        val contentLines = content.lines()

        // Lines are trimmed and blank lines dropped, so both ratios count only lines with text.
        val linesWithPadding = contentLines.map { it.trim() }
        val nonEmptyLines = linesWithPadding
            .filter { it.isNotEmpty() }
            .toMutableList()

        if (nonEmptyLines.isEmpty()) {
            pickerView.updateProgress(R.string.text_need_use_right_mode)
            return false
        }

        // 标题行（以 1~6 个 # 开头）
        val headingRegex = Pattern.compile("^\\s*#{1,6}\\s*.+$")

        // 支持以 #、复选框、-、*、+、数字序号、> 开头
        val flexibleRegex = Pattern.compile(
            "^\\s*(?:#{1,6}\\s*.+|[\\-\\*\\+]\\s*\\[.\\]\\s*.+|[\\-\\*\\+]\\s*.+|\\d+[\\.\\)]\\s*.+|>\\s*.+)$",
            Pattern.MULTILINE
        )

        // Because \s* allows zero spaces, "#tag" counts as a heading. A heading line also matches
        // the flexible pattern, so headings count toward both ratios, and "- [x] task", "2) step"
        // or "> quote" count only toward the second.
        val headingCount = nonEmptyLines.count { headingRegex.matcher(it).matches() }
        val flexCount = nonEmptyLines.count { flexibleRegex.matcher(it).matches() }
        val headingRatio = headingCount.toDouble() / nonEmptyLines.size
        val flexRatio = flexCount.toDouble() / nonEmptyLines.size
        // Example with 10 non-empty lines: 3 headings give 0.3 and pass. 2 headings plus 5 list
        // items give 0.2 and 0.7 and fail. Turning one more plain line into a list item makes 0.8
        // and passes.
        val formatOk = headingRatio >= 0.3 || flexRatio >= 0.8
        if (!formatOk) {
            pickerView.updateProgress(R.string.text_need_use_right_mode)
            return false
        }

        return true
    }

    fun restoreAiModels() {
        // 读取缓存的模型列表和上次选中的模型名，决定选中哪个
        val source = KeyValueStore.INSTANCE

        // An empty cache string means no list was stored, so nothing is selected or sent to the
        // view.
        if (source.getString("ai_models_cache").length == 0) {
            return
        }

        // The cache holds the model list as JSON; it is decoded into AiModel objects whose
        // isSelect flags are set below.
        val aiModels = GsonUtils.fromJson(
            source.getString("ai_models_cache"),
            object : TypeToken<ArrayList<AiModels.AiModel>>() {
            }.type
        ) as ArrayList<AiModels.AiModel>
        val selectedName = source.getString("selected_ai_name")
        // 有上次选择的模型名时按名称选中，否则选中第一个
        var selectedModel: AiModels.AiModel = aiModels[0]
        // With a stored name, every model is visited: the one that matches is flagged and becomes
        // selectedModel, and the rest are cleared. If two share the name, both stay flagged and
        // the later one is selectedModel.
        if (selectedName.isNotEmpty()) {
            for (aiModel in aiModels) {
                if (aiModel.name == selectedName) {
                    aiModel.isSelect = true
                    selectedModel = aiModel
                    continue
                }
                aiModel.isSelect = false
            }
        } else {
            // Without a stored name, only the first entry is flagged; the others keep their cached
            // isSelect values.
            selectedModel.isSelect = true
        }
        // The rewritten flags go back under the same key, so the next restore starts from them.
        source.putString("ai_models_cache", GsonUtils.toJson(aiModels))

        // A view that implements AiGenerateListener is told directly; otherwise a
        // ConfigPresenterHolder view gets the model through its input controller.
        if (pickerView is AiGenerateListener) {
            (pickerView as AiGenerateListener).onAiModelSelected(selectedModel)
        } else if (pickerView is ConfigPresenterHolder) {
            (pickerView as ConfigRepository).getInputController().updateAiModel(selectedModel)
        }
    }


    fun restoreAdvancedConfigs() {
        val source = KeyValueStore.INSTANCE
        if (source.getString("adv_configs_cache").length == 0) {
            return
        }

        // Maps each parent config id to its chosen child id. A repeated parent keeps the last
        // child, so "3_7,3_8" yields 3 → 8.
        val selectedIdMap = LinkedHashMap<Int, Int>()
        val advancedConfigs = GsonUtils.fromJson(
            source.getString("adv_configs_cache"),
            object : TypeToken<ArrayList<AdvancedConfigModel>>() {
            }.type
        ) as ArrayList<AdvancedConfigModel>

        // 读取之前的选择项：父id_子id，以逗号分隔
        val splitPtr = source.getString("selected_adv_configs")
        val toDecode = splitPtr.split(",")

        // Each entry needs exactly two parts: "5_2" gives 5 → 2, while "abc" or "1_2_3" fail the
        // size check. "x_2" throws and is dropped by the catch, and an empty stored string splits
        // into one empty item that is skipped.
        for (item in toDecode) {
            val itemSplits = item.split("_")
            if (itemSplits.size == 2) {
                try {
                    val parentId = itemSplits[0].toInt()
                    val childId = itemSplits[1].toInt()
                    selectedIdMap.put(parentId, childId)
                } catch (e: Exception) {
                    // 忽略解析错误，跳过格式错误的项
                }
            }
        }

        // Icons are set by id for 1, 5, 17, 39 and 46; other ids keep whatever resId the decoded
        // JSON gave them.
        advancedConfigs.forEach { advConfig ->
            // 按配置 id 设置图标
            when (advConfig.id) {
                1 -> advConfig.resId = R.drawable.ic_adv_cond_icon1
                5 -> advConfig.resId = R.drawable.ic_advanced_cond5
                17 -> advConfig.resId = R.drawable.ic_advcond_17
                39 -> advConfig.resId = R.drawable.ic_adv_cond_icon39
                46 -> advConfig.resId = R.drawable.ic_advcond_46
            }


            // 有缓存的选择时按缓存选中子项
            if (selectedIdMap.containsKey(advConfig.id)) {
                val selChildId = selectedIdMap[advConfig.id]
                val children = advConfig.children
                if (children != null) {
                    for (child in children) {
                        child.isSelected = (selChildId != null && child.id == selChildId)
                    }
                }
            } else {
                var useDefault = true
                // 语言配置：选中当前所选的语言
                if (advConfig.isStoreSpecific()) {
                    val lastStoreName = RouterFactory.router
                        .get(RouterQuery.SelectedLanguage) as String?
                    if (lastStoreName != null) {
                        val children = advConfig.children
                        if (children != null) {
                            for (childModel in children) {
                                if (childModel.name == lastStoreName) {
                                    childModel.isSelected = true
                                    useDefault = false
                                }
                            }
                        }
                    }
                }

                // 否则选中默认子项
                if (useDefault) {
                    // The default rule only sets flags to true, so a child already flagged in the
                    // cache stays selected as well.
                    val children = advConfig.children
                    if (children != null) {
                        for (childModel in children) {
                            if (childModel.isDefault()) {
                                childModel.isSelected = true
                            }
                        }
                    }
                }
            }
        }
        // Writes the decorated list back to the cache, then pushes it to the view using the same
        // listener-or-holder choice as restoreAiModels.
        source.putString("adv_configs_cache", GsonUtils.toJson(advancedConfigs))

        if (pickerView is AiGenerateListener) {
            (pickerView as AiGenerateListener).setAdvancedConfigs(advancedConfigs)
        } else if (pickerView is ConfigPresenterHolder) {
            (pickerView as ConfigRepository).getInputController().updateAdvancedConfig(advancedConfigs)
        }
    }
}
