/*
 * Handles the two buttons of a debug screen, and kind chooses the branch. Kind 0 builds an
 * EvnModel from the checked radio button and the URL field, then validates the host. If it passes,
 * it sets UrlConfig.apiHost, saves the model as JSON under "evn_host", logs the account out,
 * starts SplashActivity in a new task and kills its own process. Any other kind copies the text
 * returned by the event router's ApiConfig query to the clipboard and shows a toast with a copy
 * icon.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.content.ContextCompat
import app.config.UrlConfig
import app.databinding.DebugBinding
import app.event.ApiConfig
import app.json.GsonUtils
import app.login2.AccountManager
import app.login2.AppRouter
import app.storage.KeyValueStore
import com.qualeria.aippt.R
import com.qualeria.aippt.debug.DebugActivity
import com.qualeria.aippt.model.base.EvnModel
import com.qualeria.aippt.modules.SplashActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 开发调试页面相关事件
 */
class DebugClickListener(
    @JvmField val owner: DebugActivity,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // 保存环境host和切换环境
                val evnModel = EvnModel()
                // All three branches read the same URL field and differ only in the evn label; if
                // none of these ids is checked, the model keeps its EvnModel() defaults and the
                // checks below decide.
                when ((owner.binding as DebugBinding).radioGroup.checkedRadioButtonId) {
                    R.id.rbPro -> {
                        evnModel.evn = "prod"
                        evnModel.host = (owner.binding as DebugBinding).serverUrlInput.text.toString()
                    }
                    R.id.rbTest -> {
                        evnModel.evn = "test"
                        evnModel.host = (owner.binding as DebugBinding).serverUrlInput.text.toString()
                    }
                    R.id.rbOther -> {
                        evnModel.evn = "other"
                        evnModel.host = (owner.binding as DebugBinding).serverUrlInput.text.toString()
                    }
                }
                val appHost = evnModel.host
                if (appHost.isNullOrEmpty()) {
                    owner.showToast("URL不可为空")
                } else if (!(appHost.startsWith("https://") || appHost.startsWith("http://"))) {
                    // 校验输入的url是否正确
                    owner.showToast("URL不正确")
                } else {
                    UrlConfig.apiHost = if (evnModel.host == null) "null" else evnModel.host!!
                    KeyValueStore.INSTANCE.putString(
                        "evn_host", GsonUtils.toJson(
                            evnModel
                        )
                    )

                    // 切换环境后，注销当前账户
                    (owner.binding as DebugBinding).textView.text = "切换环境需要重新登录!!!\n当前环境API HOST：\n" + UrlConfig.apiHost
                    // Logout and the splash launch are requested before the kill, since nothing in
                    // this process runs once killProcess has taken effect.
                    AccountManager.instance.logout()
                    AppRouter.launchActivity(AppRouter.instance, SplashActivity::class.java, Bundle(), 0, Intent.FLAG_ACTIVITY_NEW_TASK, null, 20)
                    Process.killProcess(Process.myPid())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // 复制Host地址到剪切板
                val cm = owner.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 将文本内容放到系统剪贴板里
                cm.setPrimaryClip(
                    ClipData.newPlainText(
                        "label",
                        app.event.EventRouter.router.handleQuery(ApiConfig) as CharSequence?
                    )
                )
                owner.showToast(
                    owner.getString(R.string.text_hint_for_host_address_s),
                    ContextCompat.getDrawable(owner, R.drawable.icon_toast_copy)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
