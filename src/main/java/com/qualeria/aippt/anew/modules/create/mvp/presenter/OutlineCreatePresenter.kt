/*
 * Runs the outline-generation request chain for a view: it checks the remaining generation quota,
 * optionally screens the content for risk, then creates a task and hands back its id.
 * createTaskFlow drives the order requestCount → checkLegal (only for types that need it) →
 * createTask, and each step starts only after the previous one succeeds. Every request is enqueued
 * against the view cast to LifecycleOwner, so the view must implement that interface or the cast
 * throws. getFileType turns a file extension into the type code that createTask and needCheckRisk
 * branch on.
 */
package com.qualeria.aippt.anew.modules.create.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.enums.GenerateType
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.CountModel
import com.qualeria.aippt.model.CreateTaskModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.anew.modules.create.mvp.OutlineCreateServer
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.auth.UserInfoControl
import java.util.Locale

open class OutlineCreatePresenter<V : BaseView>(val v: V) : BasePresenterV2<V>(v) {

    @GenerateType
    fun getFileType(filePath: String?): Int {
        // Lowercasing with Locale.ROOT lets upper-case extensions match regardless of device
        // locale, e.g. "Notes.DOCX" becomes "notes.docx" and returns 4.
        val path = filePath?.lowercase(Locale.ROOT)
        path?.let {
            if (it.endsWith(".txt")) {
                return 10;
            } else if (it.endsWith(".doc") || it.endsWith(".docx")) {
                return 4;
            } else if (it.endsWith(".pdf")) {
                return 9;
            } else if (it.endsWith(".md")) {
                return 7;
            } else if (it.endsWith(".mm")) {
                return 6;
            } else if (it.endsWith(".xmind")) {
                return 5;
            } else {
                return 0;
            }
        }
        // Reached only for a null path; unknown extensions already returned 0 inside the let
        // block.
        return 0;
    }

    fun requestCount(callBack: CallBack<Boolean>) {
        request(OutlineCreateServer::class.java).queryCount().enqueue(v as LifecycleOwner, object : LiveDataCallback<CountModel>() {
            override fun onSuccess(result: CountModel?) {
                // A null body is reported as a failure with a null message, so the caller cannot
                // tell it apart from other failures by text.
                if (result == null) {
                    callBack.onFailure(null)
                } else {
                    log.d("获取次数成功 onSuccess ${result}")
                    // Only the isOk flag is passed on; createTaskFlow treats false as an exhausted
                    // quota.
                    callBack.onSuccess(result.isOk)
                }
            }

            override fun onFailure(error: String) {
                log.e("获取次数失败 onFailure $error")
                callBack.onFailure(error)
            }

        })
    }

    fun checkLegal(content: String, callBack: CallBack<RiskModel>) {

        request(OutlineCreateServer::class.java).checkRisk(content).enqueue(v as LifecycleOwner, object : LiveDataCallback<RiskModel>() {
            override fun onSuccess(result: RiskModel?) {
                callBack.onSuccess(result)
            }

            override fun onFailure(error: String) {
                // Errors go straight to the view here rather than to callBack, so a caller waiting
                // on this callback gets no failure signal.
                v.onFailure(error)
            }

        })

    }

    fun createTask(type: Int, title: String, content: String, isRegeneration: Boolean, callBack: CallBack<Int>) {
        var live: LiveDataCall<CreateTaskModel>? = null
        // Types 1 and 2 send raw text, document types also send the title, and isRegeneration is
        // sent as 1 or 0.
        if (2 == type || 1 == type) {
            live = request(OutlineCreateServer::class.java).createTaskByText(type, content, if (isRegeneration) {
                1
            } else {
                0
            })
        } else if (GenerateType.isDocument(type)) {
            live = request(OutlineCreateServer::class.java).createTaskByImport(type, title, content, if (isRegeneration) {
                1
            } else {
                0
            })
        }

        // If type matched neither branch, live is null, the safe call yields null and the elvis
        // reports "type input error".
        live?.enqueue(v as LifecycleOwner, object : LiveDataCallback<CreateTaskModel>() {
            override fun onSuccess(result: CreateTaskModel?) {
                callBack.onSuccess(result?.id)
            }

            override fun onFailure(error: String) {
                callBack.onFailure(error)
            }

        }) ?: callBack.onFailure("type input error")
    }

    fun createTaskFlow(type: Int, title: String, content: String, isRegeneration: Boolean = false, callBack: CallBack<Int>) {
        requestCount(object : CallBack<Boolean> {
            override fun onFailure(e: String?) {
                callBack.onFailure(e)
            }

            override fun onSuccess(ok: Boolean?) {
                // ok is nullable, so a null flag is handled the same as an exhausted quota.
                if (ok == true) {
                    log.d("获取次数成功 onSuccess")

                    if (needCheckRisk(type)) {
                        checkLegal(content, object : CallBack<RiskModel> {
                            override fun onSuccess(risk: RiskModel?) {
                                // A null risk result counts as not passing; on rejection callBack
                                // is never called, so loading is stopped here instead.
                                if (risk != null && risk.isPass) {
                                    createTask(type, title, content, isRegeneration, callBack)
                                } else {
                                    v.toast(R.string.generate_input_illegal_content)
                                    v.stopLoading()
                                }
                            }

                        })
                    } else {
                        createTask(type, title, content, isRegeneration, callBack)
                    }

                } else {
                    v.stopLoading()
                    val userInfo = UserInfoControl.getInstance().userInfo
                    // VIP users (is_vip == 1) only get a message; everyone else also gets a
                    // different message and is sent to the VIP web page.
                    if (userInfo != null && userInfo.is_vip == 1) {
                        v.toast(R.string.generate_over_all_num)
                    } else {
                        v.toast(R.string.generate_over_num)
                        RouterManager.toVipWeb(true, 181)
                    }
                }
            }
        })

    }

    fun needCheckRisk(@GenerateType type: Int): Boolean {

        // The skipped codes include every non-zero code getFileType can return, plus 11; types 1,
        // 2 and any other value are checked.
        return when (type) {
            //不需要对内容做敏感词检测
            5,
            6,
            7,
            4,
            11,
            9,
            10 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Both methods have empty default bodies and null default arguments, so an implementer
     * overrides only the outcome it cares about.
     */
    interface CallBack<T> {
        fun onSuccess(v: T? = null) {}

        fun onFailure(e: String? = null) {}

    }
}
