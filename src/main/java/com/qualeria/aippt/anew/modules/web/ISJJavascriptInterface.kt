/*
 * Bridges JavaScript commands from a WebView into native actions. The page calls do_command with a
 * JSON string. That string is parsed into a WebActionModel, and its Action picks a branch that
 * drives the WebView, navigation, login, user info, activity results or downloads through the host
 * interface. Most branches read their argument from data_2, sometimes as a nested JSON string.
 * Work runs on the UI thread, and any exception thrown while parsing or handling is logged rather
 * than propagated.
 */
package com.qualeria.aippt.anew.modules.web

import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.qualeria.aippt.anew.app.ActivityStack
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.base.WebActionModel
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.anew.utils.PlatformUtils
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.tools.showLoginDialog
import com.qualeria.basemodule.log.LogUtils
import org.json.JSONObject
import java.io.File

class ISJJavascriptInterface(val i: IISJJavascriptInterface) {

    /**
     * JavascriptInterface methods are called on a WebView background thread, which is why the work
     * is posted to the UI thread below.
     */
    @JavascriptInterface
    fun do_command(param: String) {
        LogUtils.d("[Web] bridge doCommand:${param}")
        i.activity.runOnUiThread {
            try {
                // Malformed JSON throws here and ends up in the catch below.
                val model = Gson().fromJson(param, WebActionModel::class.java)
                // A null Action ends the command without doing anything.
                when (model.Action ?: return@runOnUiThread) {
                    "capture_color", "onReceiveColor" -> {}

                    "selectTab" -> {
                        // data_2 must be numeric; for example "2" passes 2, while a non-number
                        // throws NumberFormatException, which is caught and logged.
                        ActivityStack.toMainActivity(model.data_2.toInt())
                    }

                    //返回-goBack
                    "goBack" -> {
                        if (i.webView.canGoBack()) {
                            i.webView.goBack()
                        }
                    }
                    //停止loading
                    "stopLoading" -> {
                        i.stopLoading()
                    }
                    //启动loading
                    "startLoading" -> {
                        i.startLoading(model.data_2)
                    }

                    //前进-goForward
                    "goForward" -> if (i.webView.canGoForward()) i.webView.goForward()
                    //分享设计
                    "shareDesign" -> {
                        // Only handled when the host is a BaseActivityV2, and only when the data_2
                        // JSON contains an id key.
                        if (i.activity is BaseActivityV2<*, *>) {
                            val cjson = model.data_2
                            val json = JSONObject(cjson)
                            if (json.has("id")) {
                                val id = json.optInt("id")
                                i.getMPresenter().showDialog(id)
                            }
                        }
                    }

                    //判断手机是否可使用微信或支付宝-installed  data:支付方式名称（wechat 微信  alipays 支付宝）
                    "installed" -> {
                        val data = model.data_2
                        if (data == "wechat") {
                            // Without a callback name there is nothing to report, so the command
                            // stops; the callback receives "true" or "false".
                            val callback = model.Callback ?: return@runOnUiThread
                            WebUtils.evaluateJavascript(i.webView, callback, PlatformUtils.isInstallWeChat(i.activity).toString())
                        }
                        if (data == "alipays") {
                            val callback = model.Callback ?: return@runOnUiThread
                            WebUtils.evaluateJavascript(i.webView, callback, PlatformUtils.isInstallAliPay(i.activity).toString())
                        }
                    }

                    "close" -> {
                        // The main activity is never finished by this command.
                        if (i.activity is MainV2Activity) {
                            return@runOnUiThread
                        }
                        i.activity.finish()
                    }

                    //在Web页面登录，需 native 同步更新原生 -login
                    "login" -> {
                        // The first callback reloads the page; the second returns to the main
                        // activity and calls setLogicTypeAndJump on it.
                        showLoginDialog(i.activity, {
                            i.loadUrl()
                        }, {
                            ActivityStack.toMainActivity()
                            ActivityStack.getMainActivity()?.setLogicTypeAndJump()
                        })
                    }

                    //快速切换会员状态
                    "switchVip" -> {
                        ActivityStack.toMainActivity()
                        // data_2 is passed unchanged to the main activity after it is brought
                        // forward.
                        ActivityStack.getMainActivity()?.setMemberUrlAndJump(model.data_2)
                    }

                    "paySucc" -> UserInfoControl.instance.fetchUserInfo()

                    "newPage" -> {
                        val url = model.data_2
                        // The page is opened with request code 100, so the result comes back to
                        // the current activity.
                        RouterManager.toWeb(url, requestCode = 100)
                    }
                    //用户协议
                    "contract" -> {
                        // For data_2 "2" this builds /web-view/contract/index.html?contractType=2,
                        // which Url.getH5Url then resolves.
                        val url = String.format("/web-view/contract/index.html?contractType=%d", model.data_2.toInt())
                        RouterManager.toWeb(Url.getH5Url(url), "")
                    }
                    "toast" -> {
                        i.toast (model.data_2)
                    }
                    "replaceTemplate" ->{
                        val intent = Intent()
                        // The cast expects Data to be a Double, as Gson yields for a JSON number
                        // in an untyped field; 12.0 becomes suit_id 12, and any other type throws
                        // and is caught. The result code is 200.
                        intent.putExtra("suit_id", (model.Data as Double).toInt())
                        i.activity.setResult(200, intent)
                    }
                    //下载并保存
                    "downloadAndSave" -> {
                        val cjson = model.data_2
                        val json = JSONObject(cjson)
                        if (json.has("url") && json.has("name")) {
                            val fileUrl = json.optString("url")
                            // File(...).name keeps only the last path segment, so "a/b/report.pdf"
                            // becomes "report.pdf".
                            val filename = File(json.optString("name")).name
                            // Names that are empty or are "." or ".." are rejected with a toast.
                            if (fileUrl.isEmpty() || filename.isEmpty() || filename == "." || filename == "..") {
                                i.toast(("url or filename is empty"))
                            } else {
                                i.downloadAndSave(fileUrl, filename)
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Errors from every branch are only logged, so the page gets no error callback.
                LogUtils.e("[Web] bridge doCommand:${e.message}")
            }
        }
    }
}
