/*
 * Drives presentation generation for one screen: it remembers the generation type, task and
 * template, creates a task when none exists, then either hands existing content to the view or
 * streams AI output into it. Saving branches in two ways: one path stores content and opens
 * template selection, the other checks the remaining generation count; for type 1 it then saves
 * the outline, requests content, polls review every two seconds and filters the text before
 * saving. Network callbacks report back through the view, which must be a LifecycleOwner and, for
 * polling, a GenerateV2Activity. generate must run first, since later calls read the stored type
 * and taskId.
 */
package com.qualeria.aippt.anew.modules.generate.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.enums.GenerateType
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.StatusModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.modules.create.mvp.presenter.OutlineCreatePresenter
import com.qualeria.aippt.anew.modules.generate.activity.GenerateV2Activity
import com.qualeria.aippt.anew.modules.generate.mvp.GenerateServer
import com.qualeria.aippt.anew.modules.generate.mvp.contract.GeneratePPTView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 大纲创建-生成ppt内容统一处理
 */
class GeneratePPTPresenter(val view: GeneratePPTView) : OutlineCreatePresenter<GeneratePPTView>(view) {

    /**
     * Set by generate; it selects the stream URL and the save endpoint, and decides whether
     * content is used directly.
     */
    private var type: Int = 0
    private var title: String = ""
    /**
     * Kept so that a failed type 1 stream can be reported with it.
     */
    private var content: String = ""
    private var themeType: String = "" //主题分类类型
    /**
     * -1 means no task yet; it is replaced by the id passed to generate or by the id of a newly
     * created task.
     */
    private var taskId = -1
    /**
     * Only its id is read, when opening the generate page; if it is null, that navigation is
     * skipped.
     */
    private var template: TemplateModel? = null

    /**
     * For taskId -1 a task is created first and the flow continues in its callback; otherwise it
     * continues at once. Types 5, 6, 7 and 8 pass content straight to the view, and all other
     * types stream, with isRegeneration true only after a fresh task was created.
     */
    fun generate(
        @GenerateType type: Int,
        title: String,
        content: String,
        themeType: String,
        taskId: Int,
        template: TemplateModel?
    ) {
        this.type = type
        this.title = title
        this.content = content
        this.themeType = themeType
        // A -1 argument leaves the previous id in place, so a failed creation keeps the old value.
        if (taskId != -1) this.taskId = taskId
        this.template = template
        if (taskId == -1) {
            ReportHelper.generateRegenerateApp()
            createTaskFlow(
                type,
                title,
                content,
                true,
                object : CallBack<Int> {
                    override fun onSuccess(id: Int?) {
                        super.onSuccess(id)
                        // A null id ends the flow: nothing is stored and the view gets no
                        // callback.
                        id?.let {
                            // Stored before any request so that streaming and the later save calls
                            // send the new id.
                            this@GeneratePPTPresenter.taskId = it
                            view.onCreateTaskSuccess(it)
                            // 这些类型直接使用已有内容，其余类型流式请求
                            if (type == 7 || type == 6 || type == 5 || type == 8) {
                                view.obtainAllData(content)
                            } else {
                                requestAiPPTData(true)
                            }
                        }
                    }
                    override fun onFailure(e: String?) {
                        super.onFailure(e)
                        view.onFailure(e ?: "服务接口异常")
                    }
                }
            )
        } else {
            // 这些类型直接使用已有内容，其余类型流式请求
            if (type == 7 || type == 6 || type == 5 || type == 8) {
                view.obtainAllData(content)
            } else {
                requestAiPPTData(false)
            }
        }
    }

    /**
     * Picks a stream URL from type and streams task_id to it, pushing chunks to the view. Type 2
     * streams the outline only when regenerating; otherwise it fetches a stored outline by title
     * and themeType in a single request. Example: type 10 uses URL_STREAM_INFO, while type 3 falls
     * through to URL_CHAT_OUTLINE.
     */
    fun requestAiPPTData(isRegeneration: Boolean) {
        // Only task_id is sent; title and content are not part of the stream request.
        val data = mapOf("task_id" to taskId)
        val url = when (type) {
            // 流式获取大纲
            1 -> {
                Url.URL_CHAT_OUTLINE
            }
            // 流式获取内容
            9, 4, 10, 11 -> {
                Url.URL_STREAM_INFO
            }
            // 根据标题获取大纲
            2 -> {
                if (isRegeneration) {
                    Url.URL_CHAT_OUTLINE
                } else {
                    request(GenerateServer::class.java)
                        .queryOutlineByWord(title, themeType)
                        .enqueue(view as LifecycleOwner,
                            object : LiveDataCallback<Map<String, String>>() {
                                override fun onSuccess(result: Map<String, String>?) {
                                    if (result.isNullOrEmpty() || !result.containsKey("content")) {
                                        view.onFailure("服务接口异常")
                                    } else {
                                        // If the key is present but its value is null, nothing is
                                        // delivered and no failure is reported.
                                        result["content"]?.let {
                                            view.obtainAllData(it)
                                        }
                                    }
                                }

                                override fun onFailure(error: String) {
                                    view.onFailure(error)
                                }
                            })
                    // Returns before streamBefore and the stream call, since the outline arrived
                    // whole.
                    return
                }
            }
            else -> {
                Url.URL_CHAT_OUTLINE
            }
        }
        view.streamBefore() // 开始请求
        // 流式请求
        HttpHelper.obtain()?.getByStream(url, data, object : ICallback {
            // The final result is only logged; the text already reached the view through
            // onStreamData.
            override fun onSuccess(result: String?) {
                log.d("获取详情成功 流式：  $result")
                view.streamAfter(true) // 请求完成
            }

            // The stream end is reported as unsuccessful, and for type 1 the stored content also
            // goes to the failure report.
            override fun onFailure(e: String?) {
                log.e("获取详情失败 流式： $e")
                view.streamAfter(false)// 请求完成
                // 流式失败，上报
                if (type == 1) ReportHelper.generateOutlineFailedApp(content)
            }

            override fun onStreamData(result: String?) {
                super.onStreamData(result)
                // Null chunks are dropped rather than forwarded.
                view.streaming(result ?: return)
            }
        })
    }

    /**
     * 保存内容后跳转到模板选择
     */
    fun requestSaveJumpTemplate(content: String) {
        // Loading is stopped in both callbacks below.
        view.startLoading()
        // Document types and type 11 save through the import endpoint, type 1 saves an outline,
        // and every other type saves plain text.
        val liveCall = if (GenerateType.isDocument(type) || type == 11) {
            request(GenerateServer::class.java).saveByDoc(taskId, content)
        } else {
            when (type) {
                1 -> {
                    request(GenerateServer::class.java).saveBy1In3(taskId, content)
                }
                else -> {
                    request(GenerateServer::class.java).saveByAll(taskId, content)
                }
            }
        }
        liveCall.enqueue(
            view as LifecycleOwner,
            object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    log.d("save {type:$type,task_id:$taskId} content success result:$result")
                    view.stopLoading()
                    // Opens template selection for the same task once the save succeeds.
                    RouterManager.toSelectTemplateWeb(taskId)
                }

                override fun onFailure(error: String) {
                    log.e("save {type:$type,task_id:$taskId} content failure, error:$error")
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 检查剩余次数后保存并生成ppt
     */
    fun generatePPT(content: String) {
        // The loading indicator stays up through the whole save chain and is stopped by whichever
        // step finishes or fails.
        view.startLoading(R.string.generate_ppt_content)
        requestCount(object : CallBack<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // Only an explicit true counts as having generations left; false or null takes the
                // limit branch.
                if (result == true) {
                    log.d("获取次数成功 onSuccess")
                    if (type == 1) {
                        save1In3AndGenerate(content)
                    } else {
                        // 保存后跳转生成页
                        requestSaveJumpGenerate(content)
                    }
                } else {
                    view.stopLoading()
                    val userInfo = UserInfoControl.getInstance().userInfo
                    // Users with is_vip 1 get only a toast; anyone else, including a missing user,
                    // is also sent to the VIP page.
                    if (userInfo?.is_vip == 1) {
                        view.toast(R.string.generate_over_all_num)
                    } else {
                        view.toast(R.string.generate_over_ppt_num)
                        RouterManager.toVipWeb(true, 182)
                    }
                }
            }

            override fun onFailure(e: String?) {
                view.stopLoading()
                view.onFailure(e ?: "服务接口异常")
            }
        })
    }

    /**
     * Chains the type 1 steps: save the outline, ask for content, poll its review with the
     * returned ticket, then save the filtered text. Each failure stops loading and reports to the
     * view, while success leaves loading on for the next step.
     */
    private fun save1In3AndGenerate(content: String) {
        request(GenerateServer::class.java).saveBy1In3(taskId, content)
            .enqueue(
                view as LifecycleOwner,
                object : LiveDataCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        // 1.保存大纲后生成内容
                        request(GenerateServer::class.java).generateContent(taskId)
                            .enqueue(
                                view as LifecycleOwner,
                                object : LiveDataCallback<String>() {
                                    override fun onSuccess(data: String?) {
                                        // A null ticket cannot be polled, so the chain ends as a
                                        // failure.
                                        if (data == null) {
                                            view.stopLoading()
                                            view.onFailure("服务接口异常")
                                        } else {
                                            // 2.轮询检查是否审核通过
                                            checkStatusAndLegal(data)
                                        }
                                    }

                                    override fun onFailure(error: String) {
                                        view.stopLoading()
                                        view.onFailure(error)
                                    }
                                }
                            )
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }
                }
            )
    }

    /**
     * 审核通过后保存-生成ppt
     */
    fun checkStatusAndLegal(ticket: String) {
        // Polls with the same ticket: status 1 waits 2000 ms on the activity's mMainScope and
        // calls itself again, and status 2 sends model.content through checkLegal and saves the
        // filtered text.
        request(GenerateServer::class.java)
            .checkStatus(ticket)
            .enqueue(
                view as LifecycleOwner,
                object : LiveDataCallback<StatusModel>() {
                    override fun onSuccess(model: StatusModel?) {
                        // 1:检查中  2:检查完成
                        if (model == null || view !is GenerateV2Activity) {
                            view.stopLoading()
                            view.onFailure("服务接口异常")
                            return
                        }
                        when (model.status) {
                            1 -> {
                                (view as GenerateV2Activity).mMainScope.launch {
                                    delay(2000L)
                                    checkStatusAndLegal(ticket)
                                }
                            }
                            2 -> {
                                // 3.审核通过
                                checkLegal(
                                    model.content,
                                    object : CallBack<RiskModel> {
                                        override fun onSuccess(model: RiskModel?) {
                                            // A null risk model or null filtered text ends as a
                                            // failure instead of saving unfiltered content.
                                            model?.filtered?.let {
                                                // 4.保存过滤后的内容
                                                requestSaveJumpGenerate(it)
                                            } ?: run {
                                                view.stopLoading()
                                                view.onFailure("服务接口异常")
                                            }
                                        }

                                        override fun onFailure(e: String?) {
                                            view.stopLoading()
                                            super.onFailure(e)
                                            view.onFailure(e ?: "服务接口异常")
                                        }
                                    }
                                )
                            }
                        }
                    }

                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }
                }
            )
    }

    /**
     * 保存内容后跳转到生成页
     */
    fun requestSaveJumpGenerate(content: String) {
        // Always saves through the text endpoint regardless of type, then opens the generate page
        // with the template id and taskId; without a template the save still happens but no page
        // opens.
        request(GenerateServer::class.java).saveByAll(taskId, content)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    log.d("save {type:$type,task_id:$taskId} content success result:$result")
                    view.stopLoading()
                    template?.run {
                        RouterManager.toGenerateWeb(id, taskId)
                    }
                }

                override fun onFailure(error: String) {
                    log.e("save {type:$type,task_id:$taskId} content failure, error:$error")
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

}
