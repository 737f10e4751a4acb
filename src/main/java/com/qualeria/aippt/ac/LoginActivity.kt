package com.qualeria.aippt.ac

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.qualeria.aippt.config.FGConfig
import com.qualeria.aippt.config.FGFactory
import com.qualeria.basemodule.message.MessageHelper

/**
 * The legacy log-in screen, opened by page urls whose path holds "login" (PageUtil.matchPage). It
 * shows the phone/mail form (FGConfig.VERFYPW) and switches pages on the "login" message: a page
 * url ("page://aippt.com.mm/forgetpw") opens that page through FGFactory on top of the form, and
 * "close" ends the screen once the log-in has succeeded.
 */
class LoginActivity : BaseActivity() {

    private val containerId = View.generateViewId()

    private val loginEvent = object : MessageHelper.EventCallBack {
        override fun onEvent(event: MessageHelper.ISJEvent) {
            val data = event.data as? String ?: return
            if (data == "close") {
                setResult(RESULT_OK)
                finish()
                return
            }
            val fragment = FGFactory.match(data)?.let { FGFactory.create(it) } ?: return
            runOnUiThread {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, data)
                    .addToBackStack(data)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun getRootViewId(): Int {
        return -1
    }

    override fun getRootView(): View {
        val container = FrameLayout(this)
        container.id = containerId
        return container
    }

    override fun getContainerId(): Int {
        return containerId
    }

    override fun initListener() {
        super.initListener()
        MessageHelper.instance.register("login", loginEvent)
    }

    override fun addFragment() {
        val url = intent.getStringExtra("url")
        val page: Fragment = FGFactory.match(url)?.let { FGFactory.create(it) } ?: FGConfig.VERFYPW.instance()
        supportFragmentManager.beginTransaction()
            .replace(containerId, page, FGConfig.VERFYPW.tag)
            .commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) setIntent(intent)
    }

    override fun onDestroy() {
        MessageHelper.instance.unRegister("login")
        super.onDestroy()
    }
}
