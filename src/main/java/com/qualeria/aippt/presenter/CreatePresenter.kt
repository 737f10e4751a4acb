/*
 * Runs the create screen: it loads built-in words and then recommended words, merges them and
 * passes them to the fragment, and it also listens for "replace_outline" messages that restart a
 * generation. Every generation goes through one chain. fetchCount checks the remaining quota. For
 * non-file types it then calls checkLegal, and for file types it calls createTask directly. The
 * new task id goes to doLocalContent for types 7, 6, 5 and 8, and to fetchDetail for the rest.
 * Imported files are read on a ThreadPool worker, checked by extension and size, cut to 10000
 * characters and mapped to a numeric type before they join the same chain. The TransformFactory
 * singleton holds the outline being built: fetchCount and createTask release it, and fetchDetail
 * or doLocalContent fill it.
 */
package com.qualeria.aippt.presenter

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.qualeria.aippt.R
import com.qualeria.aippt.ac.GenerateActivity
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.CreateTaskBean
import com.qualeria.aippt.bean.InnerWordBean
import com.qualeria.aippt.bean.LegalBean
import com.qualeria.aippt.bean.UserCountBean
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.fg.CreateFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.tools.TransformFactory
import com.qualeria.aippt.tools.checkLogin
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpCallback
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.network.httpprocessor.ICallback
import com.qualeria.basemodule.threadtools.ThreadPool
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Presenter for CreateFragment; the callbacks below read the fragment through view, so each one
 * checks view.activity before it shows a page.
 */
class CreatePresenter(view: CreateFragment) : FragmentPresenter<CreateFragment>(view) {

    private val TAG = "create_tag"

    /**
     * The two network fetches run only when checkNetValid passes, but initMethod runs every time,
     * so the message listener is registered even when offline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取内置词
        if (Utils.checkNetValid(this.view.activity, true)) {
            fetchHotWord()
            //获取用户信息，刷新会员状态
            UserInfoControl.getInstance().fetchUserInfo()
        }
        initMethod()
    }

    /**
     * Registers the "replace_outline" listener; onDestroy removes it by the same key, so both
     * sides must use the same string.
     */
    fun initMethod() {
        MessageHelper.getInstance().register(
            "replace_outline",
            object : MessageHelper.EventCallBack {
                override fun onEvent(enent: MessageHelper.ISJEvent) {
                    ISJLog.d(TAG, "initMethod")
                    val data = enent.data
                    if (data != null) {
                        // The event data is expected to be a map of strings.
                        val map = data as Map<String, String>
                        val type = map.get("type")
                        val title = map.get("title")
                        val content = map.get("content")
                        val themeType = map.get("themeType")
                        // When the message has no "reload" key, this value is true and becomes
                        // isRegeneration. For example, {type, title, content, themeType} with no
                        // "reload" gives isRegeneration = true, so fetchCount may send "over_num"
                        // and createTask adds is_regeneration=1.
                        val isNotReload = if (map.get("reload") != null) false else true
                        // A message carrying type, title and content must also carry themeType,
                        // because it is force-unwrapped on the next line.
                        if (type != null && title != null && content != null) {
                            fetchCount(type, title = title, content = content, isRegeneration = isNotReload, themeType = themeType!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * 获取首页内置词
     */
    fun fetchHotWord(page_size: String = "24", page: String = "1") {
        // Defaults ask for page 1 with 24 items, and the platform is always sent as "9".
        val map = mapOf<String, String>("page_size" to "${page_size}", "page" to "${page}","platform" to "9")
        HttpHelper.obtain()?.get(Url.URL_INNER_WORD, map, object : HttpCallback<InnerWordBean>() {
            override fun onSuccess(objResult: InnerWordBean) {
                ISJLog.d(TAG, "获取热门数据成功 $objResult")
                // Hot words are shown only through the recommend request, so if that request fails
                // or returns null, the fragment gets nothing, not even the hot words.
                fetchHotWordRecommend(objResult)
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d(TAG, "获取热门数据失败 $e")
            }
        })
    }

    /**
     * 获取热门推荐
     */
    fun fetchHotWordRecommend(obj: InnerWordBean, page_size: String = "24", page: String = "1") {
        val map = mapOf<String, String>("page_size" to "${page_size}", "page" to "${page}","platform" to "9")
        HttpHelper.obtain()?.get(Url.URL_INNER_RECOMMEND, map, object : HttpCallback<InnerWordBean?>() {
            override fun onSuccess(objResult: InnerWordBean?) {
                if (objResult != null) {
                    ISJLog.d(TAG, "获取推荐热词成功 $objResult")
                    // The merged result keeps hot words first and recommended words after them.
                    val data = mergeData(obj, objResult)
                    view.updateInnerWord(data)
                }
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d(TAG, "获取推荐热词失败 $e")
            }
        })
    }

    /**
     * Appends the recommended items to obj's own list in place and returns obj. If obj or its list
     * is null, objResult is returned unchanged. For example, 3 hot words and 2 recommended words
     * give obj with 5 items, and the last two have hot = false.
     */
    private fun mergeData(obj: InnerWordBean?, objResult: InnerWordBean?): InnerWordBean? {
        if (obj == null || obj.list == null) {
            return objResult
        }
        if (objResult != null && objResult.list != null) {
            for (bean in objResult.list) {
                bean.hot = false  //推荐的词不标记为热门
                obj.list.add(bean)
            }
        }
        return obj
    }

    /**
     * 导入文档内容、md等文本文件
     */
    fun fetchContentFile(uri: Uri, type: String) {
        // File resolution and reading run on a pool thread, not the caller's thread.
        ThreadPool.getExecutor().execute(Runnable {
            // Stops if the fragment has lost its activity before the task runs, since
            // requireActivity below would otherwise throw.
            if (view == null || view.activity == null) return@Runnable
            val filePath = FileUtil.getFileAbsolutePath(
                view.requireActivity(),
                uri
            )
            ISJLog.d(TAG, "导入文件路径 $filePath")

            //检测文件格式是否符合要求
            if (!checkFileType(filePath, type)) {
                // The hint depends on the requested type: "document" lists doc/docx/pdf/txt, and
                // any other type lists md/xmind/mm.
                val tips: String =
                    if ("document" == type) "格式错误，请选择.doc\\.docx\\.pdf\\.txt格式文件"
                    else "格式错误，请选择.md\\.xmind\\.mm格式文件"

                ISJToast.showCenterToast(view.activity, tips)
                return@Runnable
            }
            try {
                // checkOverLimitSize returns false for a null path, so the null check on the next
                // line is what stops a null path.
                if (checkOverLimitSize(filePath)) return@Runnable
                if (filePath == null) return@Runnable
                val fileName = FileUtil.getFileNameWithSuffix(filePath)
                var content = FileUtil.dispatchReadFile(filePath)
                // Only the first 10000 characters are sent on; a 25000-character file is cut to
                // characters 0 to 9999.
                if (content.length > 10000) {
                    content = content.substring(0, 10000)
                }
                val genType = getFileType(filePath)
                ISJLog.d(
                    TAG,
                    "文件名：" + fileName + "  ; 文件内容 " + content + " ; 文件类型 " + genType
                )
                // The file name is used as the title, and the call uses the defaults: no
                // regeneration and an empty themeType.
                fetchCount(genType, fileName, content)
            } catch (e: Exception) {
                ISJLog.e(TAG, "读取文件异常" + e.message)
            }
        })
    }

    /**
     * 限制文件大小 pdf 30M   doc/txt 10M
     */
    private fun checkOverLimitSize(filePath: String?): Boolean {
        // PDF limit is 2*15*1024*1024 = 31457280 bytes (30 MB); txt/doc/docx limit is 10*1024*1024
        // = 10485760 bytes. md, xmind and mm have no limit and fall through to false.
        if (filePath == null) return false
        val fileStr: String? = filePath.lowercase(Locale.getDefault())
        // The pdf test matches any name ending in "pdf", even without a dot.
        if (fileStr!!.endsWith("pdf")) {
            if (FileUtil.getFileSize(filePath) > 2 * 15 * 1024 * 1024L) {
                ISJToast.showCenterToast(view.context, "文件最大上传30M")
                return true
            }
        } else if (fileStr.endsWith(".txt") || fileStr.endsWith(".doc") || fileStr.endsWith("" +
                    ".docx")) {
            if (FileUtil.getFileSize(filePath) > 10 * 1024 * 1024L) {
                ISJToast.showCenterToast(view.context, "文件最大上传10M")
                return true
            }
        }
        return false
    }

    /**
     * 检测文件格式是否符合要求
     */
    private fun checkFileType(filePath: String?, type: String): Boolean {
        // A null path returns false straight away through the elvis return.
        val fileStr: String = filePath?.lowercase(Locale.ROOT) ?: return false
        // "document" accepts txt, doc, docx and pdf; "outline" accepts mm, xmind and md; any other
        // type string always returns false.
        if ("document" == type) {
            return ((fileStr.endsWith(".txt") || fileStr.endsWith(".doc") || fileStr.endsWith(".docx") || fileStr.endsWith(
                ".pdf"
            )))
        } else if ("outline" == type) {
            if (fileStr.endsWith(".mm") || fileStr.endsWith(".xmind") || fileStr.endsWith(".md")) {
                return true
            }
        }
        return false
    }

    /**
     * 获取文件的类型
     */
    private fun getFileType(filePath: String?): String {
        val fileStr: String =
            filePath?.lowercase(Locale.ROOT) ?: return ""
        // Maps an extension to the generation type code used by fetchCount, needCheckRisk and
        // createTask. doc and docx both give "4", and an unknown extension gives "".
        return if (fileStr.endsWith(".txt")) {
            "10"
        } else if ((fileStr.endsWith(".doc") || fileStr.endsWith(".docx"))) {
           "4"  //doc与docx使用同一类型
        } else if (fileStr.endsWith(".pdf")) {
            "9"
        } else if (fileStr.endsWith(".md")) {
            "7"
        } else if (fileStr.endsWith(".mm")) {
            "6"
        } else if (fileStr.endsWith(".xmind")) {
            "5"
        } else ""
    }


    /**
     * 获取生成次数接口
     * @param type  生成类型
     * @param title 标题或者md内容时，传标题，文件导入时传文件名
     * @param content md内容时，传md内容   文件导入时传文件内容
     * @param isRegeneration 是否重新生成
     * @param themeType 判断是否来自内置词/热门推荐的标记
     */
    fun fetchCount(
        type: String,
        title: String = "",
        content: String = "",
        isRegeneration: Boolean = false,
        themeType: String = "",
    ) {
        //再次尝试解绑转换类方法
        TransformFactory.getInstance().release()
        //type为2时不校验内容是否为空
        if ("2" != type && TextUtils.isEmpty(content.trim())) {
            // Type "2" is exempt from this check. For other types, content that is empty or only
            // whitespace (such as "   ") gets a toast and stops here.
            if (view.activity != null) {
                ISJToast.showCenterToast(view.activity, "输入内容不能为空")
            }
            return
        }
        ISJLog.d(TAG, "调用获取数量接口")
        if (!Utils.checkNetValid(view.context)) {
            return
        }
        ISJLog.d(TAG, "通过网络检测")
        // The quick-click guard comes after the content and network checks, so invalid input still
        // shows its toast even on a fast repeat tap.
        if (Utils.isQuickClick()) {
            return
        }
        ISJLog.d(TAG, "获取生成次数 type $type ; title $title ; content $content")
        // The GET has no parameters; only isIs_ok in the reply decides whether generation may go
        // on.
        HttpHelper.obtain()?.get(Url.URL_LAST_COUNT, null, object : HttpCallback<UserCountBean>() {
            override fun onSuccess(objResult: UserCountBean) {
                ISJLog.d(TAG, "获取次数成功 onSuccess $objResult")
                if (objResult.isIs_ok) {
                    // File types skip the risk check and create the task at once; all other types
                    // must first pass checkLegal.
                    if (!needCheckRisk(type)) {
                        createTask(type, title, content, isRegeneration, themeType = themeType)
                    } else {
                        checkLegal(type, title, content, isRegeneration, themeType)
                    }
                } else {
                    //次数已用完 重新生成时发送通知，然后跳转会员
                    if (isRegeneration) {
                        // The "over_num" event is sent only for regeneration, before the
                        // membership flow starts.
                        MessageHelper.getInstance()
                            .sendMessageOnce(
                                MessageHelper.ISJEvent(
                                    "over_num",
                                    System.currentTimeMillis()
                                )
                            )
                    }

                    view.activity?.let { jumpVip(it, type, "181") }
                }
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.e(TAG, "获取次数失败 onFailure $e")
                // The failure text is treated as JSON only if it contains "code", and any parse
                // error is swallowed.
                if (e == null) return
                try {
                    if (e.contains("code")) {
                        val obj = JSONObject(e)
                        if (obj.has("msg")) {
                            ISJToast.showCenterToast(view.context, obj.optString("msg"))
                        }
                        // Codes 12109, 12113 and 12112 lead to jumpVip; any other code is passed
                        // to checkLogin together with the raw error text.
                        if (obj.has("code") && (obj.optInt("code") == 12109 || obj.optInt("code") == 12113 || obj.optInt(
                                "code"
                            ) == 12112)
                        ) {
                            view.activity?.let { jumpVip(it, type, "181") }
                        } else {
                            view.activity?.let { checkLogin(it, e) }
                        }
                    }
                } catch (ee: Exception) {
                }
            }
        })
    }

    /**
     * 是否需要检测风险 文件类型不需要检测
     */
    private fun needCheckRisk(type: String): Boolean {
        // Types 4, 5, 6, 7, 9, 10 and 11 return false. Every other type, including "1", "2" and
        // "8", returns true and goes through checkLegal.
        return if (type == "4" || type == "5" || type == "6" || type == "7" || type == "9" || type == "10" || type == "11") {
            false
        } else {
            true
        }
    }

    /**
     * 通用跳转会员逻辑
     * 会员提示今日次数已耗尽，非会员提示开通会员并刷新用户信息
     */
    fun jumpVip(
        ac: Activity?,
        type: String,
        orderType: String? = null,
        needRemind: Boolean = true,
    ) {
        // Does nothing without an activity.
        if (ac == null)
            return
        val isVip = UserInfoControl.getInstance().getUserInfo()?.is_vip
        // A member with is_vip == 1 only gets the daily-limit toast and returns. Non-members, and
        // users with no loaded user info, go on below.
        if (isVip != null && isVip == 1) {
            ISJToast.showCenterToast(
                ac,
                "您今日生成次数已耗尽，请明日再来体验~"
            )
            return
        }
        // createTask passes needRemind = false because it has already shown the server's message.
        if (needRemind) {
            ISJToast.showCenterToast(
                view.context,
                "免费生成次数已用尽，开通会员可畅享使用"
            )
        }
        val map: MutableMap<String, String> = mutableMapOf<String, String>()
        map.put("half", "true")
        map.put("oaid", DevicesInfo.OAID)
        // Refreshes user info with the "create" tag, so membership state is reloaded after the
        // limit is hit.
        UserInfoControl.getInstance().fetchUserInfo("create")

    }

    /**
     * 合法检测
     */
    fun checkLegal(
        type: String,
        title: String,
        content: String,
        isRegeneration: Boolean = false,
        themeType: String = "",
    ) {
        // The content is posted as "text". The title is not checked.
        val map = mapOf<String, String>("text" to content)
        HttpHelper.obtain()?.post(Url.URL_CHECK_LEGAL, map, object : HttpCallback<LegalBean>() {
            override fun onSuccess(objResult: LegalBean) {
                ISJLog.d(TAG, "checkLegal success $objResult")
                // Only risk_level "PASS" goes on to createTask. Any other level, and any request
                // failure, shows the same illegal-content toast.
                if ("PASS" == objResult.risk_level) {
                    createTask(type, title, content, isRegeneration, themeType = themeType)
                } else {
                    ISJToast.showCenterToast(
                        view.context,
                        view.getString(R.string.generate_input_illegal_content)
                    )
                }
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d(TAG, "checkLegal onFailure $e")
                ISJToast.showCenterToast(
                    view.context,
                    view.getString(R.string.generate_input_illegal_content)
                )
            }
        })
    }

    /**
     * 创建生成任务
     */
    fun createTask(
        type: String,
        title: String,
        content: String,
        isRegeneration: Boolean = false,
        platform: String = "9",
        themeType: String = "",
    ) {
        //再次尝试解绑转换类方法
        TransformFactory.getInstance().release()
        // url and map are set only for the types listed below. For any other type, url stays ""
        // and map stays null.
        var url = ""
        var map: MutableMap<String, String>? = null
        when (type) {
            //type为2、1时调用创建任务接口，内容作为title传递
            "2", "1" -> {
                // For types "1" and "2", the content is sent as the title and the title argument
                // is not sent at all.
                url = Url.URL_CREATE_TASK
                map = mutableMapOf<String, String>("title" to "${content}", "type" to type,"platform" to platform)
            }
            //type = 9:pdf, 10:txt, 4:doc/docx, 6:mm, 5:xmind, 7:md, 以及8、11
            "9", "4", "10", "7", "6", "5", "8", "11" -> {
                // File and outline types send both title and content.
                url = Url.URL_FETCH_CREATE_INFO

                map = mutableMapOf<String, String>(
                    "title" to title,
                    "content" to content,
                    "type" to type,"platform" to platform
                )
            }
            else -> {

            }
        }
        // The is_regeneration flag is added only when a map was built, which is why map?. is used.
        if (isRegeneration) {
            map?.put("is_regeneration", "1")
        }
        HttpHelper.obtain()?.post(url, map, object : HttpCallback<CreateTaskBean>() {
            override fun onSuccess(obj: CreateTaskBean) {
                ISJLog.d(TAG, "创建任务成功 onSuccess $obj")
                //7、6、5、8直接在本地处理内容，其余类型获取详情
                if (type in listOf("7", "6", "5", "8")) {
                    doLocalContent(type, title, content, obj.id.toString(), themeType)
                } else {
                    fetchDetail(
                        type,
                        title,
                        content,
                        obj.id.toString(),
                        themeType,
                        isRegeneration
                    )
                }
            }

            override fun onFailure(e: String?) {
                super.onFailure(e)
                ISJLog.d(TAG, "创建任务失败 onFailure $e")
                try {
                    if (e != null && e.contains("code")) {
                        val obj = JSONObject(e)
                        if (obj.has("code")) {
                            // Only 12113 and 12112 lead to membership handling here; 12109 is not
                            // matched in this branch.
                            if (obj.optInt("code") == 12113 || obj.optInt("code") == 12112) {
                                if (isRegeneration) {
                                    MessageHelper.getInstance()
                                        .sendMessageOnce(
                                            MessageHelper.ISJEvent("over_num")
                                        )
                                }
                                val tips = obj.optString("msg")
                                ISJToast.showCenterToast(
                                    view.activity,
                                    tips
                                )
                                // needRemind is false because the server's msg toast was just
                                // shown.
                                view.activity?.let { jumpVip(it, type, "181", false) }
                            }
                        }
                    }
                    // The failure report runs after any failure whose text is not a parse error,
                    // including codes other than those above.
                    ReportHelper.generateOutlineFailedApp("")
                } catch (ee: Exception) {
                }
            }
        })
    }

    /**
     * Opens GenerateActivity first, then fills TransformFactory with outline data, so the page
     * opens while that data is still loading.
     */
    fun fetchDetail(
        type: String,
        title: String,
        content: String,
        taskId: String,
        themeType: String = "",
        isRegeneration: Boolean = false,
    ) {
        ReportHelper.startGenerationApp() //上报生成大纲
        ISJLog.d(TAG, "fetchDetail")
        //先跳转到大纲编辑页面
        view.activity?.let {
            val paramsMap = HashMap<String, String>()
            paramsMap["type"] = type
            paramsMap["title"] = title
            paramsMap["content"] = content
            paramsMap["taskId"] = taskId
            paramsMap["themeType"] = themeType
            PageUtil.launchPage(
                it,
                GenerateActivity::class.java, paramsMap
            )
        }
        val map = mapOf<String, String>("task_id" to taskId)
        // Types 9, 4, 10 and 11 use the stream-info endpoint. Type "1" uses chat outline. Type "2"
        // uses the popular detail endpoint, or chat outline when regenerating. Any other type gets
        // "".
        val url =
            if (type in listOf("9", "4", "10", "11")) Url.URL_STREAM_INFO else if ("1" == type) {
                Url.URL_CHAT_OUTLINE
            } else if ("2" == type && !isRegeneration) { //type为2且非重新生成时，获取内置词/热门推荐的详情
                // For a built-in or recommended word, title holds the item id and themeType tells
                // which list it came from. Both are added to the URL as query parameters.
                val urlParams =
                    mutableMapOf<String, String>("theme_type" to "${themeType}", "id" to title)
                val serviceUrl = Url.URL_FETCH_POPULAR_RECOMMEND_DETAIL
                val encodeUrl = CommonParams.addParams(serviceUrl, urlParams)
                ISJLog.d(TAG, "获取内置词详情")
                HttpHelper.obtain()?.get(encodeUrl, map, object : ICallback {
                    override fun onSuccess(result: String?) {
                        ISJLog.d(TAG, "热门内置词推荐获取详情 $result")
                        if (result != null && result.contains("code")) {
                            val obj = JSONObject(result)
                            // The outline is used only when code is 0 and data has "content";
                            // createAllData takes the whole text at once.
                            if (obj.optInt("code") == 0) {
                                val data = obj.optJSONObject("data")
                                if (data != null) {
                                    if (data.has("content")) {
                                        val outline = data.optString("content")
                                        val instance = TransformFactory.getInstance()
                                        instance.createAllData(outline)
                                        return
                                    }
                                }
                            }
                        }
                        // Any reply without a usable content field stops the transform.
                        TransformFactory.getInstance().stop()
                    }

                    override fun onFailure(e: String?) {
                        ISJLog.d(TAG, "热门内置词推荐获取详情 $e")
                        TransformFactory.getInstance().stop()
                        ReportHelper.generateOutlineFailedApp("")
                    }
                }, false)
                // Returns so that the streaming request below is never made for a first-time type
                // "2".
                return
            } else if ("2" == type) {
                Url.URL_CHAT_OUTLINE
            } else {
                ""
            }
        // startConsume is called before the stream request is made, so consuming has begun before
        // the first chunk reaches transformData.
        TransformFactory.getInstance().startConsume()
        ISJLog.d(TAG, "获取ai数据 ")
        HttpHelper.obtain()?.getByStream(url, map, object : ICallback {
            override fun onSuccess(result: String?) {
                // The streamed chunks arrive through onStreamData, so the final success only logs.
                ISJLog.d(TAG, "获取详情成功 流式：  $result")
            }

            override fun onFailure(e: String?) {
                ISJLog.d(TAG, "获取详情失败 流式： $e")
                TransformFactory.getInstance().stop()
                ReportHelper.generateOutlineFailedApp("")

            }

            override fun onStreamData(result: String?) {
                super.onStreamData(result)
                ISJLog.d(TAG, "fetchDetail onStreamData $result")
                // Each chunk is passed on as it comes, in the order received.
                TransformFactory.getInstance().transformData(result)
            }
        }
        )
    }

    /**
     * The content here is already the outline text. It is given to createAllData before the page
     * opens, and startTransData = "0" is passed only in this path.
     */
    fun doLocalContent(
        type: String,
        title: String,
        content: String,
        taskId: String,
        themeType: String = "",
    ) {
        ISJLog.d(TAG, "本地文件md 内容：$content")
        val paramsMap: HashMap<String, String> = HashMap<String, String>()
        paramsMap["type"] = type
        paramsMap["title"] = title
        paramsMap["content"] = content
        paramsMap["taskId"] = taskId
        paramsMap["themeType"] = themeType
        paramsMap["startTransData"] = "0"
        TransformFactory.getInstance().createAllData(content!!)
        view.activity?.let {
            PageUtil.launchPage(
                it,
                GenerateActivity::class.java, paramsMap
            )
            view.mViewPager?.postDelayed({
            }, 1000)
        }
    }

    /**
     * 校验合法后的数据，仅打印日志
     */
    fun doLegalAfterData(type: String, title: String, content: String) {
        // Only logs its arguments and does nothing else.
        ISJLog.d(
            TAG,
            "内置词校验合法后数据 type = " + type + " ; title = " + title + " ; content = " + content
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that initMethod registered, so no event reaches this presenter
        // after destroy.
        MessageHelper.getInstance().unRegister("replace_outline")
    }
}
