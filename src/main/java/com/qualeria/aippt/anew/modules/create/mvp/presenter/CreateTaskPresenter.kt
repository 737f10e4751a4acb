/*
 * Starts generation tasks from typed text or from an imported file, then routes to the generation
 * screen with the returned task id. Both entry points require a login first. When logged out, they
 * open login on the current activity, re-run themselves with the same arguments from its callback,
 * and return without loading. Each wraps createTaskFlow in startLoading and stopLoading and treats
 * a null task id as a service error.
 */
package com.qualeria.aippt.anew.modules.create.mvp.presenter

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.enums.GenerateType
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.goLogin
import com.qualeria.basemodule.tools.FileUtil

open class CreateTaskPresenter<V : BaseView>(val v1: V) : OutlineCreatePresenter<V>(v1) {

    // 根据文案来创建
    fun createTaskByText(@GenerateType type: Int, title: String = "", content: String = "", themeType: String = "", templateModel: TemplateModel? = null) {
        if (!AuthControl.instance.isLogin()) {
            val commonHostActivity = ActivityStack.currentActivity()
            // When there is no current activity, nothing happens and the request is dropped.
            commonHostActivity?.goLogin {
                createTaskByText(type, title, content, themeType, templateModel)
            }
            return
        }
        // 主题生成打上埋点
        if (type == 1) {
            ReportHelper.startGenerationApp()
        }
        v1.startLoading()
        createTaskFlow(type, title, content, false, object : CallBack<Int> {
            override fun onSuccess(v: Int?) {
                v1.stopLoading()
                // A success callback carrying a null task id is shown as a failure instead of
                // routing.
                if (v == null) {
                    v1.onFailure("服务接口异常")
                } else {
                    RouterManager.toGenerate(type = type, title = title, content = content, themeType = themeType, taskId = v, template = templateModel)
                }
            }

            override fun onFailure(e: String?) {
                v1.stopLoading()
                v1.onFailure(e ?: "服务接口异常")
            }
        })
    }

    // 根据导入来创建
    fun createTaskByImport(filePath: String, content: String, templateModel: TemplateModel? = null) {
        if (!AuthControl.instance.isLogin()) {
            val commonHostActivity = ActivityStack.currentActivity()
            commonHostActivity?.goLogin {
                createTaskByImport(filePath, content, templateModel)
            }
            return
        }
        val fileName = FileUtil.getFileNameWithSuffix(filePath)
        val fileType = getFileType(filePath)
        // 超过长度限制
        if (fileType == 4 || fileType == 10 || fileType == 9) {
            val cleanContent = content.replace("\\s+".toRegex(), "")
            if (cleanContent.length > 100000) {
                v1.stopLoading()
                v1.toast(R.string.create_import_limit_error)
                return
            }
        }
        v1.startLoading()
        createTaskFlow(fileType, fileName, content, false, object : CallBack<Int> {
            override fun onSuccess(v: Int?) {
                v1.stopLoading()
                if (v == null) {
                    v1.onFailure("服务接口异常")
                } else {
                    // Unlike the text path, no themeType is passed, and the file name with its
                    // suffix becomes the title.
                    RouterManager.toGenerate(type = fileType, title = fileName, content = content, taskId = v, template = templateModel)
                }
            }

            override fun onFailure(e: String?) {
                v1.stopLoading()
                v1.onFailure(e ?: "服务接口异常")
            }
        })
    }
}
