/*
 * Turns scan results into actions: an http or https link with a scan_code query parameter is
 * reported to the server with status 2 and, on success, opens ScanCodeAuthActivity with that code.
 * Any other content goes to a web search in the current activity. scanCodeByAuth reports a code
 * with status 3 and closes the page whether or not the call succeeds. Both server calls cast the
 * view to LifecycleOwner, so a view that is not one makes them throw.
 */
package com.qualeria.aippt.modules.scancode.mvp.presenter

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.scancode.ScanCodeAuthActivity
import com.qualeria.aippt.modules.scancode.mvp.ScanCodeServer
import com.qualeria.aippt.modules.scancode.mvp.contract.ScanCodeView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class ScanCodePresenter<T>(val view: ScanCodeView) : BasePresenter<ScanCodeView>(view) {

    fun analysisByContent(content: String) {
        // Only http(s) content is checked; a URL ending in ?scan_code=ab yields ab, while a URL
        // without scan_code or plain text falls through to the web search.
        if (content.startsWith("https://") || content.startsWith("http://")) {
            val code = Uri.parse(content).getQueryParameter("scan_code")
            if (code != null) {
                request(ScanCodeServer::class.java).usersAuthScan(code, 2)
                    .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any>() {
                        override fun onSuccess(result: Any?) {
                            RouterManager.launch(ScanCodeAuthActivity::class.java, Bundle().also {
                                it.putString("code", code)
                            })
                            view.finishPage()
                        }

                        override fun onFailure(msg: String) {
                            view.onFailure(msg)
                        }
                    })
                // Returning here keeps a recognised code from also starting the web search.
                return
            }
        }
        // With no current activity nothing happens and the page stays open.
        val currentActivity = ActivityStack.currentActivity()
        if (currentActivity != null) {
            val intent = Intent(Intent.ACTION_WEB_SEARCH)
            intent.putExtra(SearchManager.QUERY, content)
            try {
                currentActivity.startActivity(intent)
                view.finishPage()
            } catch (e: ActivityNotFoundException) {
                view.toast("未找到可用的浏览器")
            }
        }
    }

    fun scanCodeByAuth(code: String) {
        request(ScanCodeServer::class.java).usersAuthScan(code, 3)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    view.toast(R.string.operate_success)
                    view.finishPage()
                }

                // Unlike the failure path in analysisByContent, this one also closes the page.
                override fun onFailure(msg: String) {
                    view.onFailure(msg)
                    view.finishPage()
                }
            })
    }
}
