/*
 * Presenter that turns typed text, picked document or outline files, and already uploaded files
 * into generation tasks, and loads the AI model and advanced-config lists for the create screens.
 * Text goes through createTaskByText, which checks it, trims it and calls the inherited
 * createTaskFlow; a returned task id leads to RouterManager.toGenerate. File paths check login,
 * extension and size, upload through mUploadFilePresenter, and ask OutlineCreateServer for raw
 * text. That text then goes either to an AnalysisFileInterFace callback or into
 * createTaskByImport. The model and config lists are cached as JSON in MMKV, then read back from
 * the cache, where selection flags are applied and saved again before the view is notified.
 */
package com.qualeria.aippt.modules.create.mvp.presenter

import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.qualeria.aippt.App
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.enums.GenerateType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.CallModel as AnalysisFileModel
import com.qualeria.aippt.model.MemberVipParams
import com.qualeria.aippt.model.OSSFileModel
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import com.qualeria.aippt.modules.common.mvp.presenter.UploadFilePresenter
import com.qualeria.aippt.modules.create.mvp.AnalysisFileInterFace
import com.qualeria.aippt.modules.create.mvp.CreateServer
import com.qualeria.aippt.modules.create.mvp.OutlineCreateServer
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.template.mvp.contract.TemplateDetailView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterQuery
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.aippt.toLogin
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.LogUtils
import com.qualeria.basemodule.tools.GsonUtils

/**
 * Generic over the view type. The import methods report through v1, while requestModels,
 * requestConfigs and the cache readers use the inherited v, which the base constructor receives as
 * the same object.
 */
open class CreateTaskPresenter<V : BaseView>(val v1: V) : OutlineCreatePresenter<V>(v1) {

    /**
     * Built on the same view as this presenter, so upload errors reach it. createTaskByDocument,
     * createTaskByOutline and uploadFile use it.
     */
    val mUploadFilePresenter: UploadFilePresenter<BaseView> = UploadFilePresenter(v1)

    /**
     * Gets a task id from createTaskFlow for typed content and opens the generate screen with that
     * id. memberVipParams is only passed back to the view when creation fails.
     */
    fun createTaskByText(config: GenerateTaskConfig, memberVipParams: MemberVipParams? = null) {

        val baseParams = config.baseParams

        // When logged out, the login screen opens with a retry that calls this method again with
        // the same config. If there is no current activity, the call just returns.
        if (!AccountManager.INSTANCE.isLogin()) {
            // Only type 11 content is traced on this path. Here the trace records the missing
            // login as the fail cause.
            if (baseParams.type == 11) {
                ReportHelper.traceImportEvent(
                    "free_input",
                    failCause = "no login"
                )
            }
            ActivityStack.currentActivity()?.toLogin({
                createTaskByText(config)
            })
            return
        }
        // Type 8 content must pass the inherited isMarkdownOutline check. Otherwise a toast is
        // shown and the method returns before loading starts.
        if (baseParams.type == 8) {
            if (!isMarkdownOutline(baseParams.content)) {
                v.toast(R.string.outline_format_error)
                return
            }
        }
        if (baseParams.type == 11) {
            ReportHelper.traceImportEvent("free_input")
        }

        // Content is capped at 200,000 characters. For example, 250,000 characters become the
        // first 200,000, while 200,000 or fewer pass through unchanged.
        var tempContent = baseParams.content
        if (tempContent.length > 200000) {
            tempContent = tempContent.take(200000)
        }

        v1.startLoading()
        // The trimmed text is used both for task creation and in the config forwarded to
        // toGenerate, so the task and the generate screen see the same content.
        createTaskFlow(baseParams.copy(content = tempContent),
            false,
            object : CallBack<Int> {
                override fun onSuccess(value: Int?) {
                    v1.stopLoading()
                    // A success callback with no id is treated as a service error.
                    if (value != null) {
                        RouterManager.toGenerate(
                            config.copy(
                                baseParams = baseParams.copy(content = tempContent),
                                taskId = value
                            )
                        )
                    } else {
                        v1.onFailure("Service error", memberVipParams)
                    }
                }

                override fun onFailure(error: String?) {
                    v1.stopLoading()
                    v1.onFailure(error ?: "Service error", memberVipParams)

                }
            })
    }

    /**
     * Starts a task from text already extracted from a file. The generate type comes from the
     * title's extension through getFileType, not from baseParams.type. Traces are written at the
     * start and on each failure.
     */
    fun createTaskByImport(config: GenerateTaskConfig) {
        val type = getFileType(config.baseParams.title)
        // Only document types are limited to 200,000 characters here. Callers may already be
        // showing loading, so stopLoading closes it before the limit toast.
        if (GenerateType.isDocument(type)) {
            if (config.baseParams.content.length > 200000) {
                v1.stopLoading()
                val limit =
                    if (Channel.isChinaFlavor()) "20万" else "200,000"
                val errorTip = String.format(
                    App.context.getString(R.string.create_import_limit_error),
                    limit
                )
                v1.toast(errorTip)

                ReportHelper.traceImportEvent(
                    url = config.importParams?.fileUrl ?: "",
                    ext = config.importParams?.fileExt,
                    failCause = errorTip
                )
                return
            }
        }
        // A trace with no failCause marks that the import went ahead.
        ReportHelper.traceImportEvent(
            url = config.importParams?.fileUrl ?: "",
            ext = config.importParams?.fileExt
        )
        v1.startLoading()
        createTaskFlow(config.baseParams, false, object : CallBack<Int> {
            override fun onSuccess(value: Int?) {
                v1.stopLoading()
                if (value != null) {
                    // The forwarded config replaces baseParams.type with the type derived from the
                    // title and carries the new task id.
                    RouterManager.toGenerate(
                        config.copy(
                            baseParams = config.baseParams.copy(
                                type = type,
                                title = config.baseParams.title,
                                content = config.baseParams.content
                            ), taskId = value
                        )
                    )
                } else {
                    // Calls this callback's own onFailure, so a missing id stops loading, shows
                    // the error and is traced like any other failure.
                    onFailure("Service error")
                }
            }

            override fun onFailure(error: String?) {
                v1.stopLoading()
                v1.onFailure(error ?: "Service error")
                ReportHelper.traceImportEvent(
                    url = config.importParams?.fileUrl ?: "",
                    ext = config.importParams?.fileExt,
                    failCause = error
                        ?: "Service error"
                )
            }
        })
    }

    /**
     * Imports a local document: reads its name and size from the uri, checks login, extension and
     * size, uploads it, and has the server parse it. The raw text then goes to callback if one is
     * given, otherwise into createTaskByImport.
     */
    fun createTaskByDocument(
        uri: Uri,
        config: GenerateTaskConfig,
        callback: AnalysisFileInterFace? = null,
    ) {
        // fileInfo.first is the file name and fileInfo.second its size, which is compared with
        // byte counts below.
        val fileInfo = FileUtils.getFileInfo(App.context, uri)
        val ext = FileUtils.getFileExt(fileInfo.first)
        if (!AccountManager.INSTANCE.isLogin()) {
            ReportHelper.traceImportEvent(ext = ext, failCause = "not login")

            ActivityStack.currentActivity()?.toLogin({
                createTaskByDocument(uri, config, callback)
            })
            return
        }

        // From here on ext must be non-null, as the !! requires. Extensions not accepted by
        // isISJDocumentExt are refused with a toast and a trace.
        if (!FileUtils.isISJDocumentExt(ext!!.lowercase())) {
            v1.toast(R.string.create_import_outline_desc)
            ReportHelper.traceImportEvent(
                ext = ext,
                failCause = App.context.getString(R.string.create_import_outline_desc)
            )
            return
        }
        // PDFs may be at most 30 * 1024 * 1024 = 31,457,280 bytes, so a 31,457,281-byte PDF is
        // refused. The message is formatted with 30.
        if (ext.lowercase() == "pdf" && fileInfo.second > 30 * 1024 * 1024) {
            val msg = String.format(
                App.context.getString(R.string.create_reference_file_limit_size),
                30
            )
            v1.toast(msg)
            ReportHelper.traceImportEvent(
                ext = ext,
                failCause = String.format(
                    App.context.getString(R.string.create_reference_file_limit_size),
                    30
                )
            )
            return
        }
        // matches needs the whole extension to be txt, doc or docx. Those types are capped at
        // 10,485,760 bytes. Other accepted extensions have no size check.
        if (ext.lowercase().matches(Regex("txt|doc|docx")) && fileInfo.second > 10 * 1024 * 1024) {
            val msg = String.format(
                App.context.getString(R.string.create_reference_file_limit_size),
                10
            )
            v1.toast(msg)

            ReportHelper.traceImportEvent(
                ext = ext,
                failCause = String.format(
                    App.context.getString(R.string.create_reference_file_limit_size),
                    10
                )
            )

            return
        }

        // Loading stays visible through upload and parsing until a parse callback or the later
        // createTaskByImport stops it.
        v1.startLoading(R.string.loading_importing)
        mUploadFilePresenter.uploadMedia(uri, iCallBack = object : UploadFilePresenter.ICallBack {
            override fun onUploadSuccess(result: OSSFileModel) {
                // The parse request sends the extension and the URL of the uploaded copy.
                val service = request(OutlineCreateServer::class.java)
                service.parseFileByDocument(ext, result.url)
                    .enqueue(v1, object : LiveDataCallback<BaseModel<RawTextModel>>() {
                        override fun onSuccess(model: BaseModel<RawTextModel>?) {
                            // A reply without rawText goes to this callback's onFailure, the same
                            // as a parse error.
                            val rawText = (model?.data as RawTextModel?)?.rawText
                            if (rawText != null) {
                                // With a callback, no task is created here. Loading stops, the
                                // 200,000-character document limit is checked here because
                                // createTaskByImport is not reached, and the data is handed back.
                                if (callback != null) {
                                    v1.stopLoading()
                                    val type = getFileType(fileInfo.first)
                                    if (GenerateType.isDocument(type)) {
                                        if (rawText.length > 200000) {
                                            val msg = String.format(
                                                App.context.getString(R.string.create_import_limit_error),
                                                if (Channel.isChinaFlavor()) "20万" else "200,000"
                                            )
                                            v1.toast(msg)
                                            ReportHelper.traceImportEvent(
                                                url = result.url,
                                                ext = ext,
                                                failCause = msg
                                            )
                                            return
                                        }
                                    }

                                    // Bundles the file name, extension, template, subType,
                                    // uploaded URL and parsed text for the callback.
                                    val analysisFileModel = AnalysisFileModel()
                                    analysisFileModel.title = fileInfo.first
                                    analysisFileModel.ext = ext
                                    analysisFileModel.templateModel = config.template
                                    analysisFileModel.subType = config.baseParams.subType
                                    analysisFileModel.url = result.url
                                    analysisFileModel.rawText = rawText

                                    callback.onSuccess(analysisFileModel)

                                } else {
                                    // Without a callback, the parsed text becomes the content, the
                                    // file name becomes the title, and importParams point at the
                                    // upload, so createTaskByImport derives the type from that
                                    // name.
                                    createTaskByImport(
                                        config.copy(
                                            baseParams = config.baseParams.copy(
                                                title = fileInfo.first,
                                                content = rawText
                                            ),
                                            importParams = ImportFileParams(
                                                fileUrl = result.url,
                                                fileExt = ext
                                            )
                                        )
                                    )
                                }
                            } else {
                                onFailure("Service error")
                            }
                        }

                        // Any parse error shows the same generic analysis toast, whatever the
                        // error text. The callback is not told on this path.
                        override fun onFailure(error: String) {
                            v1.toast(R.string.hint_analysis_error)
                            v1.stopLoading()

                            ReportHelper.traceImportEvent(
                                url = result.url,
                                ext = ext,
                                failCause = App.context.getString(R.string.hint_analysis_error)
                            )
                        }
                    })
            }

            // Upload failure: the error goes to the view, and the trace has no URL because nothing
            // was uploaded.
            override fun onFailure(error: String) {
                v1.onFailure(error)
                ReportHelper.traceImportEvent(
                    ext = ext,
                    failCause = error
                )
            }
        })
    }

    /**
     * Parses a file that is already uploaded, taking its extension and URL from importParams, with
     * empty strings when they are missing. There are no login, size or loading steps here.
     * Otherwise it branches like createTaskByDocument.
     */
    fun analysisFileByDocument(
        config: GenerateTaskConfig,
        callback: AnalysisFileInterFace? = null,
    ) {
        val service = request(OutlineCreateServer::class.java)
        service.parseFileByDocument(config.importParams?.fileExt ?: "", config.importParams?.fileUrl ?: "")
            .enqueue(v1, object : LiveDataCallback<BaseModel<RawTextModel>>() {
                override fun onSuccess(model: BaseModel<RawTextModel>?) {
                    val rawText = (model?.data as RawTextModel?)?.rawText
                    if (rawText != null) {
                        if (callback != null) {
                            // The type for the length check comes from the title. The check only
                            // runs when a callback will receive the text.
                            val type = getFileType(config.baseParams.title)
                            if (GenerateType.isDocument(type)) {
                                if (rawText.length > 200000) {
                                    v1.stopLoading()
                                    val msg = String.format(
                                        App.context.getString(R.string.create_import_limit_error),
                                        if (Channel.isChinaFlavor()) "20万" else "200,000"
                                    )
                                    v1.toast(msg)
                                    ReportHelper.traceImportEvent(
                                        url = config.importParams?.fileUrl ?: "",
                                        ext = config.importParams?.fileExt ?: "",
                                        failCause = msg
                                    )
                                    return
                                }
                            }

                            val analysisFileModel = AnalysisFileModel()
                            analysisFileModel.title = config.baseParams.title
                            analysisFileModel.ext = config.importParams?.fileExt ?: ""
                            analysisFileModel.templateModel = config.template
                            analysisFileModel.subType = config.baseParams.subType
                            // Unlike createTaskByDocument, this path also copies
                            // channelParams.isWeWatch into the model.
                            analysisFileModel.isWeWatch = config.channelParams.isWeWatch
                            analysisFileModel.rawText = rawText

                            callback.onSuccess(analysisFileModel)

                        } else {
                            // Without a callback, importParams are rebuilt from the same URL and
                            // extension, so createTaskByImport traces the original upload.
                            createTaskByImport(
                                config.copy(
                                    baseParams = config.baseParams.copy(
                                        title = config.baseParams.title,
                                        content = rawText
                                    ),
                                    importParams = ImportFileParams(
                                        fileUrl = config.importParams?.fileUrl ?: "",
                                        fileExt = config.importParams?.fileExt ?: ""
                                    )
                                )
                            )
                        }
                    } else {
                        onFailure("Service error")
                    }
                }

                // Unlike the upload path, a failure here also reaches the callback, after the
                // toast and stopLoading.
                override fun onFailure(error: String) {
                    v1.toast(R.string.hint_analysis_error)
                    v1.stopLoading()
                    callback?.onFailure(error)
                    ReportHelper.traceImportEvent(
                        url = config.importParams?.fileUrl ?: "",
                        ext = config.importParams?.fileExt ?: "",
                        failCause = App.context.getString(R.string.hint_analysis_error)
                    )
                }
            })
    }

    /**
     * Imports an outline file. It uses the same login, upload and parse steps as
     * createTaskByDocument, but accepts extensions by isISJOutlineExt, has no size caps, and
     * always continues into createTaskByImport.
     */
    fun createTaskByOutline(uri: Uri, config: GenerateTaskConfig) {
        val fileInfo = FileUtils.getFileInfo(App.context, uri)
        val ext = FileUtils.getFileExt(fileInfo.first)
        if (!AccountManager.INSTANCE.isLogin()) {
            ReportHelper.traceImportEvent(ext = ext, failCause = "not login")
            ActivityStack.currentActivity()?.toLogin({
                createTaskByOutline(uri, config)
            })
            return
        }

        // As in createTaskByDocument, ext must be non-null here because of the !!.
        if (!FileUtils.isISJOutlineExt(ext!!.lowercase())) {
            v1.toast(R.string.create_import_outline_format_error)
            ReportHelper.traceImportEvent(
                ext = ext,
                failCause = App.context.getString(R.string.create_import_outline_format_error)
            )
            return
        }

        v1.startLoading(R.string.loading_importing)
        mUploadFilePresenter.uploadMedia(uri, iCallBack = object : UploadFilePresenter.ICallBack {
            override fun onUploadSuccess(result: OSSFileModel) {
                val service = request(OutlineCreateServer::class.java)
                // Outline files are parsed by parseFileByOutline, which receives only the uploaded
                // URL.
                service.parseFileByOutline(fileUrl = result.url)
                    .enqueue(v1, object : LiveDataCallback<BaseModel<RawTextModel>>() {
                        override fun onSuccess(model: BaseModel<RawTextModel>?) {
                            val rawText = (model?.data as RawTextModel?)?.rawText
                            if (rawText != null) {
                                createTaskByImport(
                                    config.copy(
                                        baseParams = config.baseParams.copy(
                                            title = fileInfo.first,
                                            content = rawText
                                        ),
                                        importParams = ImportFileParams(
                                            fileUrl = result.url,
                                            fileExt = ext
                                        )
                                    )
                                )
                            } else {
                                onFailure("Service error")
                            }
                        }

                        override fun onFailure(error: String) {
                            v1.toast(R.string.hint_analysis_error)
                            v1.stopLoading()
                            ReportHelper.traceImportEvent(
                                url = result.url,
                                ext = ext,
                                failCause = App.context.getString(R.string.hint_analysis_error)
                            )
                        }
                    })
            }

            override fun onFailure(error: String) {
                v1.onFailure(error)
                ReportHelper.traceImportEvent(
                    ext = ext,
                    failCause = error
                )
            }
        })
    }

    /**
     * Saves the model list under ai_models_cache only when a reply arrives with enable set. It
     * then reuses requestAiModelFromCache, so server data and cached data share one selection
     * path. A disabled reply or an error leaves the cache as it was and only logs.
     */
    fun requestModels() {
        val service = request(CreateServer::class.java)
        service.queryModels()
            .enqueue(v, object : LiveDataCallback<AiModels>() {
                override fun onSuccess(result: AiModels?) {
                    if (result != null && result.enable) {
                        MMKVHelper.instance.save(
                            "ai_models_cache",
                            GsonUtils.toJson(result.models)
                        )
                        requestAiModelFromCache()
                    }
                }

                override fun onFailure(error: String) {
                    LogUtils.e(error)
                }
            })
    }

    /**
     * An empty cache returns without telling the view. models[0] needs the cached list to hold at
     * least one entry.
     */
    fun requestAiModelFromCache() {
        val json = MMKVHelper.instance.getString("ai_models_cache", "")
        if (json.isEmpty()) return
        val models: ArrayList<AiModels.AiModel> =
            GsonUtils.fromJson(json, object : TypeToken<ArrayList<AiModels.AiModel>>() {}.type)
        val select = MMKVHelper.instance.getString("selected_ai_name", "")
        // The first model is the default. If selected_ai_name is set, the model with that name is
        // marked and every other model is cleared. For example, with [A, B] and a saved name B, B
        // is marked and reported. With a saved name that matches no model, every flag is cleared
        // and models[0] is reported.
        var selectedModel = models[0]
        if (select.isNotEmpty()) {
            models.forEach {
                if (it.name == select) {
                    it.isSelect = true
                    selectedModel = it
                } else {
                    it.isSelect = false
                }
            }
        } else {
            selectedModel.isSelect = true
        }
        // The flags are written back so the next cache read sees the same selection.
        MMKVHelper.instance.save(
            "ai_models_cache",
            GsonUtils.toJson(models)
        )
        // Only CreateView and TemplateDetailView receive the selected model. Other views get no
        // callback.
        val view = v
        if (view is CreateView) {
            view.onModelsSuccess(selectedModel)
        } else if (view is TemplateDetailView) {
            view.onModelsSuccess(selectedModel)
        }

    }

    /**
     * Shows loading, caches a non-null config list under adv_configs_cache, then applies
     * selections through requestAdvConfigFromCache. A null result only stops loading, and a
     * failure passes the error to the view.
     */
    fun requestConfigs() {
        v.startLoading()
        val service = request(CreateServer::class.java)
        service.queryConfigs().enqueue(v, object : LiveDataCallback<ArrayList<AdvancedConfigModel>>() {
            override fun onSuccess(result: ArrayList<AdvancedConfigModel>?) {
                v.stopLoading()
                if (result != null) {
                    MMKVHelper.instance.save(
                        "adv_configs_cache",
                        GsonUtils.toJson(result)
                    )
                    requestAdvConfigFromCache()
                }
            }

            override fun onFailure(error: String) {
                v.stopLoading()
                v.onFailure(error)
            }
        })
    }

    /**
     * Returns quietly if nothing is cached. Otherwise it marks the chosen child in each config
     * group and reports the list.
     */
    fun requestAdvConfigFromCache() {
        val json = MMKVHelper.instance.getString("adv_configs_cache", "")
        if (json.isEmpty()) return
        val result = mutableMapOf<Int, Int>()
        val models: ArrayList<AdvancedConfigModel> = GsonUtils.fromJson(json, object : TypeToken<ArrayList<AdvancedConfigModel>>() {}.type)

        // Saved selections have the form parent_sub, separated by commas. For example, "5_12,39_3"
        // becomes {5: 12, 39: 3}. Entries without exactly two parts or with non-numeric parts are
        // skipped, an empty saved string yields no entries, and a repeated parent id keeps the
        // later value.
        for (item in MMKVHelper.instance.getString("selected_adv_configs", "").split(",")) {
            val values = item.split("_")
            if (values.size == 2) {
                try {
                    val parentId = values[0].toInt()
                    val subId = values[1].toInt()
                    result[parentId] = subId
                } catch (_: Exception) {
                }
            }
        }

        models.forEach {
            // The listed group ids get a selector drawable. Other groups keep the resId they had.
            when (it.id) {
                5 -> {
                    it.resId = R.drawable.bg_adv_config_audiences_selector
                }
                39 -> {
                    it.resId = R.drawable.bg_adv_config_tone_selector
                }
                17 -> {
                    it.resId =  R.drawable.bg_adv_config_scene_selector
                }
                46 -> {
                    it.resId = R.drawable.bg_adv_config_language_selector
                }
                1 -> {
                    it.resId = R.drawable.bg_adv_config_pagination_selector
                }
            }
            // With a saved choice, only the child whose id equals the saved sub id stays selected.
            // If none matches, every child in the group ends up cleared.
            if (result.containsKey(it.id)) {
                val selectedId = result[it.id]
                val items = it.children
                items?.forEach { subItem ->
                    subItem.isSelected = subItem.id == selectedId
                }
            } else {
                // Without a saved choice, a store-specific group first tries the language from
                // Postcard.query(SelectedLanguage), marking each child whose lang equals it.
                val selectedLanguage: String? = if (it.isStoreSpecific()) {
                    Postcard.query(RouterQuery.SelectedLanguage)
                } else {
                    null
                }
                var isSelectedLanguageSelected = false
                if (it.isStoreSpecific() && selectedLanguage != null) {
                    it.children?.forEach { subItem ->
                        if (subItem.lang == selectedLanguage) {
                            subItem.isSelected = true
                            isSelectedLanguageSelected = true
                        }
                    }
                }

                // If no language child was marked, or the group is not store-specific, every child
                // reporting isDefault is marked. This branch only sets flags to true, so flags
                // already true in the cached JSON stay.
                if (!isSelectedLanguageSelected) {
                    it.children?.forEach { subItem ->
                        if (subItem.isDefault()) {
                            subItem.isSelected = true
                        }
                    }
                }
            }
        }


        // Saves the marked list back to the cache before the view is notified.
        MMKVHelper.instance.save(
            "adv_configs_cache",
            GsonUtils.toJson(models)
        )
        val view = v
        // As with models, only CreateView and TemplateDetailView are notified.
        if (view is CreateView) {
            view.onConfigsSuccess(models)
        } else if (view is TemplateDetailView) {
            view.onConfigsSuccess(models)
        }
    }

    /**
     * Uploads directly, forwarding createTime to uploadMedia. The caller's callback gets the
     * result, and no login check or loading step is added here.
     */
    fun uploadFile(createTime: Long, uri: Uri, iCallBack: UploadFilePresenter.ICallBack) {
        mUploadFilePresenter.uploadMedia(uri, iCallBack = iCallBack, createTime = createTime)
    }
}
