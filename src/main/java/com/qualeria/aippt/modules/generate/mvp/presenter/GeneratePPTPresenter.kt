/*
 * Drives the generation of a presentation from a GenerateTaskConfig. It creates or reuses a task,
 * gets the outline from the config's content, from a per-word query or from a server-sent event
 * stream, then saves the edited text and routes to template selection or the generation page.
 * generate() must run first, because it sets the lateinit config that every later call reads for
 * the task id and type. Results go back through the GeneratePPTView callbacks. The generatePPT
 * path checks the remaining count, saves the text, may poll a ticket and filter the content, and
 * stops the loading rotator on each failure it handles.
 */
package com.qualeria.aippt.modules.generate.mvp.presenter

import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.enums.GenerateType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.StatusModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.create.mvp.presenter.OutlineCreatePresenter
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import com.qualeria.aippt.modules.generate.mvp.GenerateServer
import com.qualeria.aippt.modules.generate.mvp.contract.GeneratePPTView
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.utils.LoadingTextRotator

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * view is a public property, so the anonymous callbacks below and any caller reach the same
 * GeneratePPTView instance.
 */
class GeneratePPTPresenter(val view: GeneratePPTView) : OutlineCreatePresenter<GeneratePPTView>(view) {

    /**
     * 加载文案轮播管理器
     */
    val loadingRotator = LoadingTextRotator()

    /** 谷歌渠道的加载文案列表（资源 ID） */
    private val googleLoadingTexts = listOf(
        R.string.generate_ppt_content,
        R.string.generate_ppt_content_struct,
        R.string.generate_ppt_content_logic,
    )

    /** 中国渠道的加载文案列表（资源 ID） */
    private val chinaLoadingTexts = listOf(
        R.string.generate_ppt_content,
        R.string.generate_ppt_content_struct,
        R.string.generate_ppt_content_logic,
        R.string.generate_ppt_polish,
        R.string.generate_ppt_title,
        R.string.generate_ppt_color_select,
        R.string.generate_ppt_illustration,
        R.string.generate_ppt_section_layout,
        R.string.generate_ppt_optimizing_detail,
        R.string.generate_ppt_generate_file,
    )

    /**
     * 根据渠道动态选择加载文案列表
     */
    fun getLoadingTexts(): List<Int> =
        if (Channel.isChinaFlavor()) chinaLoadingTexts else googleLoadingTexts

    /**
     * Set only by generate(). Reading it earlier, in requestAiPPTData, requestSaveJumpTemplate,
     * generatePPT or generatorType, throws UninitializedPropertyAccessException.
     */
    private lateinit var config: GenerateTaskConfig

    fun generate(config: GenerateTaskConfig, isRegeneration: Boolean = false) {
        this.config = config
        // Regeneration asks createTaskFlow for a fresh task id before fetching the outline. A
        // first run uses the taskId already in config.
        if (isRegeneration) {
            ReportHelper.generateRegenerateApp()
            createTaskFlow(config.baseParams, true, object : CallBack<Int> {
                override fun onSuccess(v: Int?) {
                    super.onSuccess(v)
                    if (v != null) {
                        // this.config and the parameter config are the same object, so the id
                        // written here is what config.taskId returns on the next line and in later
                        // requests.
                        this@GeneratePPTPresenter.config.taskId = v
                        view.onCreateTaskSuccess(config.taskId)
                        ReportHelper.traceOutlineStartEvent(
                            config.baseParams.type,
                            config.baseParams.title,
                            config.baseParams.content,
                            config.importParams?.fileUrl,
                            config.importParams?.fileExt,
                            isRegeneration,
                            config.baseParams.aiModel,
                            config.baseParams.isThink,
                        )
                        // For types 5, 6, 7 and 8, baseParams.content is passed straight to the
                        // view and no outline request is made.
                        when (config.baseParams.type) {
                            7, 6, 5, 8 -> {
                                view.obtainAllData(config.baseParams.content)
                            }

                            else -> {
                                // Passing isRegeneration lets a type 2 task skip the one-shot word
                                // query and use the stream instead.
                                requestAiPPTData(isRegeneration)
                            }
                        }
                    }
                }

                override fun onFailure(e: String?) {
                    super.onFailure(e)
                    // A null error message is replaced with "Service error" before it reaches the
                    // view.
                    view.onFailure(e ?: "Service error")
                }
            })
        } else {
            // Named arguments skip the regeneration flag, so the callee's default value is used
            // for it here.
            ReportHelper.traceOutlineStartEvent(
                config.baseParams.type,
                config.baseParams.title,
                config.baseParams.content,
                config.importParams?.fileUrl,
                config.importParams?.fileExt,
                model = config.baseParams.aiModel,
                isThink = config.baseParams.isThink,
            )
            when (config.baseParams.type) {
                7, 6, 5, 8 -> {
                    view.obtainAllData(config.baseParams.content)
                }

                else -> {
                    requestAiPPTData()
                }
            }
        }
    }

    /**
     * Picks the endpoint from the task type. Document types use the word path, type 17 uses the
     * refer path, and all others use the outline path. On a first run, type 2 is answered by a
     * one-shot query and returns early. Example: type 17 streams from PATH_AI_CHAT_REFER.
     */
    fun requestAiPPTData(isRegeneration: Boolean = false) {

        // 默认请求url
        var netUrl = Url.PATH_AI_CHAT_OUTLINE

        val type = config.baseParams.type
        // Branches are tried in order, so any type that GenerateType.isDocument accepts uses the
        // word path, even if it is 17 or 2.
        when {
            GenerateType.isDocument(type) -> {
                netUrl = Url.PATH_AI_CHAT_WORD
            }

            type == 17 -> {
                netUrl = Url.PATH_AI_CHAT_REFER
            }

            type == 2 -> {
                if (!isRegeneration) {
                    // The China build also sends themeType with the word id. Other builds send
                    // only the word id.
                    val call = if (Channel.isChinaFlavor()) {
                        request(GenerateServer::class.java).queryOutlineByWord(
                            config.baseParams.wordId,
                            config.baseParams.themeType,
                        )
                    } else {
                        request(GenerateServer::class.java).queryOutlineByWord(config.baseParams.wordId)
                    }
                    call.enqueue(
                        view,
                        object :
                            LiveDataCallback<Map<String, String>>() {
                            override fun onSuccess(result: Map<String, String>?) {
                                // An empty map, or one with no content key, is sent to this
                                // callback's own onFailure, so the view gets streamAfter(false)
                                // and not obtainAllData.
                                if (result.isNullOrEmpty() || !result.containsKey("content")) {
                                    onFailure("Service error")
                                } else {
                                    result["content"]?.let { view.obtainAllData(it) }
                                }
                            }

                            // The error text is dropped. The view only learns that no outline
                            // arrived.
                            override fun onFailure(error: String) {
                                view.streamAfter(false)
                            }
                        },
                    )
                    // Keeps type 2 from falling through to streamBefore and the stream request
                    // below.
                    return
                }
            }
        }
        // Signals the view before any streamed line can arrive.
        view.streamBefore()

        // Requests a server-sent event stream for this task. Identity encoding asks for an
        // uncompressed body. The task id goes to Url.getUrl under the key task_id.
        val request: Request = Request.Builder()
            .header("Connection", "keep-alive")
            .header("Accept", "text/event-stream")
            .header("Accept-Encoding", "identity")
            .header("Sec-Ch-Ua-Platform", "Android")
            .url(Url.getUrl(netUrl, mutableMapOf("task_id" to config.taskId.toString())))
            .get()
            .build()
        // OkHttp runs enqueue callbacks on its own worker threads, so view.streaming and
        // streamAfter are called off the main thread.
        NetTask.getInstance.streamClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.let {
                        val reader = BufferedReader(InputStreamReader(it.byteStream()))
                        try {
                            // Reads one line at a time until the server closes the stream and
                            // readLine returns null.
                            var data: String? = reader.readLine()
                            while (data != null) {
                                // Only lines that begin with "data" are forwarded, with the prefix
                                // left on. Blank separator lines and other event fields are
                                // skipped.
                                if (data.startsWith("data")) {
                                    view.streaming(data)
                                }
                                data = reader.readLine()
                            }
                            log.d("stream success")
                            // Reached only when the stream ends without an IOException.
                            view.streamAfter(true)
                        } catch (e: IOException) {
                            // A read error mid-stream goes through the same handler as a failed
                            // call. The view then gets streamAfter(false) after the lines already
                            // delivered.
                            onFailure(call, e)
                        }
                    }
                } else {
                    // A non-2xx status ends the attempt as a failure, and the body is not read.
                    view.streamAfter(false)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                view.streamAfter(false)
                log.e("stream failure:${e.message}")
            }
        })
    }

    /**
     * 需要注意空指针，需要在当前页面做空处理
     * 保存内容并获取结果
     */
    fun requestSaveJumpTemplate(content: String, paymentSceneConfig: PaymentSceneConfig?) {
        (view as? BaseView)?.startLoading()
        val type = config.baseParams.type
        val taskId = config.taskId
        // Picks the save endpoint by type. File types use saveByDoc, type 1 uses saveBy1In3, and
        // all others use saveByAll. Example: a type 1 task that is not a file type is saved
        // through saveBy1In3.
        val call = if (GenerateType.isFile(type)) {
            request(GenerateServer::class.java).saveByDoc(taskId, content)
        } else if (type == 1) {
            request(GenerateServer::class.java).saveBy1In3(taskId, content)
        } else {
            request(GenerateServer::class.java).saveByAll(taskId, content)
        }
        call.enqueue(
            view,
            object : LiveDataCallback<Any>() {
                // After the save, routes to template selection with the task id, the mapped
                // generator type string and the payment scene, which may be null.
                override fun onSuccess(result: Any?) {
                    log.d("save {type:$type,task_id:$taskId} content success result:$result")
                    view.stopLoading()
                    Postcard.execute(
                        RouterAction.TemplateSelect(
                            taskId,
                            generatorType(),
                            paymentSceneConfig,
                        ),
                    )
                }

                // Loading is stopped before the error is shown, so the spinner does not stay up
                // behind the message.
                override fun onFailure(error: String) {
                    log.e("save {type:$type,task_id:$taskId} content failure, error:$error")
                    view.stopLoading()
                    (view as? BaseView)?.onFailure(error)
                }
            },
        )
    }

    /**
     * 检查次数和提交内容生成ppt
     */
    fun generatePPT(content: String) {
        // Only a GenerateActivity gets the rotating texts, passed as both of the first two
        // arguments. Other views show one fixed loading string.
        if (view is GenerateActivity) {
            loadingRotator.start(view, view, getLoadingTexts())
        } else {
            view.startLoading(R.string.generate_ppt_content)
        }
        // Only a true result continues to saving. False or null goes to the exhausted-count
        // messages below.
        requestCount(object : CallBack<Boolean> {
            override fun onSuccess(v: Boolean?) {
                if (v == true) {
                    log.d("获取次数成功 onSuccess")
                    // Type 1 saves, generates content and polls a ticket before the final save.
                    // Other types save and jump directly.
                    if (config.baseParams.type == 1) {
                        save1In3AndGenerate(content)
                    } else {
                        requestSaveJumpGenerate(content)
                    }
                } else {
                    loadingRotator.stop(view)
                    // Messages by account tier: Pro users get only a toast and Plus users go to
                    // the membership page. China-build VIPs get the same toast as Pro. Everyone
                    // else gets a different toast plus the membership page.
                    if (AccountManager.INSTANCE.getUserInfo()?.isProVip == true) {
                        view.toast(R.string.generate_over_all_num)
                    } else if (AccountManager.INSTANCE.getUserInfo()?.isPlusVip == true) {
                        RouterManager.toMemberVip(PaymentSceneManager.GENERATE_PPT_EXHAUSTED)
                    } else {
                        if (Channel.isChinaFlavor() && AccountManager.INSTANCE.getUserInfo()?.isVip == true) {
                            view.toast(R.string.generate_over_all_num)
                        } else {
                            view.toast(R.string.generate_over_ppt_num)
                            RouterManager.toMemberVip(PaymentSceneManager.GENERATE_PPT_EXHAUSTED)
                        }
                    }
                }
            }

            override fun onFailure(e: String?) {
                loadingRotator.stop(view)
                view.onFailure(e ?: "Service error")
            }
        })
    }

    /**
     * Chains saveBy1In3, then generateContent, whose result string is used as the ticket for
     * checkStatusAndLegal. Each failure along the chain stops the rotator and reports the error.
     */
    private fun save1In3AndGenerate(content: String) {
        val taskId = config.taskId
        request(GenerateServer::class.java).saveBy1In3(taskId, content)
            .enqueue(view, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    request(GenerateServer::class.java).generateContent(taskId)
                        .enqueue(view, object : LiveDataCallback<String>() {
                            override fun onSuccess(result: String?) {
                                // A null ticket is treated as a service error.
                                result?.let { checkStatusAndLegal(it) } ?: run {
                                    loadingRotator.stop(view)
                                    view.onFailure("Service error")
                                }
                            }

                            override fun onFailure(error: String) {
                                loadingRotator.stop(view)
                                view.onFailure(error)
                            }
                        })
                }

                override fun onFailure(error: String) {
                    loadingRotator.stop(view)
                    view.onFailure(error)
                }
            })
    }

    /**
     * 轮询检查状态，完成后去过滤敏感词
     */
    fun checkStatusAndLegal(ticket: String) {
        // Polls the ticket. Status 1 schedules another check after 2,000 ms, and status 2 filters
        // the returned content through checkLegal and then saves the filtered text. Example: two
        // status 1 replies and then status 2 make three checkStatus calls, with about four seconds
        // of delay in total.
        request(GenerateServer::class.java).checkStatus(ticket)
            .enqueue(view, object : LiveDataCallback<StatusModel?>() {
                override fun onSuccess(result: StatusModel?) {
                    if (result == null) {
                        loadingRotator.stop(view)
                        view.onFailure("Service error")
                    } else {
                        // The retry needs the activity's coroutine scope, so any other view type
                        // stops loading and reports a service error.
                        if (view is GenerateActivity) {
                            if (result.status == 1) {
                                // The retry is launched on view.scope, so cancelling that scope
                                // also cancels a pending delayed check.
                                view.scope.launch {
                                    delay(2_000)
                                    checkStatusAndLegal(ticket)
                                }
                            }
                            if (result.status == 2) {
                                checkLegal(result.content, callBack = object : CallBack<RiskModel> {
                                    override fun onSuccess(v: RiskModel?) {
                                        val filtered = v?.filtered
                                        // A missing filtered text is treated as a service error,
                                        // and no empty content is saved.
                                        if (filtered == null) {
                                            loadingRotator.stop(view)
                                            view.onFailure("Service error")
                                        } else {
                                            requestSaveJumpGenerate(filtered)
                                        }
                                    }

                                    override fun onFailure(e: String?) {
                                        loadingRotator.stop(view)
                                        super.onFailure(e)
                                    }
                                })
                            }
                        } else {
                            loadingRotator.stop(view)
                            view.onFailure("Service error")
                        }
                    }
                }

                override fun onFailure(error: String) {
                    loadingRotator.stop(view)
                    view.onFailure(error)
                }
            })
    }

    /**
     * 需要注意空指针，需要在当前页面做空处理
     * 保存内容并获取结果
     */
    fun requestSaveJumpGenerate(content: String) {
        // Always saves through saveByAll, unlike requestSaveJumpTemplate, which picks an endpoint
        // by type.
        val taskId = config.taskId
        val type = config.baseParams.type
        request(GenerateServer::class.java)
            .saveByAll(taskId, content)
            .enqueue(
                view,
                object : LiveDataCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        log.d("save {type:$type,task_id:$taskId} content success result:$result")
                        loadingRotator.stop(view)
                        // With no template in config, the save still succeeds and the rotator
                        // stops, but no navigation happens.
                        config.template?.let {
                            // The history request is not awaited. The route to the generation page
                            // is issued right after it is enqueued.
                            addTemplateHistory(it.id)
                            RouterManager.toGenerateWeb(it.id, taskId, generatorType())
                        }
                    }

                    override fun onFailure(error: String) {
                        log.e("save {type:$type,task_id:$taskId} content failure, error:$error")
                        loadingRotator.stop(view)
                        view.onFailure(error)
                    }
                },
            )
    }

    /**
     * Maps the task type to the generator type string passed along with navigation. Example: type
     * 2 gives "4", type 9 with channelParams.isWeWatch set gives "3", and an unlisted type such as
     * 3 gives "0".
     */
    fun generatorType(): String {
        return when (config.baseParams.type) {
            1 -> {
                "1"
            }

            2 -> {
                "4"
            }

            4, 9, 10,
            -> {
                // isDocument is checked before isWeWatch, so a config with both flags set yields
                // "5".
                if (config.channelParams.isDocument) {
                    "5"
                } else if (config.channelParams.isWeWatch) {
                    "3"
                } else {
                    "2"
                }
            }

            5, 6, 7, 8,
            -> {
                "7"
            }

            11 -> {
                "6"
            }

            else -> {
                "0"
            }
        }
    }

    /**
     * Records the template id on the server. Both callbacks are empty, so neither success nor
     * failure has any effect here.
     */
    fun addTemplateHistory(templateId: Int) {
        /* 文档页面跳转前，记录 */
        request(GenerateServer::class.java)
            .addTemplateHistory(templateId)
            .enqueue(
                view,
                object : LiveDataCallback<BaseModel<Any>>() {
                    override fun onFailure(error: String) {
                    }

                    override fun onSuccess(result: BaseModel<Any>?) {
                    }
                },
            )
    }
}
