/*
 * WebView calls do_command on its own JavaScript bridge thread. The method therefore logs the raw
 * string and moves to the host activity's UI thread before parsing. There, Gson turns the JSON
 * into WebActionModel and the Action string picks a branch. Most branches pass data_2 to the
 * IISJJavascriptInterface host. Others go through RouterManager, or answer the page through
 * WebUtils.evaluateJavascript. A missing or unknown Action does nothing, and any exception from
 * parsing or from a branch is only logged.
 */
package com.qualeria.aippt.modules.web

import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.qualeria.aippt.anew.modules.web.WebUtils
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.base.WebActionModel
import com.qualeria.basemodule.log.LogUtils
import org.json.JSONObject
import java.io.File

/**
 * The "ISJ" object the old web pages call: do_command takes a JSON action
 * {"Action": ..., "Data": ..., "Callback": ...} and runs it on the UI thread against the page's
 * screen (navigation, loading, toast, new page, contract, download, pay, close).
 */
class ISJJavascriptInterface(val i: IISJJavascriptInterface) {

    @JavascriptInterface
    fun do_command(param: String) {
        LogUtils.d("[Web] bridge doCommand:${param}")
        i.hostActivity.runOnUiThread {
            try {
                val model = Gson().fromJson(param, WebActionModel::class.java)
                when (model.Action ?: return@runOnUiThread) {
                    "goBack" -> if (i.getWebView().canGoBack()) i.getWebView().goBack()
                    "goForward" -> if (i.getWebView().canGoForward()) i.getWebView().goForward()
                    "stopLoading" -> i.stopLoading()
                    "startLoading" -> i.startLoading(model.data_2)
                    "showGeneratingLoading" -> i.showGeneratingLoading(model.data_2)
                    "hideGeneratingLoading" -> i.hideGeneratingLoading()
                    "toast" -> i.toast(model.data_2)
                    "reload" -> i.loadUrl()
                    "loadUrl" -> i.loadNewUrl(model.data_2)
                    "newPage" -> RouterManager.toWeb(model.data_2, requestCode = 100)
                    "contract" -> {
                        // data_2 must be a numeric string. For example, "2" gives
                        // /web-view/contract/index.html?contractType=2, which Url.getH5Url
                        // expands. A non-number throws, and the catch below logs it.
                        val url = String.format("/web-view/contract/index.html?contractType=%d", model.data_2.toInt())
                        RouterManager.toWeb(Url.getH5Url(url), "")
                    }
                    "replaceTemplate" -> {
                        val intent = Intent()
                        // This branch reads the raw Data field, not data_2. Gson reads a JSON
                        // number as Double, so 15 arrives as 15.0 and becomes suit_id 15. Any
                        // other type throws a ClassCastException, which is logged. The result code
                        // 200 is only set; the activity is not finished.
                        intent.putExtra("suit_id", (model.Data as Double).toInt())
                        i.hostActivity.setResult(200, intent)
                    }
                    "pay" -> i.dealPay(model.data_2)
                    "downloadAndSave" -> {
                        // data_2 holds a JSON object string. Unless it has both url and name,
                        // nothing happens.
                        val json = JSONObject(model.data_2)
                        if (json.has("url") && json.has("name")) {
                            val fileUrl = json.optString("url")
                            // File(...).name keeps only the last path segment, so
                            // "a/b/report.pptx" becomes "report.pptx".
                            val filename = File(json.optString("name")).name
                            if (fileUrl.isEmpty() || filename.isEmpty() || filename == "." || filename == "..") {
                                i.toast("url or filename is empty")
                            } else {
                                i.downloadAndSave(fileUrl, filename, json.optInt("id"))
                            }
                        }
                    }
                    "installed" -> {
                        // An answer needs a JavaScript callback name; without one, nothing is
                        // checked.
                        val callback = model.Callback ?: return@runOnUiThread
                        // Any data_2 other than "wechat" checks the Alipay package. The answer
                        // goes back to the callback as the string "true" or "false".
                        val pkg = if (model.data_2 == "wechat") "com.tencent.mm" else "com.eg.android.AlipayGphone"
                        val installed = i.hostActivity.packageManager.getLaunchIntentForPackage(pkg) != null
                        WebUtils.evaluateJavascript(i.getWebView(), callback, installed.toString())
                    }
                    "close" -> i.finishPage()
                    else -> {}
                }
            } catch (e: Exception) {
                LogUtils.e("[Web] bridge doCommand:${e.message}")
            }
        }
    }
}
