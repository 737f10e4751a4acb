/*
 * Decides whether and how an outline-creation task is sent to the server. createTaskFlow is the
 * entry point. Outside the China flavor it first queries the remaining quota, and when the quota
 * is used up it stops loading and either shows a toast or opens the membership page, depending on
 * the VIP tier. processTaskCreation then runs a content risk check for the types picked by
 * needCheckRisk. After that, createTask picks the text or the import endpoint from the type.
 * Results come back through CallBack, and every request is enqueued with the view cast to
 * LifecycleOwner, so the view must implement it. getFileType and isMarkdownOutline are standalone
 * helpers.
 */
package com.qualeria.aippt.modules.create.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.enums.GenerateType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.modules.create.mvp.OutlineCreateServer
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.model.CountModel
import com.qualeria.aippt.model.CreateTaskModel

import java.util.Locale

/**
 * The view is kept as v so that network callbacks can call toast, stopLoading and onFailure on it.
 */
open class OutlineCreatePresenter<V: BaseView>(val v: V):ActivitiesPresenter<V>(v){


    /**
     * 根据文件后缀获取文件类型，非支持的文件返回 0
     */
    @GenerateType
    fun getFileType(filePath: String?): Int {
        // Lowercasing with Locale.ROOT makes the suffix match case-insensitive on any device
        // locale, so "Plan.DOCX" becomes "plan.docx" and returns 4.
        val sPath = filePath?.lowercase(Locale.ROOT)
        sPath?.let {
            if (it.endsWith(".txt")) {
                return 10
            } else if(it.endsWith(".doc") || it.endsWith(".docx")){
                return 4
            }else if(it.endsWith(".pdf")){
                return 9
            }else if(it.endsWith(".md")){
                return 7
            }else if(it.endsWith(".mm")){
                return 6
            }else if(it.endsWith(".xmind")){
                return 5
            }
        }

        // A null path, or a suffix not listed above, ends here with 0.
        return 0
    }


    fun needCheckRisk(type:Int):Boolean{
        // Type 1 is checked on every channel, while type 17 is checked only on the China flavor.
        // Every other type goes straight to createTask.
        return type == 1 || (type == 17 && Channel.isChinaFlavor())
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the outcome it
     * cares about. Any outcome it does not override is dropped silently.
     */
    interface CallBack<T> {

        fun onSuccess(v: T?=null){}

        fun onFailure(e: String? = null) {

        }

    }

    /**
     * 获取次数
     */
    fun requestCount(callBack:CallBack<Boolean>){
        // The cast throws ClassCastException unless the view is a LifecycleOwner, and it ties
        // result delivery to that owner's lifecycle.
        request(OutlineCreateServer::class.java).queryCount().enqueue(v as LifecycleOwner,object :LiveDataCallback<CountModel>(){
            override fun onSuccess(result: CountModel?) {
                // A null body is reported as a failure with no message. Otherwise only isOk is
                // passed on.
                result?.let {
                    log.d("获取次数成功 onSuccess $it")
                    callBack.onSuccess(result.isOk)
                }?:run {
                    callBack.onFailure()
                }

            }

            override fun onFailure(error: String) {
                log.e("获取次数失败 onFailure $error")
                callBack.onFailure(error)
            }

        })

    }


    /**
     * 检验指令内容
     * @param content 检验文本内容
     * @param textType 检验类型，非国内渠道时传空
     */
    fun checkLegal(content: String,@GenerateActivity.RiskType textType:String = "prompt",callBack:CallBack<RiskModel>) {
        request(OutlineCreateServer::class.java).checkRisk(
            content,
            if (!Channel.isChinaFlavor()) "" else textType
        ).enqueue(v as LifecycleOwner,object : LiveDataCallback<RiskModel>(){
            override fun onSuccess(result: RiskModel?) {
                callBack.onSuccess(result)
            }

            // Errors go to the view's onFailure rather than to callBack, so callBack only ever
            // hears about success.
            override fun onFailure(error: String) {
                v.onFailure(error)
            }

        })

    }

    fun createTask(params:CreateTaskParams,isRegeneration:Boolean = false,callBack: CallBack<Int>){
        // Types 1 and 2 use the text endpoint, which takes aiModel and isThink. File types use the
        // import endpoint, which takes content. Any other type leaves call null. Regeneration is
        // sent as 1 or 0, and the following argument is fixed at 0.
        val call: LiveDataCall<CreateTaskModel>? =
            if (2 == params.type || 1 == params.type) {
                request(OutlineCreateServer::class.java).createTaskByText(
                    params.type,
                    params.title,
                    params.seniorOptions,params.aiModel,
                    if (isRegeneration) 1 else 0,
                    0,
                    params.subType,
                    params.isThink
                )
            } else if (GenerateType.isFile(params.type)) {
                request(OutlineCreateServer::class.java).createTaskByImport(
                    params.type,
                    params.title,
                    params.content,
                    params.seniorOptions,
                    if (isRegeneration) 1 else 0,
                    0,
                    params.subType
                )
            }else{
                null
            }

        call?.run {
            enqueue(v as LifecycleOwner,object :LiveDataCallback<CreateTaskModel>(){
                override fun onSuccess(result: CreateTaskModel?) {

                    // If the body is null, the caller receives a null id through onSuccess.
                    callBack.onSuccess(result?.id)
                }

                override fun onFailure(error: String) {
                    callBack.onFailure(error)
                }
            })
        }?:run {
            // A null call means no request was made, and the caller gets the fixed message "type
            // input error".
            callBack.onFailure("type input error")
        }

    }

    fun createTaskFlow(params:CreateTaskParams, isRegeneration: Boolean = false,callBack:CallBack<Int>){
        // The China flavor skips the quota query entirely.
        if(Channel.isChinaFlavor()){
            processTaskCreation(params,isRegeneration,callBack)
        }else{
            requestCount(callBack = object :CallBack<Boolean>{
                override fun onSuccess(v: Boolean?) {

                    // Only an explicit true continues. Both false and null are treated as an
                    // exhausted quota.
                    if (v== true) {
                        log.d("获取次数成功 onSuccess")
                        processTaskCreation(params,isRegeneration,callBack)
                    }else{
                        // Loading is stopped first because no task will start on this path.
                        this@OutlineCreatePresenter.v.stopLoading()

                        // Tiers are checked in order: pro VIP gets only a toast, plus VIP is sent
                        // to the membership page with an extra argument of 1, and any other VIP
                        // gets a toast. Non-VIP users get a toast and are also sent to the
                        // membership page.
                        if(AccountManager.INSTANCE.userInfo?.isVip == true){
                            if(AccountManager.INSTANCE.userInfo?.isProVip == true){
                                this@OutlineCreatePresenter.v.toast(R.string.generate_over_all_num)
                            }else if(AccountManager.INSTANCE.userInfo?.isPlusVip == true){
                                RouterManager.toMemberVip(PaymentSceneManager.OUTLINE_EXHAUSTED_VIP, 1)
                            }else{
                                this@OutlineCreatePresenter.v.toast( R.string.generate_over_all_num)
                            }

                        }else{
                            this@OutlineCreatePresenter.v.toast(R.string.generate_over_num)
                            RouterManager.toMemberVip(PaymentSceneManager.OUTLINE_EXHAUSTED_VIP)
                        }
                    }
                }

                // When the quota query fails, the error goes to the caller and no task is created.
                override fun onFailure(e: String?) {
                    callBack.onFailure(e)
                }
            })
        }
    }

    /**
     * The risk check must pass before createTask is called, because the task is only created
     * inside its success callback.
     */
    private fun processTaskCreation(params:CreateTaskParams,isRegeneration: Boolean = false,callBack:CallBack<Int>){
        if(needCheckRisk(params.type)){
            checkLegal( params.title, callBack = object :
                CallBack<RiskModel> {
                // Network errors from the risk check reach the view through checkLegal's own
                // handler, not through this callback.
                override fun onFailure(s: String?) {
                    super.onFailure(s)
                }

                override fun onSuccess(v: RiskModel?) {
                    // Only isPass == true continues. A null result or a rejection shows a toast
                    // and stops loading, and callBack is not called.
                    if (v?.isPass == true) {
                        createTask(params,isRegeneration,callBack)
                    } else {
                        this@OutlineCreatePresenter.v.toast(R.string.generate_input_illegal_content)
                        this@OutlineCreatePresenter.v.stopLoading()
                    }
                }

            })
        }else{
            createTask(params,isRegeneration,callBack)

        }


    }

    /**
     * 检验当前文本是否为有效的 Markdown 大纲
     */
    fun isMarkdownOutline(text: String?,threshold: Double = 0.8): Boolean {
        // Null, empty or whitespace-only text returns false.
        if (text.isNullOrBlank()) return false
        
        // 分割成行并过滤空行
        val lines = text.lines()
                      .map { it.trim() }
                      .filter { it.isNotEmpty() }
        
        if (lines.isEmpty()) return false
        
        // Markdown 标题模式 (1-6 级)
        val headerPattern = """^\s*#{1,6}\s*.+$""".toRegex()
        // 常见 Markdown 语法模式
        val mdPattern = """^\s*(?:#{1,6}\s*.+|[\-\*\+]\s*\[.\]\s*.+|[\-\*\+]\s*.+|\d+[\.\)]\s*.+|>\s*.+)$""".toRegex(option = RegexOption.MULTILINE)
        // A heading needs one to six '#' characters followed by at least one character. mdPattern
        // also accepts headings, so every heading also counts as a matching line.
        val headingCount = lines.count { headerPattern.matches(it) }
        // With 10 non-empty lines, 3 headings give a heading ratio of 0.3 and return true. With 2
        // headings and 6 list items, the heading ratio is 0.2, but 8/10 = 0.8 meets the default
        // threshold and also returns true.
        val matchingLines = lines.count { mdPattern.matches(it) }
        
        // 计算标题占比
        val headingRatio = headingCount.toDouble() / lines.size
        // 计算匹配行占比
        val ratio = matchingLines.toDouble() / lines.size
        
        // 满足以下任一条件即视为有效大纲：
        // 1. 标题行占比达到30%
        // 2. 匹配行占比达到阈值
        return headingRatio >= 0.3 || ratio >= threshold
    }


}
